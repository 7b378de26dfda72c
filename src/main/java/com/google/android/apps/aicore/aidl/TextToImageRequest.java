/*
 * Carries a text-to-image request: a required prompt, an iteration count, a seed, a feature type
 * and a safety mode, plus an optional source image and mask given either as Bitmaps or as
 * ParcelFileDescriptors. The plain fields travel through TextToImageRequestParcelableCreator,
 * while writeToBundle and READER move the two Bitmaps and two descriptors under their own Bundle
 * keys and reattach them after unparcelling. The safety getters expose the prompt and the single
 * image or image descriptor to safety checks. close closes both descriptors, so a caller that
 * closes the request also closes the descriptors it passed in.
 */
package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

import com.google.common.collect.ImmutableList;
import unnamed.SafetyContext;
import unnamed.StreamingCallbackHolder;
import unnamed.TextMessage;
import com.google.common.collect.ImmutableList;

public class TextToImageRequest extends AbstractRequest implements AutoCloseable, StreamingCallbackHolder {
    private static final String IMAGE_BITMAP_BUNDLE_KEY = "image";
    private static final String IMAGE_FD_BUNDLE_KEY = "image_fd";
    private static final String MASK_BITMAP_BUNDLE_KEY = "mask";
    private static final String MASK_FD_BUNDLE_KEY = "mask_fd";
    public static final Parcelable.Creator CREATOR = new TextToImageRequestParcelableCreator();
    /**
     * Rebuilds the request from the parcelled bytes stored under key, then reads the four extras
     * from their fixed keys and sets only those present. A Bundle written by writeToBundle
     * therefore gets back the objects that were cleared before parcelling.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public TextToImageRequest readFromBundle(Bundle bundle, String key) {
            TextToImageRequest textToImageRequest = (TextToImageRequest) createFromBundle(bundle, key, TextToImageRequest.CREATOR);
            Bitmap image = bundle.getParcelable("image", Bitmap.class);
            if (image != null) {
                textToImageRequest.setImage(image);
            }
            Bitmap mask = bundle.getParcelable("mask", Bitmap.class);
            if (mask != null) {
                textToImageRequest.setMask(mask);
            }
            ParcelFileDescriptor imageFd = bundle.getParcelable("image_fd", ParcelFileDescriptor.class);
            if (imageFd != null) {
                textToImageRequest.setImageFd(imageFd);
            }
            ParcelFileDescriptor maskFd = bundle.getParcelable("mask_fd", ParcelFileDescriptor.class);
            if (maskFd != null) {
                textToImageRequest.setMaskFd(maskFd);
            }
            return textToImageRequest;
        }
    };
    private final int iteration;
    private final String prompt;
    private final int seed;
    private final int safetyClassificationMode;
    private final int featureType;
    /**
     * The four media fields are not final because writeToBundle clears them while parcelling and
     * READER sets them afterwards.
     */
    private ParcelFileDescriptor maskFd;
    private ParcelFileDescriptor imageFd;
    private Bitmap mask;
    private Bitmap image;

    public static TextToImageRequest create(String prompt, int iteration, int seed, int featureType, Bitmap image, Bitmap mask, int safetyClassificationMode) {
        return new TextToImageRequest(prompt, iteration, seed, featureType, safetyClassificationMode, image, mask, null, null);
    }

    /**
     * This overload takes descriptors for both image and mask but a Bitmap only for the image; the
     * mask Bitmap is always null.
     */
    public static TextToImageRequest create(String prompt, int iteration, int seed, int featureType, ParcelFileDescriptor imageFd, ParcelFileDescriptor maskFd, int safetyClassificationMode, Bitmap image) {
        return new TextToImageRequest(prompt, iteration, seed, featureType, safetyClassificationMode, image, null, imageFd, maskFd);
    }

    /**
     * The feature type defaults to 0 here.
     */
    public static TextToImageRequest create(String prompt, int iteration, int seed, int safetyClassificationMode) {
        return new TextToImageRequest(prompt, iteration, seed, 0, safetyClassificationMode, null, null, null, null);
    }

    public static TextToImageRequest create(String prompt, int iteration, int seed, int featureType, int safetyClassificationMode) {
        return new TextToImageRequest(prompt, iteration, seed, featureType, safetyClassificationMode, null, null, null, null);
    }

