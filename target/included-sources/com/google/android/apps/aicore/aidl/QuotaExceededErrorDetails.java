package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import unnamed.MessageBase;

/**
 * Which quota a call exceeded and when it may be tried again. Crosses processes as a parcel or,
 * inside InferenceErrorDetails, as a PersistableBundle (floats stored as doubles).
 */
public class QuotaExceededErrorDetails extends MessageBase {
    private static final String QUOTA_TYPE_KEY = "quota_type";
    private static final String QUOTA_SCOPE_KEY = "quota_scope";
    private static final String QUOTA_CHECK_STAGE_KEY = "quota_check_stage";
    private static final String PERIOD_SECONDS_KEY = "period_seconds";
    private static final String COST_LIMIT_KEY = "cost_limit";
    private static final String TRY_AGAIN_SECONDS_KEY = "try_again_seconds";
    public static final Parcelable.Creator<QuotaExceededErrorDetails> CREATOR = new QuotaExceededErrorDetailsParcelableCreator();
    private final int quotaType;
    private final int quotaScope;
    private final int quotaCheckStage;
    private final float periodSeconds;
    private final float costLimit;
    private final float tryAgainSeconds;

    public QuotaExceededErrorDetails(int quotaType, int quotaScope, int quotaCheckStage, float periodSeconds, float costLimit, float tryAgainSeconds) {
        this.quotaType = quotaType;
        this.quotaScope = quotaScope;
        this.quotaCheckStage = quotaCheckStage;
        this.periodSeconds = periodSeconds;
        this.costLimit = costLimit;
        this.tryAgainSeconds = tryAgainSeconds;
    }

    /** Absent keys read as 0. */
    public static QuotaExceededErrorDetails from(PersistableBundle persistableBundle) {
        return new QuotaExceededErrorDetails(
                persistableBundle.getInt(QUOTA_TYPE_KEY),
                persistableBundle.getInt(QUOTA_SCOPE_KEY),
                persistableBundle.getInt(QUOTA_CHECK_STAGE_KEY),
                (float) persistableBundle.getDouble(PERIOD_SECONDS_KEY),
                (float) persistableBundle.getDouble(COST_LIMIT_KEY),
                (float) persistableBundle.getDouble(TRY_AGAIN_SECONDS_KEY));
    }

    public PersistableBundle toPersistableBundle() {
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt(QUOTA_TYPE_KEY, this.quotaType);
        persistableBundle.putInt(QUOTA_SCOPE_KEY, this.quotaScope);
        persistableBundle.putInt(QUOTA_CHECK_STAGE_KEY, this.quotaCheckStage);
        persistableBundle.putDouble(PERIOD_SECONDS_KEY, this.periodSeconds);
        persistableBundle.putDouble(COST_LIMIT_KEY, this.costLimit);
        persistableBundle.putDouble(TRY_AGAIN_SECONDS_KEY, this.tryAgainSeconds);
        return persistableBundle;
    }

    public int getQuotaType() {
        return this.quotaType;
    }

    public int getQuotaScope() {
        return this.quotaScope;
    }

    public int getQuotaCheckStage() {
        return this.quotaCheckStage;
    }

    public float getPeriodSeconds() {
        return this.periodSeconds;
    }

    public float getCostLimit() {
        return this.costLimit;
    }

    public float getTryAgainSeconds() {
        return this.tryAgainSeconds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        QuotaExceededErrorDetailsParcelableCreator.writeToParcel(this, dest, flags);
    }
}
