/*
 * Keeps one shared ProgressDialog. show builds a new one on the given context with the loading_ad
 * message, and dismiss closes the one built last while it is still showing.
 */
package shared.pref;

import android.app.ProgressDialog;
import android.content.Context;

import hoarding.photo.frame.editor.R;

/**
 * The progress dialog shown while an interstitial is about to appear.
 */
public class LoadingDialog {
    private static final LoadingDialog instance = new LoadingDialog();
    private ProgressDialog dialog;

    public static LoadingDialog getInstance() {
        return instance;
    }

    public void show(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.loading_ad));
        dialog.show();
    }

    public void dismiss(Context context) {
        // The field is null before the first show, so an early dismiss does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
