/*
 * Robolectric tests of the start screen. Building LoadingActivity runs AdConfig.initAds, and after
 * that AdConfig's static placement fields hold either defaults or values from the JSON under
 * AD_DATA. The splash interstitial is shown after SPLASH_DELAY_MILLIS, and its completion finishes
 * the activity. The tests check the defaults with nothing stored, which fields a stored placement
 * overwrites, and that unreadable config still lets the activity finish.
 */
package hoarding.photo.frame.editor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import hoarding.photo.frame.editor.Constants;
import hoarding.photo.frame.editor.R;
import hoarding.photo.frame.editor.adutils.AdConfig;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    /**
     * The activity reads the same default preferences through this application context, so values
     * written here reach it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startWithNothingStoredShowsTheDefaultSplashAdThenFinishes() {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        // With nothing under AD_DATA, the splash placement keeps the Google provider and the ids
        // from the string resources.
        assertEquals("Google", AdConfig.interstitialSplashScreenProvider);
        assertEquals(context.getString(R.string.KEY_GOOGLE_LOADING_INTER), AdConfig.interstitialSplashScreenGoogleId);
        assertEquals(context.getString(R.string.KEY_FACEBOOK_INTER), AdConfig.interstitialSplashScreenFacebookId);
        // The splash ad is only shown when the delayed task posted in onAdConfigLoaded runs, so
        // the activity is not finishing yet.
        assertFalse(activity.isFinishing());
        // Advancing the looper by the delay runs showAd, whose completion is finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.SPLASH_DELAY_MILLIS));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedConfigSetsOnlyTheNamedPlacements() throws Exception {
        AdConfig.initAds(context, false);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constants.adDataKey, "["
                + "{\"placementName\":\"Interstitial_Splash_Screen\",\"googleId\":\"g-splash\",\"facebookId\":\"f-splash\",\"provider\":\"Facebook\"},"
                + "{\"placementName\":\"Reward_Frame_Save\",\"googleId\":\"g-reward\",\"facebookId\":\"f-reward\",\"provider\":\"Google\"},"
                + "{\"placementName\":\"Interstitial_Unknown\",\"googleId\":\"g-unknown\",\"facebookId\":\"f-unknown\",\"provider\":\"Any\"}]").commit();

        Robolectric.buildActivity(LoadingActivity.class).setup();

        assertEquals("g-splash", AdConfig.interstitialSplashScreenGoogleId);
        assertEquals("f-splash", AdConfig.interstitialSplashScreenFacebookId);
        assertEquals("Facebook", AdConfig.interstitialSplashScreenProvider);
        assertEquals("g-reward", AdConfig.rewardFrameSaveGoogleId);
        // A placement missing from the stored list keeps its resource default.
        assertEquals(context.getString(R.string.KEY_GOOGLE_INTER), AdConfig.interstitialHomeScreenGoogleId);
        // Reads every public AdConfig field as a static field through get(null). The reward
        // placement's Facebook id, the whole unknown placement and the provider Any must appear in
        // none of them.
        for (Field field : AdConfig.class.getFields()) {
            for (String notStored : new String[]{"f-reward", "g-unknown", "f-unknown", "Any"}) {
                assertNotEquals(field.getName(), notStored, field.get(null));
            }
        }
    }

    @Test
    public void unreadableStoredConfigStillStartsAndFinishes() {
        // A blank string, broken JSON and an entry with no placementName. Each must still reach
        // finish after the delay.
        for (String stored : new String[]{" ", "{not json", "[{\"googleId\":\"g-nameless\"}]"}) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constants.adDataKey, stored).commit();

            LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.SPLASH_DELAY_MILLIS));
            assertTrue(stored, activity.isFinishing());
        }
    }
}
