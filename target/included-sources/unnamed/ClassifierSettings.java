package unnamed;

import android.content.Context;

/**
 * Access to the classifier's downloaded file group: a refresh downloads it and hands its files to
 * the registered callbacks; listeners hear when the extended Play Store categories it carries have
 * to be read again.
 */
public interface ClassifierSettings {

    /** Starts the download and fetch of the file group and returns at once. */
    void refreshFileGroup();

    void registerCallback(CategoryObserver callback);

    void unregisterCallback(CategoryObserver callback);

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The same as refreshFileGroup, under the name the refresh worker uses. */
    default void refresh() {
        refreshFileGroup();
    }

    /** The same as refreshFileGroup, under the name the classifier uses. */
    default void requestDownload() {
        refreshFileGroup();
    }

    /** The same as registerCallback, under the name the classifier uses. */
    default void addObserver(CategoryObserver callback) {
        registerCallback(callback);
    }

    /** Told when the files were fetched anew, so the Play Store categories are read again. */
    interface Listener {
        void onExtendedPlayStoreCategoryUpdateNeeded(Context context);
    }
}
