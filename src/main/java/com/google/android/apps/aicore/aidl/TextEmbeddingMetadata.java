/*
 * Holds metadata: supported locales and modalities as immutable lists, an output dimension, and
 * release, deprecation and shutdown times in milliseconds. The constructor turns a null list into
 * an empty one and copies a non-null list, so later changes to the caller's lists don't show here.
 * writeToParcel delegates to TextEmbeddingMetadataParcelableCreator, which CREATOR also uses for
 * reading.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AiCoreParcelable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;

public class TextEmbeddingMetadata extends AiCoreParcelable {
	
	/**
	 * This is never null, because the constructor substitutes an empty list for null.
	 */
	private final ImmutableList supportedLocales;
	private final long releaseDateMs;
	private final ImmutableList supportedModalities;
	private final int outputDimension;
	private final long shutdownDateMs;
	private final long deprecationDateMs;
	
	
	public TextEmbeddingMetadata(List locales, long releaseDateMs, List modalities, int outputDimension, long shutdownDateMs, long deprecationDateMs) {
		// ImmutableList.copyOf throws NullPointerException on a null element, so every element
		// must be non-null. A null list itself becomes an empty list, and the same rule applies to
		// modalities.
		this.supportedLocales = locales == null ? ImmutableList.of() : ImmutableList.copyOf(locales);
		
		
		this.releaseDateMs = releaseDateMs;
		this.supportedModalities = modalities == null ? ImmutableList.of() : ImmutableList.copyOf(modalities);
	
		this.outputDimension = outputDimension;
		this.shutdownDateMs = shutdownDateMs;
		this.deprecationDateMs = deprecationDateMs;
	
	}
	
	public static TextEmbeddingMetadata create(List locales, long releaseDateMs, List modalities, int outputDimension, long shutdownDateMs, long deprecationDateMs) {
		    return new TextEmbeddingMetadata(locales, releaseDateMs, modalities, outputDimension, shutdownDateMs, deprecationDateMs);
		  }

	public long getDeprecationDateMs() {
		    return deprecationDateMs;
		  }

	
	public int getOutputDimension() {
		    return outputDimension;
		  }

	
	public long getReleaseDateMs() {
		    return releaseDateMs;
		  }

	
	public long getShutdownDateMs() {
		    return shutdownDateMs;
		  }

	

	public ImmutableList getSupportedLocales() {
		    return supportedLocales;
		  }
	
	
	public ImmutableList getSupportedModalities() {
		    return supportedModalities;
		  }

	public static final Parcelable.Creator<TextEmbeddingMetadata> CREATOR = new TextEmbeddingMetadataParcelableCreator();

	 

	@Override
	public final void writeToParcel(Parcel out, int flags) {
	    TextEmbeddingMetadataParcelableCreator.writeToParcel(TextEmbeddingMetadata.this, out, flags);
	}

}
