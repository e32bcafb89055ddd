/*
 * Robolectric tests of OwnAppAdHelper's card methods, which read the own-app list stored as JSON
 * under ALL_APPS in the default preferences and put one app's card into a container. They cover a
 * choice among several stored apps, a missing list and the 50, 100, 200 and 300 dp sizes. They
 * also cover the install button's market link, which opens only when the package manager can
 * resolve it.
 */
package hoarding.photo.frame.editor.adutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hoarding.photo.frame.editor.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OwnAppAdHelperTest {
    /**
     * The keys match AppData's fields, and appPackage is what the market link below is built from.
     */
    private static final String FIRST_APP = "{\"appName\":\"Collage\",\"appDescription\":\"Make collages\",\"appIcon\":\"collage.png\",\"nativeImage\":\"collage_banner.png\",\"appPackage\":\"com.example.collage\"}";
    private static final String SECOND_APP = "{\"appName\":\"Mirror\",\"appDescription\":\"Mirror photos\",\"appIcon\":\"mirror.png\",\"nativeImage\":\"mirror_banner.png\",\"appPackage\":\"com.example.mirror\"}";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout container = new LinearLayout(activity);

    /**
     * commit writes at once, so the helper's read later in the same test sees the list.
     */
    private void storeApps(String json) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("ALL_APPS", json).commit();
    }

    private String shownText(int id) {
        return ((TextView) container.findViewById(id)).getText().toString();
    }

    @Test
    public void showOwnApp100DpPutsOneStoredAppCardInTheContainer() {
        storeApps("[" + FIRST_APP + "," + SECOND_APP + "]");
        // The container is hidden first, to prove the helper makes it visible when it adds a card.
        container.setVisibility(View.GONE);

        OwnAppAdHelper.showOwnApp100Dp(activity, container);

        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        String shown = shownText(R.id.txtappname) + "/" + shownText(R.id.txtappdesc);
        // Either app is accepted because the test does not fix which stored app is chosen, but the
        // name and description must come from the same app.
        assertTrue(shown, List.of("Collage/Make collages", "Mirror/Mirror photos").contains(shown));
    }

    @Test
    public void cardShowsTheOnlyStoredAppAndNothingStoredLeavesTheContainer() {
        View old = new View(activity);
        container.addView(old);
        container.setVisibility(View.GONE);
        // Nothing is stored under ALL_APPS yet, so the old child and the GONE state must stay as
        // they were.
        OwnAppAdHelper.showOwnApp50Dp(activity, container);
        assertSame(old, container.getChildAt(0));
        assertEquals(View.GONE, container.getVisibility());

        storeApps("[" + FIRST_APP + "]");
        OwnAppAdHelper.showOwnApp300Dp(activity, container);
        // One child means the new card replaced the old view instead of joining it.
        assertEquals(1, container.getChildCount());
        assertEquals("Collage", shownText(R.id.txtappname));
    }

    @Test
    public void installTapOpensTheStorePageOnlyWhenSomethingResolvesIt() {
        storeApps("[" + FIRST_APP + "]");
        OwnAppAdHelper.showOwnApp200Dp(activity, container);
        View install = container.findViewById(R.id.btninstall);

        install.performClick();
        // No activity resolves the market intent yet, so the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.collage"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "StoreActivity";
        // Registers a store activity for exactly this market URI, so the next tap resolves and
        // starts it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        install.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(market.getData(), started.getData());
        assertEquals(Intent.ACTION_VIEW, started.getAction());
    }
}
