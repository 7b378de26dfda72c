package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Field ids are 1 prompt, 2 iteration, 3 seed, 4 featureType, 5 safetyClassificationMode, 6 image,
 * 7 mask, 8 imageFd and 9 maskFd.
 */
public final class TextToImageRequestParcelableCreator implements Parcelable.Creator {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TextToImageRequest createFromParcel(Parcel parcel) {
    String prompt = null;
    Bitmap image = null;
    Bitmap mask = null;
    ParcelFileDescriptor imageFd = null;
    ParcelFileDescriptor maskFd = null;
    int iteration = 0;
    int seed = 0;
    int featureType = 0;
    int safetyClassificationMode = 0;

    int readObjectHeader = DataFileMapper.readObjectHeader(parcel);
    // Fields may arrive in any order until the object's end position. Unknown ids are skipped, and
    // missing ints stay 0.
    while (parcel.dataPosition() < readObjectHeader) {
      int readInt = parcel.readInt();
      switch ((char) readInt) {
        case (char) 1:
          prompt = DataFileMapper.readString(parcel, readInt);
          break;
        case (char) 2:
          iteration = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 3:
          seed = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 4:
          featureType = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 5:
          safetyClassificationMode = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 6:
          image = (Bitmap) DataFileMapper.readParcelable(parcel, readInt, Bitmap.CREATOR);
          break;
        case (char) 7:
          mask = (Bitmap) DataFileMapper.readParcelable(parcel, readInt, Bitmap.CREATOR);
          break;
        case (char) 8:
          imageFd = (ParcelFileDescriptor) DataFileMapper.readParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
          break;
        case (char) 9:
          maskFd = (ParcelFileDescriptor) DataFileMapper.readParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
          break;
        default:
          DataFileMapper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    DataFileMapper.assertObjectEnd(parcel, readObjectHeader);
    // Without field 1 the prompt is still null here, and the constructor throws
    // NullPointerException.
    return new TextToImageRequest(prompt, iteration, seed, featureType, safetyClassificationMode, image, mask, imageFd, maskFd);
  }

  @Override
  public TextToImageRequest[] newArray(int size) {
    return new TextToImageRequest[size];
  }

  static void writeToParcel(TextToImageRequest textToImageRequest, Parcel parcel, int flags) {
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, textToImageRequest.getPrompt());
    DataFileMapper.writeInt(parcel, 2, textToImageRequest.getIteration());
    DataFileMapper.writeInt(parcel, 3, textToImageRequest.getSeed());
    DataFileMapper.writeInt(parcel, 4, textToImageRequest.getFeatureType());
    DataFileMapper.writeInt(parcel, 5, textToImageRequest.getSafetyClassificationMode());
    // flags are handed to each nested parcelable. When the request goes through writeToBundle,
    // fields 6 to 9 are written with those members cleared.
    DataFileMapper.writeParcelable(parcel, 6, textToImageRequest.getImage(), flags);
    DataFileMapper.writeParcelable(parcel, 7, textToImageRequest.getMask(), flags);
    DataFileMapper.writeParcelable(parcel, 8, textToImageRequest.getImageFd(), flags);
    DataFileMapper.writeParcelable(parcel, 9, textToImageRequest.getMaskFd(), flags);
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
