package unnamed;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.IDownloadListener;

import kotlin.jvm.functions.Function1;

/**
 * Listens to one feature download of the AI service: progress goes to the tracker, and the end is
 * handed on, the feature when it was downloaded and null when the download failed.
 */
public final class DownloadListener extends IDownloadListener.Stub {
    private final DownloadTracker tracker;
    private final Function1 onDownloaded;
    private final AIFeature feature;

    public DownloadListener(DownloadTracker tracker, Function1 onDownloaded, AIFeature feature) {
        this.tracker = tracker;
        this.onDownloaded = onDownloaded;
        this.feature = feature;
    }

    @Override
    public void onDownloadStarted(String modelName, long totalBytes) {
        tracker.onStarted(totalBytes);
    }

    @Override
    public void onDownloadProgress(String modelName, long totalBytesDownloaded) {
        tracker.onProgress(totalBytesDownloaded);
    }

    @Override
    public void onDownloadCompleted(String modelName) {
        ((Logger3) FeatureDownloader.logger.info()).log("Feature '%s' downloaded.", modelName);
        onDownloaded.invoke(feature);
    }

    @Override
    public void onDownloadFailed(String modelName, int errorCode, String errorMessage) {
        ((Logger3) FeatureDownloader.logger.error())
                .log("Download of '%s' failed with error %d: %s", modelName, errorCode, errorMessage);
        onDownloaded.invoke(null);
    }
}
