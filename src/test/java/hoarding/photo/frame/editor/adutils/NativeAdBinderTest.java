/*
 * Robolectric tests that inflate the ad layouts, run NativeAdBinder over hand-built native ads and
 * read the views back. The Facebook tests check that the texts land in their TextViews. They also
 * check that an AdOptionsView goes into the choices container and that registering gives click
 * listeners. The Google tests check which asset views stay visible or turn GONE, depending on the
 * ad's media content, images, star rating, store and icon.
 */
package hoarding.photo.frame.editor.adutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.b_2;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.v;

import hoarding.photo.frame.editor.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * With no parent the layout's root view is returned, so the Google layout can be cast to
     * UnifiedNativeAdView.
     */
    private View inflate(int layout) {
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    /**
     * If the id is missing from the layout, findViewById gives null and the cast call fails with a
     * NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void bindNativeAdFillsTextsAddsOptionsAndRegistersClicks() {
        View view = inflate(R.layout.ad_native_facebook);
        // The arguments are advertiser, social context, body, call to action and sponsored label.
        // The first four are checked below, and the sponsored label only in the banner test.
        NativeAdBinder.bindNativeAd(activity, new NativeAd("Advertiser", "Social", "Body", "Open", "Sponsored"), view);

        assertEquals("Advertiser", text(view, R.id.native_ad_title));
        assertEquals("Social", text(view, R.id.native_ad_social_context));
        assertEquals("Body", text(view, R.id.native_ad_body));
        assertEquals("Open", text(view, R.id.native_ad_call_to_action));
        LinearLayout adChoices = view.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        // Registering puts a click listener on each clickable view, so this proves the title and
        // call to action were passed as clickable.
        assertTrue(view.findViewById(R.id.native_ad_title).hasOnClickListeners());
        assertTrue(view.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners());
    }

    @Test
    public void bindNativeBannerAdAlsoFillsTheSponsoredLabel() {
        View view = inflate(R.layout.ad_native_facebook);
        NativeAdBinder.bindNativeBannerAd(activity, new NativeBannerAd("Advertiser", "Social", "Body", "Open", "Sponsored"), view);

        // The banner binding also fills the sponsored label, from the fifth constructor argument.
        assertEquals("Sponsored", text(view, R.id.native_ad_sponsored_label));
        assertEquals("Advertiser", text(view, R.id.native_ad_title));
    }

    @Test
    public void bindNativeAppInstallAdShowsVideoStoreStarsAndIcon() {
        UnifiedNativeAdView view = (UnifiedNativeAdView) inflate(R.layout.ad_native_google);
        ColorDrawable icon = new ColorDrawable();
        // The ad has an icon, no images, a 4.0 rating and a store, with media content built from
        // v(true). The checks below expect the media view shown and the image view GONE.
        NativeAdBinder.bindNativeAppInstallAd(new j("Headline", "Body", "Install", new b_2.b_3(icon), List.of(),
                new MediaContent(new v(true)), 4.0, "Store"), view);

        assertEquals("Headline", text(view, R.id.appinstall_headline));
        assertEquals("Body", text(view, R.id.txtadbody));
        assertEquals("Install", text(view, R.id.appinstall_call_to_action));
        assertEquals(View.VISIBLE, visibility(view, R.id.appinstall_media));
        assertEquals(View.GONE, visibility(view, R.id.appinstall_image));
        assertEquals("Store", text(view, R.id.appinstall_store));
        assertEquals(View.VISIBLE, visibility(view, R.id.imggoogle));
        assertEquals(View.VISIBLE, visibility(view, R.id.appinstall_stars));
        // assertSame proves the icon's own Drawable object was set.
        assertSame(icon, ((ImageView) view.findViewById(R.id.appinstall_app_icon)).getDrawable());
    }

    @Test
    public void bindNativeAppInstallAdHidesWhatTheAdLacks() {
        UnifiedNativeAdView view = (UnifiedNativeAdView) inflate(R.layout.ad_native_google);
        ColorDrawable first = new ColorDrawable();
        // This ad has a null icon, rating and store, two images and media content built from
        // v(false). Each optional view should hide, and the image view should take over from the
        // media view.
        NativeAdBinder.bindNativeAppInstallAd(new j("Headline", "Body", "Install", null,
                List.of(new b_2.b_3(first), new b_2.b_3(new ColorDrawable())), new MediaContent(new v(false)), null, null), view);

        assertEquals(View.GONE, visibility(view, R.id.appinstall_media));
        assertEquals(View.VISIBLE, visibility(view, R.id.appinstall_image));
        // Of the two images, the first is the one set.
        assertSame(first, ((ImageView) view.findViewById(R.id.appinstall_image)).getDrawable());
        assertEquals(View.GONE, visibility(view, R.id.appinstall_store));
        assertEquals(View.GONE, visibility(view, R.id.imggoogle));
        assertEquals(View.GONE, visibility(view, R.id.appinstall_stars));
        assertEquals(View.GONE, visibility(view, R.id.appinstall_app_icon));
    }
}
