/*
 * Robolectric tests of InterstitialAdHelper, run on the main looper. The Facebook interstitial
 * used here posts its load and close callbacks to that looper, so each test calls idle before it
 * checks anything. Each test builds a helper from a provider order and ids, then loads and shows
 * it. It then checks how often the completion ran or which request codes came back, over the
 * Google, Facebook, fallback, loading-dialog and unknown-order paths.
 */
package hoarding.photo.frame.editor.adutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import hoarding.photo.frame.editor.Constants;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> results = new ArrayList<>();
    /**
     * Counts how often a completingHelper callback ran. JUnit builds a new test instance per test,
     * so the count starts at zero.
     */
    private int completions;

    private InterstitialAdHelper completingHelper(String order, String googleId) {
        return new InterstitialAdHelper(activity, order, googleId, "facebook-id", false, () -> completions++);
    }

    private InterstitialAdHelper resultHelper(String order) {
        return new InterstitialAdHelper(activity, order, "google-id", "facebook-id", false, results::add);
    }

    /**
     * Runs every task already posted to the main looper, such as the load and close callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadAdsThenShowAdCompletesOnceTheAdCloses() {
        InterstitialAdHelper helper = completingHelper("Google", "google-id");
        helper.loadAds();
        idle();

        helper.showAd();
        // The completion waits on a posted callback, so it only counts after idle.
        assertEquals(0, completions);
        idle();
        assertEquals(1, completions);
    }

    @Test
    public void showAdWithCallbackHandsBackTheRequestCode() {
        InterstitialAdHelper helper = resultHelper("Facebook");
        helper.loadAds();
        idle();

        helper.showAdWithCallback(7);
        idle();
        assertEquals(List.of(7), results);
    }

    @Test
    public void googleFailFacebookShowsTheFacebookAdWhenGoogleFails() {
        // The empty Google id makes that load fail, so the helper falls back to Facebook.
        InterstitialAdHelper helper = completingHelper("Google_Fail_Facebook", "");
        helper.loadAds();
        idle();
        // facebookAd is read directly, which works because the test shares the helper's package.
        assertTrue(helper.facebookAd.isAdLoaded());

        helper.showAd();
        idle();
        assertFalse(helper.facebookAd.isAdLoaded());
        assertEquals(1, completions);
    }

    @Test
    public void loadingDialogShowsBeforeTheDelayedAd() {
        // commit writes at once, so the helper sees the dialog switch on the next show.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(Constants.KEY_AD_LOADING_DIALOG, true).commit();
        InterstitialAdHelper helper = completingHelper("Google", "google-id");
        helper.loadAds();
        idle();

        helper.showAd();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, completions);
        // Advancing the clock by interstitialDelayMillis ends the wait behind the dialog: the
        // dialog closes and the completion runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(InterstitialAdHelper.interstitialDelayMillis));
        assertFalse(dialog.isShowing());
        assertEquals(1, completions);
    }

    @Test
    public void unknownOrderCompletesOrFailsBackAtOnce() {
        // With an order the helper does not know, nothing is loaded and the callback runs inside
        // the call, with no idle.
        completingHelper("None", "google-id").showAd();
        assertEquals(1, completions);

        resultHelper("None").showAdWithCallback(3);
        assertEquals(List.of(3), results);
    }
}
