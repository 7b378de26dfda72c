package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The sources a reply cites.
 */
public class CitationMetadata extends MessageBase {
    public static final Parcelable.Creator<CitationMetadata> CREATOR = new CitationMetadataParcelableCreator();
    private final List<CitationSource> citationSources;

    public CitationMetadata(List<CitationSource> citationSources) {
        this.citationSources = citationSources;
    }

    public List<CitationSource> getCitationSources() {
        return this.citationSources;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CitationMetadataParcelableCreator.writeToParcel(this, dest, flags);
    }
}
