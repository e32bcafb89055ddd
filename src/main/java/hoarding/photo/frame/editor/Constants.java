package hoarding.photo.frame.editor;

import hoarding.photo.frame.editor.model.AppData;

import java.util.ArrayList;
import java.util.List;

/**
 * Preference keys and shared values of the app.
 */
public class Constants {
    // Preference key of the stored ad config JSON
    public static final String adDataKey = "AD_DATA";
    // Preference key of the boolean that turns the loading dialog on before an interstitial
    public static final String KEY_AD_LOADING_DIALOG = "AD_LOADING_DIALOG";

    public static List<AppData> ownAppList = new ArrayList<>();

    // The promo image server
    public static final String baseUrl = "http://localhost:8080/";
}
