package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import unnamed.MessageBase;

/**
 * More about a failed inference: for now the quota that was exceeded, if that was the cause.
 * Crosses processes as field 1 of a parcel or as a PersistableBundle.
 */
public class InferenceErrorDetails extends MessageBase {
    private static final String QUOTA_EXCEEDED_ERROR_DETAILS_KEY = "quota_exceeded_error_details";
    public static final Parcelable.Creator<InferenceErrorDetails> CREATOR = new InferenceErrorDetailsParcelableCreator();
    private final QuotaExceededErrorDetails quotaExceededErrorDetails;

    public InferenceErrorDetails(QuotaExceededErrorDetails quotaExceededErrorDetails) {
        this.quotaExceededErrorDetails = quotaExceededErrorDetails;
    }

    /** Quota details are read only when their bundle is present. */
    public static InferenceErrorDetails from(PersistableBundle persistableBundle) {
        PersistableBundle quotaBundle = persistableBundle.getPersistableBundle(QUOTA_EXCEEDED_ERROR_DETAILS_KEY);
        return new InferenceErrorDetails(quotaBundle == null ? null : QuotaExceededErrorDetails.from(quotaBundle));
    }

    public QuotaExceededErrorDetails getQuotaExceededErrorDetails() {
        return this.quotaExceededErrorDetails;
    }

    /** Null quota details are left out, so from reads them back as null. */
    public PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        if (this.quotaExceededErrorDetails != null) {
            persistableBundle.putPersistableBundle(QUOTA_EXCEEDED_ERROR_DETAILS_KEY, this.quotaExceededErrorDetails.toPersistableBundle());
        }
        return persistableBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        InferenceErrorDetailsParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_InferenceErrorDetails_Builder. */
    public interface Builder {
        InferenceErrorDetails.Builder setQuotaExceededErrorDetails(QuotaExceededErrorDetails quotaExceededErrorDetails);

        InferenceErrorDetails build();
    }
}
