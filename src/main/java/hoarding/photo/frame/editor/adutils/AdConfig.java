/*
 * Holds ad placement settings in public static fields and fills them from one of two sources when
 * initAds runs. loadAds takes the string returned by d_2.d for Constants.adDataKey. If that string
 * is non-empty, loadAds passes it to applyAdConfig, which parses it with Gson into AdPlacement
 * entries and copies each entry's IDs and provider into the fields that match its placement name.
 * If the string is empty, loadAds instead sets every provider field to the literal "Google" and
 * every ID field from string resources. When isFinishLoading is true, both paths end by calling
 * onAdConfigLoaded on the LoadingActivity, after all assignments for that call are done.
 */
package hoarding.photo.frame.editor.adutils;

import android.content.Context;

import com.google.gson.Gson;

import d.b.d_2;

import hoarding.photo.frame.editor.Constants;
import hoarding.photo.frame.editor.R;
import hoarding.photo.frame.editor.ui.activity.LoadingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdConfig {
    /**
     * Each placement has a provider field and one or two ID fields. All of them start as empty
     * strings and keep that value until loadAds or applyAdConfig assigns them, so a read before
     * initAds sees "". On the stored-JSON path only placements named in the JSON are assigned, so
     * the rest keep whatever they held before.
     */
    public static String nativeHomeProvider = "";
    public static String nativeHomeGoogleId = "";
    public static String nativeHomeFacebookId = "";

    public static String nativePhotoGalleryProvider = "";
    public static String nativePhotoGalleryGoogleId = "";
    public static String nativePhotoGalleryFacebookId = "";

    public static String nativeSavedPhotoProvider = "";
    public static String nativeSavedPhotoGoogleId = "";
    public static String nativeSavedPhotoFacebookId = "";

    public static String nativeFrameAdapterProvider = "";
    public static String nativeFrameAdapterGoogleId = "";
    public static String nativeFrameAdapterFacebookId = "";

    public static String nativeListFrameProvider = "";
    public static String nativeListFrameGoogleId = "";
    public static String nativeListFrameFacebookId = "";

    public static String nativePhotoDetailProvider = "";
    public static String nativePhotoDetailGoogleId = "";
    public static String nativePhotoDetailFacebookId = "";

    public static String bannerCollegeProvider = "";
    public static String bannerCollegeGoogleId = "";
    public static String bannerCollegeFacebookId = "";

    public static String bannerMirrorProvider = "";
    public static String bannerMirrorGoogleId = "";
    public static String bannerMirrorFacebookId = "";

    public static String bannerPhotoFrameProvider = "";
    public static String bannerPhotoFrameGoogleId = "";
    public static String bannerPhotoFrameFacebookId = "";

    public static String bannerStickerProvider = "";
    public static String bannerStickerGoogleId = "";
    public static String bannerStickerFacebookId = "";

    /**
     * Rewarded placements carry only a provider and a Google ID, and applyAdConfig reads no
     * Facebook ID for them.
     */
    public static String rewardFrameSaveProvider = "";
    public static String rewardFrameSaveGoogleId = "";

    public static String rewardCollageSaveProvider = "";
    public static String rewardCollageSaveGoogleId = "";

    public static String rewardMirrorSaveProvider = "";
    public static String rewardMirrorSaveGoogleId = "";

    // Interstitial List
    public static String interstitialHomeScreenProvider = "";
    /**
     * There are thirteen interstitial placements, each with a provider, a Google ID and a Facebook
     * ID. Each one maps to exactly one case of the switch in applyAdConfig and one set of
     * assignments in the fallback of loadAds.
     */
    public static String interstitialHomeScreenGoogleId = "";
    public static String interstitialHomeScreenFacebookId = "";

    public static String interstitialSaveScreenProvider = "";
    public static String interstitialSaveScreenGoogleId = "";
    public static String interstitialSaveScreenFacebookId = "";

    public static String interstitialSplashScreenProvider = "";
    public static String interstitialSplashScreenGoogleId = "";
    public static String interstitialSplashScreenFacebookId = "";

    public static String interstitialSaveCollageProvider = "";
    public static String interstitialSaveCollageGoogleId = "";
    public static String interstitialSaveCollageFacebookId = "";

    public static String interstitialSaveMirrorProvider = "";
    public static String interstitialSaveMirrorGoogleId = "";
    public static String interstitialSaveMirrorFacebookId = "";

    public static String interstitialDialogTextProvider = "";
    public static String interstitialDialogTextGoogleId = "";
    public static String interstitialDialogTextFacebookId = "";

    public static String interstitialDownloadFrameProvider = "";
    public static String interstitialDownloadFrameGoogleId = "";
    public static String interstitialDownloadFrameFacebookId = "";

    public static String interstitialGalleryProvider = "";
    public static String interstitialGalleryGoogleId = "";
    public static String interstitialGalleryFacebookId = "";

    public static String interstitialPhotoFrameProvider = "";
    public static String interstitialPhotoFrameGoogleId = "";
    public static String interstitialPhotoFrameFacebookId = "";

    public static String interstitialPhotoEditorProvider = "";
    public static String interstitialPhotoEditorGoogleId = "";
    public static String interstitialPhotoEditorFacebookId = "";

    public static String interstitialPhotoGalleryProvider = "";
    public static String interstitialPhotoGalleryGoogleId = "";
    public static String interstitialPhotoGalleryFacebookId = "";

    public static String interstitialFrameCategoryClickProvider = "";
    public static String interstitialFrameCategoryClickGoogleId = "";
    public static String interstitialFrameCategoryClickFacebookId = "";

    public static String interstitialSavedPhotoClickProvider = "";
    public static String interstitialSavedPhotoClickGoogleId = "";
    public static String interstitialSavedPhotoClickFacebookId = "";

    // App Open
    public static String appOpenProvider = "";
    /**
     * App open has a provider and a Google ID only, so neither source path assigns a Facebook ID
     * for it.
     */
    public static String appOpenGoogleId = "";

    /**
     * Picks the source of values. A non-empty stored string is handled entirely by applyAdConfig,
     * including the callback. An empty one leads to the resource fallback below. When
     * isFinishLoading is true, context must be a LoadingActivity, because both paths cast it
     * before calling onAdConfigLoaded; any other Context makes the cast throw ClassCastException.
     */
    static void loadAds(final Context context, final boolean isFinishLoading) {
        String adJsonText = d_2.d(Constants.adDataKey, "");
        // Only the exact empty string selects the fallback. Whitespace or any other text goes to
        // applyAdConfig. There, unparsable text ends as an empty array and leaves every field
        // unchanged, so the resource values are not applied on that path.
        if (!adJsonText.equals("")) {
            applyAdConfig(context, adJsonText, isFinishLoading);
        } else {
            // Native
            nativeHomeProvider = "Google";
            nativePhotoGalleryProvider = "Google";
            nativeSavedPhotoProvider = "Google";
            nativeFrameAdapterProvider = "Google";
            nativeListFrameProvider = "Google";
            nativePhotoDetailProvider = "Google";

            // Banner
            bannerCollegeProvider = "Google";
            bannerMirrorProvider = "Google";
            bannerPhotoFrameProvider = "Google";
            bannerStickerProvider = "Google";

            // App open and rewarded
            appOpenProvider = "Google";
            rewardFrameSaveProvider = "Google";
            rewardCollageSaveProvider = "Google";
            rewardMirrorSaveProvider = "Google";

            // Interstitial List
            interstitialHomeScreenProvider = "Google";
            interstitialSaveScreenProvider = "Google";
            interstitialSplashScreenProvider = "Google";
            interstitialSaveCollageProvider = "Google";
            interstitialSaveMirrorProvider = "Google";
            interstitialDialogTextProvider = "Google";
            interstitialDownloadFrameProvider = "Google";
            interstitialGalleryProvider = "Google";
            interstitialPhotoFrameProvider = "Google";
            interstitialPhotoEditorProvider = "Google";
            interstitialPhotoGalleryProvider = "Google";
            interstitialFrameCategoryClickProvider = "Google";
            interstitialSavedPhotoClickProvider = "Google";

            // The splash interstitial takes its Google ID from KEY_GOOGLE_LOADING_INTER. The other
            // twelve interstitials all take KEY_GOOGLE_INTER, so they hold the same string until
            // JSON gives them distinct IDs.
            interstitialSplashScreenGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_LOADING_INTER);
            interstitialHomeScreenGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialSaveScreenGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialSaveCollageGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialSaveMirrorGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialDialogTextGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialDownloadFrameGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialGalleryGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialPhotoFrameGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialPhotoEditorGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialPhotoGalleryGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialFrameCategoryClickGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);
            interstitialSavedPhotoClickGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            appOpenGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_APP_OPEN);

            // On the Facebook side, all thirteen interstitials, splash included, read
            // KEY_FACEBOOK_INTER; only the Google side gives splash its own resource.
            interstitialHomeScreenFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialSaveScreenFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialSplashScreenFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialSaveCollageFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialSaveMirrorFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialDialogTextFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialDownloadFrameFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialGalleryFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialPhotoFrameFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialPhotoEditorFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialPhotoGalleryFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialFrameCategoryClickFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);
            interstitialSavedPhotoClickFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            // All six native placements share KEY_GOOGLE_NATIVE for the Google ID.
            nativeHomeGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            nativePhotoGalleryGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            nativeSavedPhotoGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            nativeFrameAdapterGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            nativeListFrameGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);
            nativePhotoDetailGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeHomeFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            nativePhotoGalleryFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            nativeSavedPhotoFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            nativeFrameAdapterFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);
            // List frame and photo detail take KEY_FACEBOOK_NATIVE_BANNER for their Facebook ID,
            // while the other four native placements take KEY_FACEBOOK_NATIVE.
            nativeListFrameFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE_BANNER);
            nativePhotoDetailFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE_BANNER);

            // The four banner placements share one Google resource and one Facebook resource.
            bannerCollegeGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            bannerMirrorGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            bannerPhotoFrameGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);
            bannerStickerGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerCollegeFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            bannerMirrorFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            bannerPhotoFrameFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);
            bannerStickerFacebookId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            // Rewarded placements get only a Google ID here, matching the fields they have.
            rewardFrameSaveGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);
            rewardCollageSaveGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);
            rewardMirrorSaveGoogleId = context.getResources().getString(R.string.KEY_GOOGLE_REWARD);

            // This callback belongs to the fallback branch only; the JSON branch fires it at the
            // end of applyAdConfig. Each loadAds call therefore reaches onAdConfigLoaded once when
            // isFinishLoading is true and never when it is false.
            if (isFinishLoading) {
                ((LoadingActivity) context).onAdConfigLoaded();
            }
        }
    }

    /**
     * Parses the text as a JSON array of AdPlacement. For each entry whose placement name matches
     * a case, it overwrites that placement's fields with the values the getters return. Unlike the
     * fallback in loadAds, it resets nothing first, so placements absent from the JSON keep their
     * current values, which are empty strings after a fresh start.
     */
    static void applyAdConfig(final Context context, String adJsonText, boolean isFinishLoading) {
        AdPlacement[] adsArray;
        try {
            // Any exception from Gson, for example on text that is not a JSON array, is caught
            // here. A bad stored string therefore still reaches the callback instead of stopping
            // the load.
            adsArray = new Gson().fromJson(adJsonText, AdPlacement[].class);
        } catch (Exception e) {
            adsArray = null;
        }

        // Blank or malformed text counts as an empty array. An empty array skips the loop, leaves
        // every field as it was, and still reaches the callback.
        if (adsArray == null) {
            adsArray = new AdPlacement[0];
        }
        // The array is copied into an ArrayList and walked by index in array order, so when two
        // entries share a placement name, the later one wins. Example: two
        // Interstitial_Home_Screen entries with providers "A" and then "B" leave
        // interstitialHomeScreenProvider as "B".
        List<AdPlacement> list = new ArrayList<>(Arrays.asList(adsArray));
        for (int i = 0; i < list.size(); i++) {
            String adPosition = list.get(i).getPlacementName();
            // A String switch compares with equals, so names must match exactly, case included. An
            // entry without a placement name is skipped.
            if (adPosition == null) {
                continue;
            }
            // The switch has no default, so an entry whose name matches no case is ignored without
            // error.
            switch (adPosition) {
                case "Interstitial_Splash_Screen":
                    // Each case copies the values as returned. A null from a getter replaces the
                    // field with null rather than keeping the old or resource value.
                    interstitialSplashScreenGoogleId = list.get(i).getGoogleId();
                    interstitialSplashScreenFacebookId = list.get(i).getFacebookId();
                    interstitialSplashScreenProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Home_Screen":
                    interstitialHomeScreenGoogleId = list.get(i).getGoogleId();
                    interstitialHomeScreenFacebookId = list.get(i).getFacebookId();
                    interstitialHomeScreenProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_SaveCollage_activity":
                    interstitialSaveCollageGoogleId = list.get(i).getGoogleId();
                    interstitialSaveCollageFacebookId = list.get(i).getFacebookId();
                    interstitialSaveCollageProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Save_Screen":
                    interstitialSaveScreenGoogleId = list.get(i).getGoogleId();
                    interstitialSaveScreenFacebookId = list.get(i).getFacebookId();
                    interstitialSaveScreenProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Save_mirror_activity":
                    interstitialSaveMirrorGoogleId = list.get(i).getGoogleId();
                    interstitialSaveMirrorFacebookId = list.get(i).getFacebookId();
                    interstitialSaveMirrorProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_dialog_text_activity":
                    interstitialDialogTextGoogleId = list.get(i).getGoogleId();
                    interstitialDialogTextFacebookId = list.get(i).getFacebookId();
                    interstitialDialogTextProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Download_Frame_activity":
                    interstitialDownloadFrameGoogleId = list.get(i).getGoogleId();
                    interstitialDownloadFrameFacebookId = list.get(i).getFacebookId();
                    interstitialDownloadFrameProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Gallery_activity":
                    interstitialGalleryGoogleId = list.get(i).getGoogleId();
                    interstitialGalleryFacebookId = list.get(i).getFacebookId();
                    interstitialGalleryProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Photo_frame_activity":
                    interstitialPhotoFrameGoogleId = list.get(i).getGoogleId();
                    interstitialPhotoFrameFacebookId = list.get(i).getFacebookId();
                    interstitialPhotoFrameProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_photo_editor_activity":
                    interstitialPhotoEditorGoogleId = list.get(i).getGoogleId();
                    interstitialPhotoEditorFacebookId = list.get(i).getFacebookId();
                    interstitialPhotoEditorProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Photo_gallery_activity":
                    interstitialPhotoGalleryGoogleId = list.get(i).getGoogleId();
                    interstitialPhotoGalleryFacebookId = list.get(i).getFacebookId();
                    interstitialPhotoGalleryProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_frame_Category_Click":
                    interstitialFrameCategoryClickGoogleId = list.get(i).getGoogleId();
                    interstitialFrameCategoryClickFacebookId = list.get(i).getFacebookId();
                    interstitialFrameCategoryClickProvider = list.get(i).getProvider();
                    break;
                case "Interstitial_Saved_Photo_click":
                    interstitialSavedPhotoClickGoogleId = list.get(i).getGoogleId();
                    interstitialSavedPhotoClickFacebookId = list.get(i).getFacebookId();
                    interstitialSavedPhotoClickProvider = list.get(i).getProvider();
                    break;

                case "Native_Home_activity":
                    nativeHomeGoogleId = list.get(i).getGoogleId();
                    nativeHomeFacebookId = list.get(i).getFacebookId();
                    nativeHomeProvider = list.get(i).getProvider();
                    break;
                case "Native_Gallery_activity":
                    // No field holds this placement, so its entry is not stored.
                    break;
                case "Native_PhotoGallery_activity":
                    nativePhotoGalleryGoogleId = list.get(i).getGoogleId();
                    nativePhotoGalleryFacebookId = list.get(i).getFacebookId();
                    nativePhotoGalleryProvider = list.get(i).getProvider();
                    break;
                case "Native_SavedPhoto_activity":
                    nativeSavedPhotoGoogleId = list.get(i).getGoogleId();
                    nativeSavedPhotoFacebookId = list.get(i).getFacebookId();
                    nativeSavedPhotoProvider = list.get(i).getProvider();
                    break;
                case "Native_Frame_adapter":
                    nativeFrameAdapterGoogleId = list.get(i).getGoogleId();
                    nativeFrameAdapterFacebookId = list.get(i).getFacebookId();
                    nativeFrameAdapterProvider = list.get(i).getProvider();
                    break;
                case "Native_List_frame":
                    nativeListFrameGoogleId = list.get(i).getGoogleId();
                    nativeListFrameFacebookId = list.get(i).getFacebookId();
                    nativeListFrameProvider = list.get(i).getProvider();
                    break;
                case "Native_photo_detail_activity":
                    nativePhotoDetailGoogleId = list.get(i).getGoogleId();
                    nativePhotoDetailFacebookId = list.get(i).getFacebookId();
                    nativePhotoDetailProvider = list.get(i).getProvider();
                    break;
                // The App_Open entry's Facebook ID, if any, is not read, since there is no field
                // to hold it.
                case "App_Open":
                    appOpenGoogleId = list.get(i).getGoogleId();
                    appOpenProvider = list.get(i).getProvider();
                    break;
                case "Banner_College_activity":
                    bannerCollegeGoogleId = list.get(i).getGoogleId();
                    bannerCollegeFacebookId = list.get(i).getFacebookId();
                    bannerCollegeProvider = list.get(i).getProvider();
                    break;
                case "Banner_Mirror_activity":
                    bannerMirrorGoogleId = list.get(i).getGoogleId();
                    bannerMirrorFacebookId = list.get(i).getFacebookId();
                    bannerMirrorProvider = list.get(i).getProvider();
                    break;
                case "Banner_Sticker_activity":
                    bannerStickerGoogleId = list.get(i).getGoogleId();
                    bannerStickerFacebookId = list.get(i).getFacebookId();
                    bannerStickerProvider = list.get(i).getProvider();
                    break;
                case "Banner_PhotoFrame_activity":
                    bannerPhotoFrameGoogleId = list.get(i).getGoogleId();
                    bannerPhotoFrameFacebookId = list.get(i).getFacebookId();
                    bannerPhotoFrameProvider = list.get(i).getProvider();
                    break;
                // The three reward cases likewise read only the Google ID and the provider.
                case "Reward_Collage_Save":
                    rewardCollageSaveGoogleId = list.get(i).getGoogleId();
                    rewardCollageSaveProvider = list.get(i).getProvider();
                    break;
                case "Reward_Frame_Save":
                    rewardFrameSaveGoogleId = list.get(i).getGoogleId();
                    rewardFrameSaveProvider = list.get(i).getProvider();
                    break;
                case "Reward_Mirror_Save":
                    rewardMirrorSaveGoogleId = list.get(i).getGoogleId();
                    rewardMirrorSaveProvider = list.get(i).getProvider();
                    break;
            }
        }
        // Runs even when no entry matched or the array was empty, so the callback means parsing
        // finished, not that any field changed.
        if (isFinishLoading) {
            ((LoadingActivity) context).onAdConfigLoaded();
        }
    }

    /**
     * Public entry point that only forwards to the package-private loadAds. Each call takes the
     * stored string again and reassigns fields, so calling it after that string changes applies
     * the new values on top of the current ones.
     */
    public static void initAds(Context context, boolean isFinishLoading) {
        loadAds(context, isFinishLoading);
    }
}
