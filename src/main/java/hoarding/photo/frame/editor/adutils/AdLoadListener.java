/*
 * Callback whose single method receives a success flag when loading finishes.
 */
package hoarding.photo.frame.editor.adutils;

public interface AdLoadListener {
    void onLoadFinished(boolean isSuccess);
}
