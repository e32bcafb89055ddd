// Stand-in for the Audience Network's interstitial ad; no ad network. A placement id loads at once,
// an empty one fails; showing uses the ad up as if the user dismissed it at once. build() puts its
// listener on the ad; callbacks are posted to the main looper and go to the listener set when they run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            post(adListener -> adListener.onAdLoaded(this));
        } else {
            post(adListener -> adListener.onError(this, new AdError()));
        }
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        loadAd();
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            post(adListener -> adListener.onInterstitialDisplayed(this));
            post(adListener -> adListener.onInterstitialDismissed(this));
        }
    }

    private void post(Consumer<InterstitialAdListener> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                callback.accept(listener);
            }
        });
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            listener = adListener;
            return new InterstitialLoadAdConfig();
        }
    }

    public static class InterstitialLoadAdConfig {
    }
}
