package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class LegionServiceOptionsParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LegionServiceOptions createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        String str2 = null;
        // Matches the 30-second default of the short create method, so a parcel without field 5
        // keeps that timeout.
        long j = 30;
        HybridConfig hybridConfig = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            switch ((char) safeParcelInt) {
                case 1:
                    str2 = DataFileMapper.createString(parcel, safeParcelInt);
                    continue;
                case 2:
                    i = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 3:
                    str = DataFileMapper.createString(parcel, safeParcelInt);
                    continue;
                case 4:
                    i2 = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 5:
                    j = DataFileMapper.getSafeParcelableLong(parcel, safeParcelInt);
                    continue;
                case 6:
                    hybridConfig = (HybridConfig) DataFileMapper.createParcelable(parcel, safeParcelInt, HybridConfig.CREATOR);
                    continue;
                default:
                    // Unknown field numbers are skipped. A repeated field keeps its last value,
                    // and absent fields keep the defaults above.
                    DataFileMapper.skipUnknownField(parcel, safeParcelInt);
                    continue;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        // str2 holds field 1, the auth key, and str holds field 3, the model id. The argument
        // order places each in its constructor slot.
        return new LegionServiceOptions(str2, i, str, i2, j, hybridConfig);
    }

    @Override // android.os.Parcelable.Creator
    public LegionServiceOptions[] newArray(int i) {
        return new LegionServiceOptions[i];
    }

    static void writeToParcel(LegionServiceOptions legionServiceOptions, Parcel parcel, int i) {
        // Field numbers 1 to 6 must match the switch cases in createFromParcel.
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, legionServiceOptions.getAuthKey());
        DataFileMapper.writeInt(parcel, 2, legionServiceOptions.getAuthKeyType());
        DataFileMapper.writeString(parcel, 3, legionServiceOptions.getModelId());
        DataFileMapper.writeInt(parcel, 4, legionServiceOptions.getConnectionType());
        DataFileMapper.writeLong(parcel, 5, legionServiceOptions.getIdleTimeoutSeconds());
        DataFileMapper.writeParcelable(parcel, 6, legionServiceOptions.getHybridConfig(), i);
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
