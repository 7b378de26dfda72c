package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class AstroboyReplyParcelableCreator implements Parcelable.Creator<AstroboyReply> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AstroboyReply createFromParcel(Parcel parcel) {
        // The end position from the header bounds the loop to this object's fields.
        int end = DataFileMapper.readObjectHeader(parcel);
        String text = null;
        // Any tag other than 1 is skipped, so a parcel with extra fields still reads. A repeated
        // tag 1 keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header != 1) {
                DataFileMapper.skipField(parcel, header);
            } else {
                text = DataFileMapper.readString(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new AstroboyReply(text);
    }

    @Override
    public AstroboyReply[] newArray(int i) {
        return new AstroboyReply[i];
    }

    static void writeToParcel(AstroboyReply astroboyReply, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, astroboyReply.getText());
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
