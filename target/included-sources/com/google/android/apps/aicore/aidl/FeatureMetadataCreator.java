package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class FeatureMetadataCreator implements Parcelable.Creator<FeatureMetadata> {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public FeatureMetadata[] newArray(int size) {
    return new FeatureMetadata[size];
  }

  /** Writes the fields of the value to the parcel under their field ids. */
  static void writeToParcel(FeatureMetadata value, Parcel parcel, int flags) {
    // Field ids 1 to 5 must match the cases in createFromParcel, since a reader selects each field
    // by its id. The begin offset returned here must be handed to finishObjectHeader after the
    // last field is written.
    int begin = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeIntegerList(parcel, 1, value.getSupportedCapabilities());
    DataFileMapper.writeStringList(parcel, 2, value.getSupportedLocales());
    DataFileMapper.writeParcelable(parcel, 3, value.getModelLifecycle(), flags);
    DataFileMapper.writeIntegerList(parcel, 4, value.getSupportedModalities());
    DataFileMapper.writeInt(parcel, 5, value.getOutputDimension());
    DataFileMapper.finishObjectHeader(parcel, begin);
  }

  @Override
  public FeatureMetadata createFromParcel(Parcel parcel) {
    int size = DataFileMapper.validateObjectHeader(parcel);
    ModelLifecycleMetadata modelLifecycleMetadata = null;
    ArrayList supportedModalities = null;
    int outputDimension = 0;
    ArrayList supportedCapabilities = null;
    ArrayList supportedLocales = null;
    // size is compared with dataPosition, so it is an end offset, not a length. A field missing
    // from the parcel keeps its default above, so outputDimension is 0 and the lists and lifecycle
    // are null.
    while (parcel.dataPosition() < size) {
      int autoSafeParcelCurrentHeader = parcel.readInt();
      // The cast keeps only the low 16 bits of the header, and those bits select the field.
      switch ((char) autoSafeParcelCurrentHeader) {
        case 1:
          supportedCapabilities =
              DataFileMapper.createIntegerList(parcel, autoSafeParcelCurrentHeader);
          break;
        case 2:
          supportedLocales = DataFileMapper.createStringList(parcel, autoSafeParcelCurrentHeader);
          break;
        case 3:
          modelLifecycleMetadata =
              (ModelLifecycleMetadata)
                  DataFileMapper.createParcelable(
                      parcel, autoSafeParcelCurrentHeader, ModelLifecycleMetadata.CREATOR);
          break;
        case 4:
          supportedModalities =
              DataFileMapper.createIntegerList(parcel, autoSafeParcelCurrentHeader);
          break;
        case 5:
          outputDimension = DataFileMapper.readInt(parcel, autoSafeParcelCurrentHeader);
          break;
        // Unknown ids are skipped rather than rejected, so a parcel that carries extra fields can
        // still be read.
        default:
          DataFileMapper.skipUnknownField(parcel, autoSafeParcelCurrentHeader);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, size);
    return new FeatureMetadata(
        supportedCapabilities,
        supportedLocales,
        modelLifecycleMetadata,
        supportedModalities,
        outputDimension);
  }
}
