package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * A {@link Creator} for {@link IntentQueryGenerationRequest}.
 */
public final class IntentQueryGenerationRequestParcelableCreator
    implements Parcelable.Creator<IntentQueryGenerationRequest> {

  @Override
  public IntentQueryGenerationRequest createFromParcel(final Parcel parcel) {
    // Both fields stay null when their id is missing, and a repeated id keeps the last value read.
    String rawMessage = null;
    ArrayList<ChatMessage> chatMessages = null;
    final int n = DataFileMapper.readObjectHeader(parcel);
    while (parcel.dataPosition() < n) {
      // The field id is the low 16 bits of this int; the char cast drops the rest.
      int i = parcel.readInt();
      final char c = (char) i;
      switch (c) {
        case 1:
          rawMessage = DataFileMapper.readString(parcel, i);
          break;
        case 2:
          chatMessages = DataFileMapper.readTypedList(parcel, i, ChatMessage.CREATOR);
          break;
        default:
          DataFileMapper.skipField(parcel, i);
          break;
      }
    }
    DataFileMapper.ensureAtEnd(parcel, n);
    return new IntentQueryGenerationRequest(rawMessage, chatMessages);
  }

  @Override
  public IntentQueryGenerationRequest[] newArray(final int size) {
    return new IntentQueryGenerationRequest[size];
  }

  /**
   * Ids 1 and 2 are paired with the reader's cases. Swapping them would make a string be read as a
   * typed list.
   */
  static void writeToParcel(
      final IntentQueryGenerationRequest request, final Parcel parcel, final int flags) {
    final int start = DataFileMapper.beginObjectHeader(parcel, 20293);
    DataFileMapper.writeString(parcel, 1, request.getRawMessage());
    DataFileMapper.writeTypedList(parcel, 2, request.getChatMessages());
    DataFileMapper.finishObjectHeader(parcel, start);
  }

  public static final int CONTENT_DESCRIPTION = 0;
}
