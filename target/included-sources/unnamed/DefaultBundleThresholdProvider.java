package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The default bundle thresholds of the notification classifier, by model language, read from the
 * classifier model file the MDD downloads (NotificationSyncCoroutine 5) whenever the classifier
 * manifest config changes.
 */
public final class DefaultBundleThresholdProvider {
    public static final GoogleLogger LOGGER = AnalyzerConstants.LOGGER;
    public final FlagSource flags;
    /** The manifest config the thresholds were last read for. */
    public CategoryState lastConfig;
    public final AtomicReference thresholds = new AtomicReference(new LinkedHashMap());

    public DefaultBundleThresholdProvider(FlagSource flags) {
        this.flags = flags;
    }

    /** The thresholds of each model config, by its language; a later config of a language wins. */
    public static Map buildThresholds(List modelConfigs) {
        Map byLanguage = new LinkedHashMap();
        for (Object config : modelConfigs) {
            ModelConfig modelConfig = (ModelConfig) config;
            byLanguage.put(modelConfig.language, modelConfig.defaultBundleAndModelThresholds);
        }
        return byLanguage;
    }
}
