package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Parcel codec for SonnyRequest. writeToParcel and createFromParcel must agree on field ids 1 to
 * 6, and ids rather than positions form the contract.
 */
public final class SonnyRequestParcelableCreator implements Parcelable.Creator<SonnyRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Fields are written in ascending id order. The reader accepts them in any order, so
     * renumbering an id breaks parcels from peers that still use the old number.
     */
    static void writeToParcel(SonnyRequest value, Parcel parcel, int flags) {
        // Every writer in this package opens with the same constant 20293. Keep it matching.
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.I(parcel, 1, value.getImages());
        DataFileMapper.z(parcel, 2, value.getImageEmbeddingCallbackBinder());
        DataFileMapper.q(parcel, 3, value.getPreferredImageWidth());
        DataFileMapper.q(parcel, 4, value.getPreferredImageHeight());
        DataFileMapper.I(parcel, 5, value.getImageFileDescriptors());
        DataFileMapper.q(parcel, 6, value.getNumSoftTokens());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SonnyRequest createFromParcel(Parcel in) {
        // A field absent from the parcel keeps its default: null for the lists and binder, zero
        // for the sizes and token count.
        ArrayList<Bitmap> images = null;
        IBinder imageEmbeddingCallbackBinder = null;
        int preferredImageWidth = 0;
        int preferredImageHeight = 0;
        ArrayList<ParcelFileDescriptor> imageFileDescriptors = null;
        int numSoftTokens = 0;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The cast keeps only the low 16 bits of the int, so only those bits choose the case.
            // A repeated id overwrites the earlier value.
            switch ((char) fieldId) {
                case 1:
                    images = DataFileMapper.Z(in, fieldId, Bitmap.CREATOR);
                    break;
                case 2:
                    imageEmbeddingCallbackBinder = DataFileMapper.Q(in, fieldId);
                    break;
                case 3:
                    preferredImageWidth = DataFileMapper.L(in, fieldId);
                    break;
                case 4:
                    preferredImageHeight = DataFileMapper.L(in, fieldId);
                    break;
                case 5:
                    imageFileDescriptors = DataFileMapper.Z(in, fieldId, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    numSoftTokens = DataFileMapper.L(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SonnyRequest(images, imageEmbeddingCallbackBinder, preferredImageWidth, preferredImageHeight, imageFileDescriptors, numSoftTokens);
    }

    @Override // android.os.Parcelable.Creator
    public SonnyRequest[] newArray(int size) {
        return new SonnyRequest[size];
    }
}
