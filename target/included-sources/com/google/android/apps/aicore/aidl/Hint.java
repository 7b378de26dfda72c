package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * Tells the service ahead of a request what is coming, so it can get ready; the trace of the
 * inference records the type as its hint type.
 */
public class Hint extends MessageBase implements Bundleable {
    public static final Parcelable.Creator<Hint> CREATOR = new Parcelable.Creator<Hint>() {
        @Override
        public Hint createFromParcel(Parcel in) {
            int hintType = 0;
            int end = DataFileMapper.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (((char) header) == 1) {
                    hintType = DataFileMapper.readInt(in, header);
                } else {
                    DataFileMapper.skipUnknownField(in, header);
                }
            }
            DataFileMapper.ensureAtEnd(in, end);
            return new Hint(hintType);
        }

        @Override
        public Hint[] newArray(int size) {
            return new Hint[size];
        }
    };

    private final int hintType;

    public Hint(int hintType) {
        this.hintType = hintType;
    }

    public static Hint create(int hintType) {
        return new Hint(hintType);
    }

    public int getHintType() {
        return hintType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, hintType);
        DataFileMapper.endHeader(parcel, start);
    }
}
