// Stand-in for AdMob's unified native ad (obfuscated name j): holds the assets the network serves.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public class j {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final b_2.b_3 icon;
    private final List<b_2.b_3> images;
    private final MediaContent mediaContent;
    private final Double starRating;
    private final String store;

    public j(String headline, String body, String callToAction, b_2.b_3 icon, List<b_2.b_3> images,
             MediaContent mediaContent, Double starRating, String store) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.images = images;
        this.mediaContent = mediaContent;
        this.starRating = starRating;
        this.store = store;
    }

    public String d() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public b_2.b_3 e() {
        return icon;
    }

    public List<b_2.b_3> f() {
        return images;
    }

    public MediaContent g() {
        return mediaContent;
    }

    public Double i() {
        return starRating;
    }

    public String j() {
        return store;
    }
}
