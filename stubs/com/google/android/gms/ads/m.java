// Stand-in for AdMob's interstitial ad (obfuscated name m); no ad network. A request with an ad unit
// id loads at once, an empty id fails; showing uses the ad up as if the user closed it at once.
// Callbacks are posted to the main looper and go to the listener set when they run.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class m {
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public m(Context context) {
    }

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(e_2 request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (!loaded) {
            post(adListener -> adListener.G(new n()));
        }
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (loaded) {
            loaded = false;
            post(c_2::A);
        }
    }

    private void post(Consumer<c_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                callback.accept(listener);
            }
        });
    }
}
