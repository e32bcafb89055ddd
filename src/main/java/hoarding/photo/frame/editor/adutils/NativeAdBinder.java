/*
 * Fills inflated ad layouts with ad content and registers them with the ad SDKs. Two static
 * methods take a Facebook NativeAd or NativeBannerAd plus a view holding the native_ad_* ids. They
 * set the texts, put a single AdOptionsView into ad_choices_container, and register the title and
 * call-to-action as clickable. A third method binds a Google j object into a UnifiedNativeAdView
 * using the appinstall_* ids. The methods share no state, and the Facebook binders use every view
 * they find without null checks.
 */
package hoarding.photo.frame.editor.adutils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.j;
import com.google.android.gms.ads.v;

import hoarding.photo.frame.editor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NativeAdBinder {

    /**
     * Calls unregisterView first, so a NativeAd bound to an earlier view can be bound here. The
     * final registerViewForInteraction attaches the media view, the icon and the two clickable
     * views.
     */
    public static void bindNativeAd(final Context context, NativeAd nativeAd, View nativeAdView) {
        // Unregister last ad
        nativeAd.unregisterView();

        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.ad_button_anim);
        // The ad_button_anim animation is attached only to the call-to-action view.
        nativeAdCallToAction.setAnimation(animFadeIn);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Create a AdOptionsView
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // The container is cleared first, so binding the same layout again keeps one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdTitle);
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Takes the same steps as bindNativeAd and also fills the sponsored label. It does not call
     * unregisterView first, has no MediaView, and registers the icon through the three-argument
     * registerViewForInteraction.
     */
    public static void bindNativeBannerAd(Activity context, NativeBannerAd nativeAd, View nativeAdView) {
        // Create native UI using the ad metadata.
        ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.ad_button_anim);
        nativeAdCallToAction.setAnimation(animFadeIn);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // Create a AdOptionsView
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdTitle);

        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Maps the appinstall_* and txtadbody views onto unifiedNativeAdView. Apart from the body
     * text, everything is filled only when a headline view exists, and setNativeAd is also called
     * only in that case.
     */
    public static void bindNativeAppInstallAd(j ad, UnifiedNativeAdView unifiedNativeAdView) {
        // vc is read first, and its a() result later chooses between the media view and the still
        // image.
        v vc = ad.g().getVideoController();

        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.appinstall_headline));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.appinstall_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.appinstall_app_icon));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.appinstall_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.appinstall_store));
        TextView title = (TextView) unifiedNativeAdView.getHeadlineView();
        // txtadbody is registered as the body view and is also filled directly below from ad.b().
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.txtadbody));
        ImageView imgGoogle = unifiedNativeAdView.findViewById(R.id.imggoogle);
        TextView txtadbody = unifiedNativeAdView.findViewById(R.id.txtadbody);
        if (txtadbody != null) {
            txtadbody.setText(ad.b());
        }

        if (title != null) {
            title.setText(ad.d());

            TextView textView = (TextView) unifiedNativeAdView.getCallToActionView();
            textView.setText(ad.c());
            // If the icon cast or the ad.e() lookup throws, the icon view is hidden instead of the
            // whole bind failing.
            try {
                ImageView imageView = (ImageView) unifiedNativeAdView.getIconView();
                imageView.setImageDrawable(ad.e().a());
            } catch (Exception e) {
                unifiedNativeAdView.getIconView().setVisibility(View.GONE);
            }
            com.google.android.gms.ads.formats.MediaView mainMedia = unifiedNativeAdView.findViewById(R.id.appinstall_media);
            ImageView imgAdImage = unifiedNativeAdView.findViewById(R.id.appinstall_image);
            // Both the media view and the image view must exist. When vc.a() is true, the media
            // view is registered and the image is hidden; otherwise the reverse happens. The first
            // entry of ad.f() fills the image only when that list is non-empty.
            if (mainMedia != null && imgAdImage != null) {
                if (vc.a()) {
                    unifiedNativeAdView.setMediaView(mainMedia);
                    mainMedia.setVisibility(View.VISIBLE);
                    imgAdImage.setVisibility(View.GONE);
                } else {
                    unifiedNativeAdView.setImageView(imgAdImage);
                    mainMedia.setVisibility(View.GONE);
                    imgAdImage.setVisibility(View.VISIBLE);
                    if(ad.f()!=null && ad.f().size()>0)
                    imgAdImage.setImageDrawable(ad.f().get(0).a());
                }
            }
            Log.d("AD123", ad.b() + "");
            TextView store = (TextView) unifiedNativeAdView.getStoreView();
            // The store text and imgGoogle share one visibility: a null ad.j() hides both, and
            // anything else shows both. The whole step is skipped when imgGoogle is absent.
            if (imgGoogle != null) {
                if (ad.j() == null) {
                    store.setVisibility(View.GONE);
                    imgGoogle.setVisibility(View.GONE);
                } else {
                    store.setVisibility(View.VISIBLE);
                    imgGoogle.setVisibility(View.VISIBLE);
                    store.setText(ad.j());
                }

            }
            RatingBar ratingBar = (RatingBar) unifiedNativeAdView.getStarRatingView();
            // A null ad.i() hides the rating bar; otherwise its floatValue() becomes the rating.
            if (ad.i() == null) {
                ratingBar.setVisibility(View.GONE);
            } else {
                ratingBar.setRating(ad.i().floatValue());
                ratingBar.setVisibility(View.VISIBLE);
            }
            // Called last, after every view has been assigned and filled.
            unifiedNativeAdView.setNativeAd(ad);
        }
    }

    /**
     * Returns 1 to 99 inclusive, because nextInt(99) gives 0 to 98.
     */
    public static int randomPercent() {

        return new Random().nextInt(99) + 1;
    }



}
