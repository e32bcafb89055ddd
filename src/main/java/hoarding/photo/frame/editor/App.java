package hoarding.photo.frame.editor;

import android.app.Application;

import d.b.d_2;

import shared.pref.BaseSearcher;

/**
 * Opens the preference readers at start, so that every screen can read them.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        d_2.init(this);
        BaseSearcher.init(this);
    }
}
