package unnamed;

public final class DownloadCallback implements FeatureDownloadListener {
    // 0: owner is AiCoreSummarizer, 1: LlmTextAnalyzer, otherwise AiCoreSummarizer2.
    private final int variant;
    final Object owner;

    /**
     * The caller must pair variant with the owner's class. Each callback casts owner, and a
     * mismatch throws ClassCastException.
     */
    public DownloadCallback(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    /**
     * Status is set to AVAILABLE before the service or connection is started, so observers see the
     * model as available while it is still connecting.
     */
    @Override
    public final void onSuccess(AiCoreFeature aiCoreFeature) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                aiCoreFeature.getClass();
                ((Logger3) AiCoreSummarizer2.logger.atDebug()).log("AICore download feature succeeded.");
                Object obj = this.owner;
                DownloadStatus downloadStatus = DownloadStatus.AVAILABLE;
                AiCoreSummarizer2 aiCoreSummarizer2 = (AiCoreSummarizer2) obj;
                aiCoreSummarizer2.statusFlow.setValue(downloadStatus);
                aiCoreSummarizer2.startService(aiCoreFeature);
                return;
            }
            aiCoreFeature.getClass();
            ((Logger3) LlmTextAnalyzer.logger.atInfo()).log("AICore download feature succeeded.");
            Object obj2 = this.owner;
            ModelAvailability modelAvailability = ModelAvailability.AVAILABLE;
            LlmTextAnalyzer llmTextAnalyzer = (LlmTextAnalyzer) obj2;
            llmTextAnalyzer.status.setValue(modelAvailability);
            llmTextAnalyzer.connectLlmService(aiCoreFeature);
            return;
        }
        aiCoreFeature.getClass();
        ((Logger3) AiCoreSummarizer.logger.atDebug()).log("AICore download feature succeeded.");
        Object obj3 = this.owner;
        DownloadStatus downloadStatus2 = DownloadStatus.AVAILABLE;
        AiCoreSummarizer aiCoreSummarizer = (AiCoreSummarizer) obj3;
        aiCoreSummarizer._status.setValue(downloadStatus2);
        aiCoreSummarizer.initSummarizationService(aiCoreFeature);
    }

    /**
     * onStart, onPause and onCancel only reject a null feature. They leave status unchanged, so a
     * cancelled download keeps its last reported status.
     */
    @Override
    public final void onStart(AiCoreFeature aiCoreFeature) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                aiCoreFeature.getClass();
                return;
            } else {
                aiCoreFeature.getClass();
                return;
            }
        }
        aiCoreFeature.getClass();
    }

    /**
     * A failed download reports DOWNLOADABLE rather than UNAVAILABLE, and nothing is started.
     */
    @Override
    public final void onFailure(AiCoreFeature aiCoreFeature) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                aiCoreFeature.getClass();
                ((Logger3) AiCoreSummarizer2.logger.atWarning()).log("AICore download feature failed.");
                Object obj = this.owner;
                DownloadStatus downloadStatus = DownloadStatus.DOWNLOADABLE;
                ((AiCoreSummarizer2) obj).statusFlow.setValue(downloadStatus);
                return;
            }
            aiCoreFeature.getClass();
            ((Logger3) LlmTextAnalyzer.logger.atInfo()).log("AICore download feature failed.");
            Object obj2 = this.owner;
            ModelAvailability modelAvailability = ModelAvailability.DOWNLOADABLE;
            ((LlmTextAnalyzer) obj2).status.setValue(modelAvailability);
            return;
        }
        aiCoreFeature.getClass();
        ((Logger3) AiCoreSummarizer.logger.atWarning()).log("AICore download feature failed.");
        Object obj3 = this.owner;
        DownloadStatus downloadStatus2 = DownloadStatus.DOWNLOADABLE;
        ((AiCoreSummarizer) obj3)._status.setValue(downloadStatus2);
    }

    @Override
    public final void onPause(AiCoreFeature aiCoreFeature) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                aiCoreFeature.getClass();
                return;
            } else {
                aiCoreFeature.getClass();
                return;
            }
        }
        aiCoreFeature.getClass();
    }

    @Override
    public final void onCancel(AiCoreFeature aiCoreFeature) {
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                aiCoreFeature.getClass();
                return;
            } else {
                aiCoreFeature.getClass();
                return;
            }
        }
        aiCoreFeature.getClass();
    }
}
