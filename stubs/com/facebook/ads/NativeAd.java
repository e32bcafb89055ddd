// Stand-in for the Audience Network's native ad with a media view.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(String advertiserName, String adSocialContext, String adBodyText,
                    String adCallToAction, String sponsoredTranslation) {
        super(advertiserName, adSocialContext, adBodyText, adCallToAction, sponsoredTranslation);
    }

    /**
     * The real SDK renders the ad's media into mediaView, which is ignored here.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
        registerViewForInteraction(view, iconView, clickableViews);
    }
}
