package unnamed;

import android.content.Context;

import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A connection to the AICore service: its features, their status (0 unavailable, 1 downloadable,
 * 2 downloading, 3 available) and download. Clients call some members under other names; those
 * are the same calls.
 */
public interface AiCoreClient {
    Context getContext();

    /** Runs the binder calls and the listeners of the futures. */
    Executor getExecutor();

    /** The bound service; a failed or lost binding fails the future with an AnalysisException. */
    ListenableFuture<IAICoreService> connect();

    /** The feature with this id, preferably of this version; null when the service has none. */
    ListenableFuture<AiCoreFeature> getFeature(int featureId, int version);

    ListenableFuture<Integer> checkFeatureStatus(AiCoreFeature feature);

    /** Starts the download of the feature's model; the listener follows it. */
    void downloadFeature(AiCoreFeature feature, FeatureDownloadListener listener);

    ListenableFuture<List<AiCoreFeature>> listFeatures();

    default ListenableFuture<AiCoreFeature> requestFeature(int featureId, int version) {
        return getFeature(featureId, version);
    }

    default ListenableFuture<AiCoreFeature> fetchFeature(int featureId, int version) {
        return getFeature(featureId, version);
    }

    default ListenableFuture<Integer> checkStatus(AiCoreFeature feature) {
        return checkFeatureStatus(feature);
    }

    default ListenableFuture<Integer> fetchFeatureStatus(AiCoreFeature feature) {
        return checkFeatureStatus(feature);
    }

    default void download(AiCoreFeature feature, FeatureDownloadListener listener) {
        downloadFeature(feature, listener);
    }

    default ListenableFuture<List<AiCoreFeature>> getAvailableFeatures() {
        return listFeatures();
    }
}
