package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import unnamed.MessageBase;

/**
 * Whether and how a failed call may be retried. Crosses processes as field 1 of a parcel or as a
 * PersistableBundle.
 */
public class RetryDetails extends MessageBase {
    private static final String RETRY_GUIDANCE_KEY = "retry_guidance";
    public static final Parcelable.Creator<RetryDetails> CREATOR = new RetryDetailsParcelableCreator();
    private final int retryGuidance;

    public RetryDetails(int retryGuidance) {
        this.retryGuidance = retryGuidance;
    }

    /** An absent key reads as 0. */
    public static RetryDetails from(PersistableBundle persistableBundle) {
        return new RetryDetails(persistableBundle.getInt(RETRY_GUIDANCE_KEY));
    }

    public int getRetryGuidance() {
        return this.retryGuidance;
    }

    public PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt(RETRY_GUIDANCE_KEY, this.retryGuidance);
        return persistableBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RetryDetailsParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_RetryDetails_Builder. */
    public interface Builder {
        RetryDetails.Builder setRetryGuidance(int retryGuidance);

        RetryDetails build();
    }
}
