/*
 * Read-only record of one entry in the stored ad config JSON. Its field names match that JSON's
 * keys, such as placementName and provider, and nothing here sets them.
 */
package hoarding.photo.frame.editor.adutils;

/**
 * One placement entry of the stored ad config.
 */
public class AdPlacement {
    private String placementName;
    private String googleId;
    private String facebookId;
    private String provider;

    public String getPlacementName() {
        return placementName;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getProvider() {
        return provider;
    }
}
