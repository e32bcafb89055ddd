package hoarding.photo.frame.editor.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import hoarding.photo.frame.editor.adutils.AdConfig;
import hoarding.photo.frame.editor.adutils.InterstitialAdHelper;

/**
 * The start: loads the ad config, then shows the splash interstitial and finishes.
 */
public class LoadingActivity extends Activity {
    // Time the splash ad is given to load before it is shown
    static final long SPLASH_DELAY_MILLIS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig.initAds(this, true);
    }

    public void onAdConfigLoaded() {
        InterstitialAdHelper splashAd = new InterstitialAdHelper(this, AdConfig.interstitialSplashScreenProvider,
                AdConfig.interstitialSplashScreenGoogleId, AdConfig.interstitialSplashScreenFacebookId, false, this::finish);
        splashAd.loadAds();
        new Handler(Looper.getMainLooper()).postDelayed(splashAd::showAd, SPLASH_DELAY_MILLIS);
    }
}
