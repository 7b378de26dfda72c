package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a flag of SmartNotificationFlags on first use (through a Lazy): case 5 the manifest of the
 * notification classifier, case 6 that of the summaries, each a Base64-encoded CategoryState. An
 * empty manifest reads as the default one.
 */
public final class ConfigProvider implements Function0 {
    private final int caseId;

    public ConfigProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        if (caseId == 5) {
            return new StringFlag("SmartNotification__notification_classifier_manifest", "");
        }
        return new StringFlag("SmartNotification__notification_summaries_manifest", "");
    }
}