    /**
     * Only prompt is checked: a null prompt throws NullPointerException, which also happens when a
     * parcel lacks field 1. All media arguments may be null.
     */
    public TextToImageRequest(String prompt, int iteration, int seed, int featureType, int safetyClassificationMode, Bitmap image, Bitmap mask, ParcelFileDescriptor imageFd, ParcelFileDescriptor maskFd) {
        this.safetyClassificationMode = safetyClassificationMode;
        if (prompt == null) {
            throw new NullPointerException();
        }
        this.prompt = prompt;
        this.iteration = iteration;
        this.seed = seed;
        this.featureType = featureType;
        this.image = image;
        this.mask = mask;
        this.imageFd = imageFd;
        this.maskFd = maskFd;
    }

    /**
     * These package-private setters are called by READER after unparcelling; each replaces the
     * value the parcel produced.
     */
    final void setImage(Bitmap image) {
        this.image = image;
    }

    final void setMask(Bitmap mask) {
        this.mask = mask;
    }

    final void setImageFd(ParcelFileDescriptor imageFd) {
        this.imageFd = imageFd;
    }

    final void setMaskFd(ParcelFileDescriptor maskFd) {
        this.maskFd = maskFd;
    }

    /**
     * Closes both descriptors through BinderUtil.tryClose; the Bitmaps are left untouched.
     */
    @Override
    public void close() {
        BinderUtil.tryClose(this.imageFd);
        BinderUtil.tryClose(this.maskFd);
    }

    /**
     * The three batched safety getters return empty lists; only the non-batched getters below
     * report content.
     */
    public ImmutableList getBatchedInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedRequestContentForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public int getFeatureType() {
        return this.featureType;
    }

    public Bitmap getImage() {
        return this.image;
    }

    public ParcelFileDescriptor getImageFd() {
        return this.imageFd;
    }

    /**
     * Only imageFd is reported and maskFd is never included; a null imageFd gives an empty list.
     */
    public ImmutableList getInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        ParcelFileDescriptor imageFd = this.imageFd;
        return imageFd != null ? ImmutableList.of(imageFd) : ImmutableList.of();
    }

    /**
     * Likewise, only the image Bitmap is reported, not the mask.
     */
    public ImmutableList getInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        Bitmap bitmap = this.image;
        return bitmap != null ? ImmutableList.of(bitmap) : ImmutableList.of();
    }

    public int getIteration() {
        return this.iteration;
    }

    public Bitmap getMask() {
        return this.mask;
    }

    public ParcelFileDescriptor getMaskFd() {
        return this.maskFd;
    }

    /**
     * Both preferred dimensions are fixed at 1, whatever images the request holds.
     */
    public int getPreferredImageHeight() {
        return 1;
    }

    public int getPreferredImageWidth() {
        return 1;
    }

    public String getPrompt() {
        return this.prompt;
    }

    /**
     * The safety text for this request is the prompt alone; the context and message arguments are
     * not read.
     */
    public String getRequestContentForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return getPrompt();
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    public int getSeed() {
        return this.seed;
    }

    /**
     * There is no streaming callback: this method and the two below report none.
     */
    @Override
    public IInterface getStreamingCallback() {
        return null;
    }

    public IBinder getStreamingCallbackBinder() {
        return null;
    }

    public boolean hasStreamingCallback() {
        return false;
    }

    public boolean shouldApplySafetyFilter() {
        return true;
    }

    /**
     * Saves the four media fields and nulls them, so the parcel written under key does not contain
     * them. It then adds each non-null one under its own key and puts the saved values back,
     * leaving this object unchanged afterwards. Bitmaps are stored in their asShared form, an
     * immutable bitmap backed by shared memory.
     */
    @Override
    public void writeToBundle(Bundle bundle, String key) {
        Bitmap image = this.image;
        Bitmap mask = this.mask;
        ParcelFileDescriptor imageFd = this.imageFd;
        ParcelFileDescriptor maskFd = this.maskFd;
        this.image = null;
        this.mask = null;
        this.imageFd = null;
        this.maskFd = null;
        Bundleable.writeParcelableToBundle(this, bundle, key);
        if (image != null) {
            bundle.putParcelable("image", image.asShared());
        }
        if (mask != null) {
            bundle.putParcelable("mask", mask.asShared());
        }
        if (imageFd != null) {
            bundle.putParcelable("image_fd", imageFd);
        }
        if (maskFd != null) {
            bundle.putParcelable("mask_fd", maskFd);
        }
        this.image = image;
        this.mask = mask;
        this.imageFd = imageFd;
        this.maskFd = maskFd;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        TextToImageRequestParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
