package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class QuotaExceededErrorDetailsParcelableCreator implements Parcelable.Creator<QuotaExceededErrorDetails> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public QuotaExceededErrorDetails[] newArray(int size) {
        return new QuotaExceededErrorDetails[size];
    }

    /**
     * This writes three ints under ids 1 to 3, then three floats under ids 4 to 6. The reader goes
     * by id, not by position.
     */
    static void writeToParcel(QuotaExceededErrorDetails obj, Parcel out, int flags) {
        int startPos = DataFileMapper.beginObjectHeader(out, 20293);
        DataFileMapper.writeInt(out, 1, obj.getQuotaType());
        DataFileMapper.writeInt(out, 2, obj.getQuotaScope());
        DataFileMapper.writeInt(out, 3, obj.getQuotaCheckStage());
        DataFileMapper.writeFloat(out, 4, obj.getPeriodSeconds());
        DataFileMapper.writeFloat(out, 5, obj.getCostLimit());
        DataFileMapper.writeFloat(out, 6, obj.getTryAgainSeconds());
        DataFileMapper.finishObjectHeader(out, startPos);
    }

    @Override
    public QuotaExceededErrorDetails createFromParcel(Parcel in) {
        int endPos = DataFileMapper.validateObjectHeader(in);

        // Missing fields default to 0 or 0.0f instead of null, so a missing value cannot be told
        // apart from an explicit zero.
        int quotaType = 0;
        float periodSeconds = 0.0f;
        float costLimit = 0.0f;
        float tryAgainSeconds = 0.0f;
        int quotaScope = 0;
        int quotaCheckStage = 0;

        while (in.dataPosition() < endPos) {
            int fieldHeader = in.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    quotaType = DataFileMapper.readInt(in, fieldHeader);
                    break;
                case 2:
                    quotaScope = DataFileMapper.readInt(in, fieldHeader);
                    break;
                case 3:
                    quotaCheckStage = DataFileMapper.readInt(in, fieldHeader);
                    break;
                case 4:
                    periodSeconds = DataFileMapper.readFloat(in, fieldHeader);
                    break;
                case 5:
                    costLimit = DataFileMapper.readFloat(in, fieldHeader);
                    break;
                case 6:
                    tryAgainSeconds = DataFileMapper.readFloat(in, fieldHeader);
                    break;
                default:
                    DataFileMapper.skipUnknownField(in, fieldHeader);
            }
        }

        DataFileMapper.ensureAtEnd(in, endPos);
        // The arguments follow field-id order, not the order of the local declarations above.
        // Check each position when adding a field.
        return new QuotaExceededErrorDetails(
                quotaType, quotaScope, quotaCheckStage, periodSeconds, costLimit, tryAgainSeconds);
    }
}
