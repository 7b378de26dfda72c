package unnamed;

import android.app.Notification;
import android.view.textclassifier.TextClassifier;
import com.google.common.collect.ImmutableList;

public final class SummaryStyleConfig {
    public static final ImmutableList styleClassNames = ImmutableList.of(Notification.MediaStyle.class.getName(),
            Notification.BigPictureStyle.class.getName(), Notification.CallStyle.class.getName());
    /**
     * Limits detection to the "otp" entity type, without adding the classifier's default types.
     */
    public static final TextClassifier.EntityConfig otpEntityConfig = new TextClassifier.EntityConfig.Builder()
            .setIncludedTypes(ImmutableList.of("otp")).includeTypesFromTextClassifier(false).build();
    public static final CounterProto otpDetectionConfig;
    public static final Logger5 logger;

    static {
        ProtoBuilder builder = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();
        DetectionMethod detectionMethod = DetectionMethod.AIAI_SMART_SUGGESTIONS_OTP_DETECTION_METHOD_TEXT_CLASSIFIER;
        // copyOnWrite must come before writing the instance directly, so the shared default
        // instance is never changed. Bit 1 marks detectionMethod_ as set.
        builder.ensureMutable();
        CounterProto counterProto = (CounterProto) builder.instance;
        counterProto.c = detectionMethod.value;
        counterProto.b |= 1;
        otpDetectionConfig = (CounterProto) builder.build();
        logger = LoggerHolder2.logger;
    }
}
