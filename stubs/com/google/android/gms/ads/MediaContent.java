// Stand-in for AdMob's native media content: holds the ad's video controller.
package com.google.android.gms.ads;

public class MediaContent {
    private final v videoController;

    public MediaContent(v videoController) {
        this.videoController = videoController;
    }

    public v getVideoController() {
        return videoController;
    }
}
