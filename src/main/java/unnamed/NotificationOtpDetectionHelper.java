package unnamed;

import android.view.textclassifier.TextClassifier;
import com.google.common.collect.ImmutableList;

/** What the OTP check of the smart suggestions asks the text classifier for. */
public final class NotificationOtpDetectionHelper {
    public static final ClassLogger LOGGER =
            GoogleLogger.forInjectedClassName("NotificationOtpDetectionHelper");
    /** Notification categories never checked for a code; none is excluded. */
    public static final ImmutableList EXCLUSIONS = ImmutableList.of();
    /** Only one-time codes are asked for. */
    public static final TextClassifier.EntityConfig ENTITY_CONFIG =
            new TextClassifier.EntityConfig.Builder()
                    .setIncludedTypes(ImmutableList.of("otp"))
                    .includeTypesFromTextClassifier(false)
                    .build();
    /** Recorded each time the text classifier is asked for codes. */
    public static final String CLASSIFIER_STAT = "notification_otp_text_classifier";

    private NotificationOtpDetectionHelper() {
    }
}
