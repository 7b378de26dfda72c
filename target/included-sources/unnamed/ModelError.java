package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Each constant carries readable text in message.
 */
public enum ModelError {

    ERROR_NONE("No error"),
    ERROR_MODEL_NOT_DOWNLOADED("Model is not downloaded"),
    ERROR_MODEL_IS_DOWNLOARDING("Model is downloading"),
    ERROR_MODEL_DOWNLOADED_FAILED("Model downloaded failed"),
    ERROR_CLASSIFIER_NOT_INITIALIZED("Classifier is not initialized"),
    ERROR_CLASSIFIER_INIT_FAILED("Classifier is initialized but failed"),
    ERROR_NO_MAX_SCORE_RESULT("No max score result"),
    ERROR_UNSUPPORTED_MODEL_METHOD("Unsupported model method"),
    ERROR_UNSPECIFIED("Unspecified error");

    public final String message;

    static {
        // Runs once, during class initialization, over every constant.
        EnumEntriesKt.enumEntries(values());
    }

    ModelError(String message) {
        this.message = message;
    }
}
