package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Fields 1 are citationSources, in that order; other fields are skipped.
 */
public final class CitationMetadataParcelableCreator implements Parcelable.Creator<CitationMetadata> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(CitationMetadata value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, value.getCitationSources());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public CitationMetadata createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        ArrayList<CitationSource> citationSources = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    citationSources = DataFileMapper.createTypedList(parcel, header, CitationSource.CREATOR);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new CitationMetadata(citationSources);
    }

    @Override
    public CitationMetadata[] newArray(int size) {
        return new CitationMetadata[size];
    }
}
