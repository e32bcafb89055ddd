/*
 * Read-only holder of one app's name, description, icon, native image and package, all as strings.
 * It has no constructor arguments or setters, so only code that writes private fields can fill it;
 * otherwise every getter returns null.
 */
package hoarding.photo.frame.editor.model;

/**
 * One of the maker's own apps, as stored under "ALL_APPS".
 */
public class AppData {
    private String appName;
    private String appDescription;
    private String appIcon;
    private String nativeImage;
    private String appPackage;

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getNativeImage() {
        return nativeImage;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
