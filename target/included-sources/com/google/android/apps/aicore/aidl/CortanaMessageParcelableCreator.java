package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Reads and writes CortanaMessage as a sequence of id-tagged fields. The ids in writeToParcel and
 * createFromParcel must stay paired, since a mismatch silently puts a value into the wrong field.
 */
public final class CortanaMessageParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Field ids 1 to 7 follow getter order. The constructor call in createFromParcel takes them in
     * a different order, so adding a field means changing both places.
     */
    static void writeToParcel(CortanaMessage message, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeInt(parcel, 1, message.getRole());
        DataFileMapper.writeString(parcel, 2, message.getMessage());
        DataFileMapper.writeParcelable(parcel, 3, message.getBitmap(), flags);
        DataFileMapper.writeInt(parcel, 4, message.getType());
        DataFileMapper.writeParcelable(parcel, 5, message.getReadImageEmbedding(), flags);
        DataFileMapper.writeParcelable(parcel, 6, message.getAudioFileDescriptor(), flags);
        DataFileMapper.writeParcelable(parcel, 7, message.getImageFileDescriptor(), flags);
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaMessage createFromParcel(Parcel parcel) {
        // Fields are read until the position reaches end. A missing field leaves its local at the
        // default: 0 for role and type, null for the rest.
        int end = DataFileMapper.readObjectEnd(parcel);
        String message = null;
        ParcelFileDescriptor imageFileDescriptor = null;
        ParcelFileDescriptor audioFileDescriptor = null;
        Bitmap bitmap = null;
        ParcelFileDescriptor readImageEmbedding = null;
        int role = 0;
        int type = 0;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which select the field.
            switch(((char)header)) {
                case 1: {
                    role = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    message = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 3: {
                    bitmap = (Bitmap)DataFileMapper.readParcelable(parcel, header, Bitmap.CREATOR);
                    continue;
                }
                case 4: {
                    type = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    readImageEmbedding = (ParcelFileDescriptor)DataFileMapper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                case 6: {
                    audioFileDescriptor = (ParcelFileDescriptor)DataFileMapper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                case 7: {
                    imageFileDescriptor = (ParcelFileDescriptor)DataFileMapper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                // Ids this reader does not know are skipped rather than rejected.
                default: {
                    DataFileMapper.skipField(parcel, header);
                }
            }
        }
        DataFileMapper.checkAtEnd(parcel, end);
        return new CortanaMessage(role, message, bitmap, type, readImageEmbedding, audioFileDescriptor, imageFileDescriptor);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaMessage[] newArray(int size) {
        return new CortanaMessage[size];
    }
}
