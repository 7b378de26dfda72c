package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;

/**
 * Release, deprecation and shutdown times in milliseconds. None of the three is ever negative, and
 * create() and builder() default each to 0.
 */
public class ModelLifecycleMetadata extends MessageBase {
    public static final Parcelable.Creator CREATOR = new ModelLifecycleMetadataCreator();
    private final long deprecationDateMs;
    private final long releaseDateMs;
    private final long shutdownDateMs;

    public static ModelLifecycleMetadata create() {
        return new ModelLifecycleMetadata(0L, 0L, 0L);
    }

    public static ModelLifecycleMetadata create(long j, long j2, long j3) {
        return new ModelLifecycleMetadata(j, j2, j3);
    }

    /**
     * Negative inputs are clamped to 0, so (-5, 100, -1) becomes (0, 100, 0). Values read from a
     * parcel pass through here too.
     */
    public ModelLifecycleMetadata(long j, long j2, long j3) {
        this.releaseDateMs = Math.max(0L, j);
        this.deprecationDateMs = Math.max(0L, j2);
        this.shutdownDateMs = Math.max(0L, j3);
    }

    public static ModelLifecycleMetadata$Builder builder() {
        AutoBuilder_ModelLifecycleMetadata_Builder autoBuilder = new AutoBuilder_ModelLifecycleMetadata_Builder();
        autoBuilder.setReleaseDateMs(0L);
        autoBuilder.setDeprecationDateMs(0L);
        autoBuilder.setShutdownDateMs(0L);
        return autoBuilder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the clamped values, so objects built from -5 and from 0 are equal.
        return obj instanceof ModelLifecycleMetadata && this.releaseDateMs == ((ModelLifecycleMetadata) obj).releaseDateMs && this.deprecationDateMs == ((ModelLifecycleMetadata) obj).deprecationDateMs && this.shutdownDateMs == ((ModelLifecycleMetadata) obj).shutdownDateMs;
    }

    public long getDeprecationDateMs() {
        return this.deprecationDateMs;
    }

    public long getReleaseDateMs() {
        return this.releaseDateMs;
    }

    public long getShutdownDateMs() {
        return this.shutdownDateMs;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping the two consistent.
        return Objects.hash(Long.valueOf(this.releaseDateMs), Long.valueOf(this.deprecationDateMs), Long.valueOf(this.shutdownDateMs));
    }

    public String toString() {
        return "ModelLifecycleMetadata{releaseDateMs=" + this.releaseDateMs + ", deprecationDateMs=" + this.deprecationDateMs + ", shutdownDateMs=" + this.shutdownDateMs + "}";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        ModelLifecycleMetadataCreator.writeToParcel(this, parcel, i);
    }
}
