package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ErrorCodeMapper {
    public static final ErrorCodeMapper INSTANCE = new ErrorCodeMapper();

    /**
     * IllegalStateException is mapped by exact message equality and IllegalArgumentException by
     * message prefix. Any other throwable, or a message that matches nothing, gives
     * ERROR_UNSPECIFIED. Throwers must use these ModelError message texts verbatim.
     */
    public static final ModelError toErrorCode(Throwable th) {
        if (th instanceof IllegalStateException) {
            String message = th.getMessage();
            if (Intrinsics.areEqual(message, ModelError.ERROR_MODEL_NOT_DOWNLOADED.message)) {
                return ModelError.ERROR_MODEL_NOT_DOWNLOADED;
            }
            if (Intrinsics.areEqual(message, ModelError.ERROR_MODEL_IS_DOWNLOARDING.message)) {
                return ModelError.ERROR_MODEL_IS_DOWNLOARDING;
            }
            if (Intrinsics.areEqual(message, ModelError.ERROR_MODEL_DOWNLOADED_FAILED.message)) {
                return ModelError.ERROR_MODEL_DOWNLOADED_FAILED;
            }
            if (Intrinsics.areEqual(message, ModelError.ERROR_CLASSIFIER_NOT_INITIALIZED.message)) {
                return ModelError.ERROR_CLASSIFIER_NOT_INITIALIZED;
            }
            if (Intrinsics.areEqual(message, ModelError.ERROR_CLASSIFIER_INIT_FAILED.message)) {
                return ModelError.ERROR_CLASSIFIER_INIT_FAILED;
            }
            if (Intrinsics.areEqual(message, ModelError.ERROR_NO_MAX_SCORE_RESULT.message)) {
                return ModelError.ERROR_NO_MAX_SCORE_RESULT;
            }
            return ModelError.ERROR_UNSPECIFIED;
        }
        if (th instanceof IllegalArgumentException) {
            String message2 = th.getMessage();
            // The prefix test lets a message carry extra detail after the known text. A null
            // message is unspecified.
            if (message2 != null && StringsKt.startsWith(message2, ModelError.ERROR_UNSUPPORTED_MODEL_METHOD.message, false)) {
                return ModelError.ERROR_UNSUPPORTED_MODEL_METHOD;
            }
            return ModelError.ERROR_UNSPECIFIED;
        }
        return ModelError.ERROR_UNSPECIFIED;
    }
}
