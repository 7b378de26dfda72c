package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Field ids are 1 messages, 2 overrideRequestKind and 3 taskConfig. writeToParcel and
 * createFromParcel must agree on them.
 */
public final class TextEmbeddingRequestParcelableCreator implements Parcelable.Creator {
  public static final int CONTENT_DESCRIPTION = 0;

  @Override
  public TextEmbeddingRequest createFromParcel(Parcel parcel) {
    ArrayList messages = null;
    TaskConfig taskConfig = null;
    int overrideRequestKind = 0;

    int readObjectHeader = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < readObjectHeader) {
      int readInt = parcel.readInt();
      // Fields may come in any order, and unknown ids are skipped. An absent messages or
      // taskConfig stays null, and an absent overrideRequestKind stays 0.
      switch ((char) readInt) {
        case (char) 1:
          messages = DataFileMapper.readTypedList(parcel, readInt, TextEmbeddingMessage.CREATOR);
          break;
        case (char) 2:
          overrideRequestKind = DataFileMapper.readInt(parcel, readInt);
          break;
        case (char) 3:
          taskConfig = (TaskConfig) DataFileMapper.readParcelable(parcel, readInt, TaskConfig.CREATOR);
          break;
        default:
          DataFileMapper.skipUnknownField(parcel, readInt);
          break;
      }
    }
    DataFileMapper.assertObjectEnd(parcel, readObjectHeader);
    return new TextEmbeddingRequest(messages, overrideRequestKind, taskConfig);
  }

  @Override
  public TextEmbeddingRequest[] newArray(int size) {
    return new TextEmbeddingRequest[size];
  }

  static void writeToParcel(TextEmbeddingRequest textEmbeddingRequest, Parcel parcel, int flags) {
    int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeTypedList(parcel, 1, textEmbeddingRequest.getMessages());
    DataFileMapper.writeInt(parcel, 2, textEmbeddingRequest.getOverrideRequestKind());
    // flags are passed on so the nested TaskConfig is written with the same parcelable flags as
    // its parent.
    DataFileMapper.writeParcelable(parcel, 3, textEmbeddingRequest.getTaskConfig(), flags);
    DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
  }
}
