// Stand-in for AdMob's video controller (obfuscated name v); a() says whether the ad has video.
package com.google.android.gms.ads;

public class v {
    private final boolean hasVideo;

    public v(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean a() {
        return hasVideo;
    }
}
