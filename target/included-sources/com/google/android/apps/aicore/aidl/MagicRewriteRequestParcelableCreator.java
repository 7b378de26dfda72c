package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Reads and writes MagicRewriteRequest as eight numbered fields, one of which is a binder for the
 * streaming callback.
 */
public final class MagicRewriteRequestParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public MagicRewriteRequest createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        UserProperties userProperties = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Absent fields stay null or 0. Reading stops at the end offset from validateObjectHeader,
        // and a repeated field keeps its last value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            switch ((char) safeParcelInt) {
                case 1:
                    str = DataFileMapper.createString(parcel, safeParcelInt);
                    continue;
                case 2:
                    i = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 3:
                    i2 = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 4:
                    iBinder = DataFileMapper.readStrongBinder(parcel, safeParcelInt);
                    continue;
                case 5:
                    i3 = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 6:
                    i4 = DataFileMapper.getSafeParcelableInt(parcel, safeParcelInt);
                    continue;
                case 7:
                    userProperties = (UserProperties) DataFileMapper.createParcelable(parcel, safeParcelInt, UserProperties.CREATOR);
                    continue;
                // '\b' is char 8, so this case reads field 8, the appended result string.
                case '\b':
                    str2 = DataFileMapper.createString(parcel, safeParcelInt);
                    continue;
                default:
                    DataFileMapper.skipUnknownField(parcel, safeParcelInt);
                    continue;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        // Constructor arguments follow field numbers 1 through 8. Adding a field means extending
        // this call, the switch and writeToParcel together.
        return new MagicRewriteRequest(str, i, i2, iBinder, i3, i4, userProperties, str2);
    }

    @Override // android.os.Parcelable.Creator
    public MagicRewriteRequest[] newArray(int i) {
        return new MagicRewriteRequest[i];
    }

    static void writeToParcel(MagicRewriteRequest magicRewriteRequest, Parcel parcel, int i) {
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, magicRewriteRequest.getMessage());
        DataFileMapper.writeInt(parcel, 2, magicRewriteRequest.getSafetyClassificationMode());
        DataFileMapper.writeInt(parcel, 3, magicRewriteRequest.getTone());
        // Field 4 is a binder rather than a value. It is read back with readStrongBinder and stays
        // null when absent.
        DataFileMapper.writeStrongBinder(parcel, 4, magicRewriteRequest.getStreamingCallbackBinder());
        DataFileMapper.writeInt(parcel, 5, magicRewriteRequest.getOverrideRequestKind());
        DataFileMapper.writeInt(parcel, 6, magicRewriteRequest.getMaxDecodeSteps());
        DataFileMapper.writeParcelable(parcel, 7, magicRewriteRequest.getUserProperties(), i);
        DataFileMapper.writeString(parcel, 8, magicRewriteRequest.getAppendedResult());
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
