package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

import unnamed.SafeParcelableBase;

public class LLMAudio extends SafeParcelableBase implements Bundleable, AutoCloseable {
  private static final String AUDIO_DATA_BUNDLE_KEY = "audio_data";
  private static final String AUDIO_FILE_DESCRIPTOR_BUNDLE_KEY = "audio_file_descriptor";

  public static final Parcelable.Creator<LLMAudio> CREATOR = new LLMAudioParcelableCreator();
  public static final Bundleable$Reader<LLMAudio> READER =
      new Bundleable$Reader<LLMAudio>() {
        @Override
        public LLMAudio readFromBundle(Bundle bundle, String path) {
          return (LLMAudio) createFromBundle(bundle, path, CREATOR);
        }
      };

  /**
   * Not final: writeToBundle swaps it out temporarily, and setAudioFileDescriptor may replace it.
   */
  private ParcelFileDescriptor audioFileDescriptor;
  private final String audioMime;

  public LLMAudio(ParcelFileDescriptor audioFileDescriptor, String audioMime) {
    this.audioFileDescriptor = audioFileDescriptor;
    this.audioMime = audioMime;
  }

  public static LLMAudio create(
      ParcelFileDescriptor audioFileDescriptor, String audioMime) {
    return new LLMAudio(audioFileDescriptor, audioMime);
  }

  public String getAudioMime() {
    return audioMime;
  }

  public ParcelFileDescriptor getAudioFileDescriptor() {
    return audioFileDescriptor;
  }

  /** Sets the audio data file descriptor. */
  final void setAudioFileDescriptor(ParcelFileDescriptor audioFileDescriptor) {
    this.audioFileDescriptor = audioFileDescriptor;
  }

  @Override
  public void writeToBundle(
      Bundle outBundle, String bundleKey) {
    // The file descriptor is left out of the parcelable data and stored under its own key.
    Bundle bundle = new Bundle();
    // The descriptor is nulled during the write so the parcelable data under "audio_data" holds no
    // descriptor. It is restored before being stored under its own key, so this object still owns
    // it afterwards.
    ParcelFileDescriptor temp = audioFileDescriptor;

    audioFileDescriptor = null;
    Bundleable.writeParcelableToBundle(this, bundle, AUDIO_DATA_BUNDLE_KEY);
    audioFileDescriptor = temp;
    bundle.putParcelable(AUDIO_FILE_DESCRIPTOR_BUNDLE_KEY, temp);

    outBundle.putBundle(bundleKey, bundle);
  }

  @Override
  public void close() {
    // Closes only the descriptor currently held; audioMime needs no cleanup.
    BinderUtil.tryClose(audioFileDescriptor);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    LLMAudioParcelableCreator.writeToParcel(this, out, flags);
  }
}
