package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One message of a Cortana request: its role and type, text, image and audio.
 */
public class CortanaMessage extends MessageBase {
    public static final Parcelable.Creator<CortanaMessage> CREATOR = new CortanaMessageParcelableCreator();
    private final int role;
    private final String message;
    private final Bitmap bitmap;
    private final int type;
    private final ParcelFileDescriptor readImageEmbedding;
    private final ParcelFileDescriptor audioFileDescriptor;
    private final ParcelFileDescriptor imageFileDescriptor;

    public CortanaMessage(int role, String message, Bitmap bitmap, int type, ParcelFileDescriptor readImageEmbedding, ParcelFileDescriptor audioFileDescriptor, ParcelFileDescriptor imageFileDescriptor) {
        this.role = role;
        this.message = message;
        this.bitmap = bitmap;
        this.type = type;
        this.readImageEmbedding = readImageEmbedding;
        this.audioFileDescriptor = audioFileDescriptor;
        this.imageFileDescriptor = imageFileDescriptor;
    }

    public int getRole() {
        return this.role;
    }

    public String getMessage() {
        return this.message;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public int getType() {
        return this.type;
    }

    public ParcelFileDescriptor getReadImageEmbedding() {
        return this.readImageEmbedding;
    }

    public ParcelFileDescriptor getAudioFileDescriptor() {
        return this.audioFileDescriptor;
    }

    public ParcelFileDescriptor getImageFileDescriptor() {
        return this.imageFileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CortanaMessageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
