// Stand-in for the Audience Network's native ad: holds the texts the network serves. A click on a
// registered view stands for an ad click, which the network would handle.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBase implements Ad {
    private final String advertiserName;
    private final String adSocialContext;
    private final String adBodyText;
    private final String adCallToAction;
    private final String sponsoredTranslation;
    private final List<View> registeredViews = new ArrayList<>();

    public NativeAdBase(String advertiserName, String adSocialContext, String adBodyText,
                        String adCallToAction, String sponsoredTranslation) {
        this.advertiserName = advertiserName;
        this.adSocialContext = adSocialContext;
        this.adBodyText = adBodyText;
        this.adCallToAction = adCallToAction;
        this.sponsoredTranslation = sponsoredTranslation;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdSocialContext() {
        return adSocialContext;
    }

    public String getAdBodyText() {
        return adBodyText;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    /**
     * view and iconView are ignored here, unlike the real SDK, which tracks impressions on the
     * view and loads the ad icon into the icon view.
     */
    public void registerViewForInteraction(View view, ImageView iconView, List<View> clickableViews) {
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(adClick -> { });
            registeredViews.add(clickableView);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
