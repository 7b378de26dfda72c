package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import unnamed.ErrorParcelable;

/**
 * An exception that can cross processes in two forms: as a Parcelable through
 * AiCoreExceptionParcelableCreator, and as a PersistableBundle through toPersistableBundle and
 * from.
 */
public class AiCoreException extends Exception implements ErrorParcelable {
    private static final String ERROR_CODE_KEY = "error_code";
    private static final String ERROR_MESSAGE_KEY = "error_message";
    private static final String ERROR_TYPE_KEY = "error_type";
    private static final String INFERENCE_ERROR_DETAILS_KEY = "inference_error_details";
    private static final String RETRY_DETAILS_KEY = "retry_details";
    public static final Parcelable.Creator CREATOR = new AiCoreExceptionParcelableCreator();
    private final int errorCode;
    private final String errorMessage;
    private final int errorType;
    private final InferenceErrorDetails inferenceErrorDetails;
    private final RetryDetails retryDetails;

    /**
     * The cause is attached after building. Neither the parcel form nor the bundle form carries
     * it.
     */
    public static AiCoreException newConnectionError(int errorCode, String errorMessage, Throwable cause) {
        AiCoreException error = newConnectionError(errorCode, errorMessage);
        error.initCause(cause);
        return error;
    }

    /**
     * errorMessage is also passed to super, and the parcel writer reads it back through
     * getMessage.
     */
    public AiCoreException(int errorType, int errorCode, String errorMessage, RetryDetails retryDetails, InferenceErrorDetails inferenceErrorDetails) {
        super(errorMessage);
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.retryDetails = retryDetails;
        this.inferenceErrorDetails = inferenceErrorDetails;
    }

    public static AiCoreException$Builder builder() {
        return new AutoBuilder_AiCoreException_Builder();
    }

    /**
     * Absent int keys read as 0 and an absent message reads as null. Detail bundles are converted
     * only when present and are null otherwise.
     */
    public static AiCoreException from(PersistableBundle persistableBundle) {
        int errorType = persistableBundle.getInt(ERROR_TYPE_KEY);
        int errorCode = persistableBundle.getInt(ERROR_CODE_KEY);
        String string = persistableBundle.getString(ERROR_MESSAGE_KEY);
        PersistableBundle retryBundle = persistableBundle.getPersistableBundle(RETRY_DETAILS_KEY);
        InferenceErrorDetails inferenceErrorDetails = null;
        RetryDetails retryDetails = retryBundle != null ? RetryDetails.from(retryBundle) : null;
        PersistableBundle inferenceBundle = persistableBundle.getPersistableBundle(INFERENCE_ERROR_DETAILS_KEY);
        if (inferenceBundle != null) {
            inferenceErrorDetails = InferenceErrorDetails.from(inferenceBundle);
        }
        return new AiCoreException(errorType, errorCode, string, retryDetails, inferenceErrorDetails);
    }

    /**
     * Connection errors always carry error type 4.
     */
    public static AiCoreException newConnectionError(int errorCode, String errorMessage) {
        AiCoreException$Builder builder = builder();
        builder.setErrorCode(errorCode);
        builder.setErrorType(4);
        builder.setErrorMessage(errorMessage);
        return builder.build();
    }

    /**
     * The object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public InferenceErrorDetails getInferenceErrorDetails() {
        return this.inferenceErrorDetails;
    }

    public RetryDetails getRetryDetails() {
        return this.retryDetails;
    }

    /**
     * A null message and null details are left out, not stored. from reads the missing keys back
     * as null, so a round trip keeps them null.
     */
    public PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt(ERROR_TYPE_KEY, this.errorType);
        persistableBundle.putInt(ERROR_CODE_KEY, this.errorCode);
        String errorMessage = this.errorMessage;
        if (errorMessage != null) {
            persistableBundle.putString(ERROR_MESSAGE_KEY, errorMessage);
        }
        RetryDetails retryDetails = this.retryDetails;
        if (retryDetails != null) {
            persistableBundle.putPersistableBundle(RETRY_DETAILS_KEY, retryDetails.toPersistableBundle());
        }
        InferenceErrorDetails inferenceErrorDetails = this.inferenceErrorDetails;
        if (inferenceErrorDetails != null) {
            persistableBundle.putPersistableBundle(INFERENCE_ERROR_DETAILS_KEY, inferenceErrorDetails.toPersistableBundle());
        }
        return persistableBundle;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        AiCoreExceptionParcelableCreator.writeToParcel(this, parcel, i);
    }
}
