package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 4 are startIndex, endIndex, uri, license, in that order; other fields are skipped.
 */
public final class CitationSourceParcelableCreator implements Parcelable.Creator<CitationSource> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(CitationSource value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, value.getStartIndex());
        DataFileMapper.writeInt(parcel, 2, value.getEndIndex());
        DataFileMapper.writeString(parcel, 3, value.getUri());
        DataFileMapper.writeString(parcel, 4, value.getLicense());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public CitationSource createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        int startIndex = 0;
        int endIndex = 0;
        String uri = null;
        String license = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    startIndex = DataFileMapper.readInt(parcel, header);
                    break;
                case 2:
                    endIndex = DataFileMapper.readInt(parcel, header);
                    break;
                case 3:
                    uri = DataFileMapper.readString(parcel, header);
                    break;
                case 4:
                    license = DataFileMapper.readString(parcel, header);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new CitationSource(startIndex, endIndex, uri, license);
    }

    @Override
    public CitationSource[] newArray(int size) {
        return new CitationSource[size];
    }
}
