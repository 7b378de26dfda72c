package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One source a reply cites: the span of the reply it covers, where it comes from and its license.
 */
public class CitationSource extends MessageBase {
    public static final Parcelable.Creator<CitationSource> CREATOR = new CitationSourceParcelableCreator();
    private final int startIndex;
    private final int endIndex;
    private final String uri;
    private final String license;

    public CitationSource(int startIndex, int endIndex, String uri, String license) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.uri = uri;
        this.license = license;
    }

    public int getStartIndex() {
        return this.startIndex;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public String getUri() {
        return this.uri;
    }

    public String getLicense() {
        return this.license;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CitationSourceParcelableCreator.writeToParcel(this, dest, flags);
    }
}
