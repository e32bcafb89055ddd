// Stand-in for the Audience Network's native banner ad.
package com.facebook.ads;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(String advertiserName, String adSocialContext, String adBodyText,
                          String adCallToAction, String sponsoredTranslation) {
        super(advertiserName, adSocialContext, adBodyText, adCallToAction, sponsoredTranslation);
    }
}
