package unnamed;

/** Follows the download of an AICore feature's model: started, paused, cancelled, done or failed. */
public interface FeatureDownloadListener {
    void onStart(AiCoreFeature feature);

    void onSuccess(AiCoreFeature feature);

    void onFailure(AiCoreFeature feature);

    void onPause(AiCoreFeature feature);

    void onCancel(AiCoreFeature feature);
}
