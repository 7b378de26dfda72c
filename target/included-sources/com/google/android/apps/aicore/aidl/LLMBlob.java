package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelableBase;

/**
 * Unlike LLMAudio, the whole blob, bytes included, goes into the parcelable data.
 */
public class LLMBlob extends SafeParcelableBase implements Bundleable {
    private static final String BLOB_DATA_BUNDLE_KEY = "blob_data";

  public static final Parcelable.Creator<LLMBlob> CREATOR = new LLMBlobParcelableCreator();
  public static final Bundleable$Reader<LLMBlob> READER =
      new Bundleable$Reader<LLMBlob>() {
        @Override
        public LLMBlob readFromBundle(Bundle bundle, String path) {
          return (LLMBlob) createFromBundle(bundle, path, CREATOR);
        }
      };

    private final byte[] data;
    private final String mimeType;

    /**
     * The array is stored without a copy, so later changes by the caller show through getData.
     */
    public LLMBlob(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }

  public static LLMBlob create(byte[] data, String mimeType) {
    return new LLMBlob(data, mimeType);
  }

  public String getMimeType() {
    return mimeType;
  }

  public byte[] getData() {
    return data;
  }

  @Override
  public void writeToBundle(
      Bundle outBundle, String bundleKey) {
    Bundle bundle = new Bundle();
    Bundleable.writeParcelableToBundle(this, bundle, BLOB_DATA_BUNDLE_KEY);
    outBundle.putBundle(bundleKey, bundle);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    LLMBlobParcelableCreator.writeToParcel(this, out, flags);
  }
}
