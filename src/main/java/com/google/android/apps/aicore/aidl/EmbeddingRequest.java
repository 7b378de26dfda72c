/*
 * Carries an embedding request made of EmbeddingContent items plus an override request kind and an
 * optional TaskConfig, and answers the safety queries by walking every part of every content. Text
 * parts are joined into one string, and bitmaps and image descriptors are gathered into lists. The
 * batched variants, streaming callback and preferred image sizes return fixed empty or default
 * values. In a Bundle, the request is stored as a parcel with no contents under the caller's key,
 * next to a content_count and one content_N entry per item, all in the caller's bundle, and READER
 * reads that layout back.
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

import java.util.List;
import java.util.Locale;

import unnamed.StreamingCallbackHolder;
import unnamed.SafetyContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.SetFactory;
import unnamed.TextMessage;

public class EmbeddingRequest extends AbstractRequest implements AutoCloseable, StreamingCallbackHolder {
   public static final String CONTENT_COUNT_BUNDLE_KEY = "content_count";
   public static final Parcelable.Creator CREATOR = new EmbeddingRequestParcelableCreator();
   /**
    * Unlike the content and part readers, this reads straight from the given bundle rather than
    * from a child bundle, so content_count and the content_N entries sit beside the request entry;
    * a missing or zero content_count makes setContents throw.
    */
   public static final Bundleable$Reader READER = new Bundleable$Reader() {
      @Override
      public EmbeddingRequest readFromBundle(Bundle bundle, String bundleKey) {
         EmbeddingRequest request = (EmbeddingRequest)this.createFromBundle(bundle, bundleKey, EmbeddingRequest.CREATOR);
         ImmutableList.Builder contentsBuilder = ImmutableList.builderWithExpectedSize(4);
         int contentCount = bundle.getInt("content_count");

         for(int index = 0; index < contentCount; ++index) {
            contentsBuilder.add((EmbeddingContent)EmbeddingContent.READER.readFromBundle(bundle, EmbeddingRequest.getContentBundleKey(index)));
         }

         request.setContents(contentsBuilder.build());
         return request;
      }
   };
   private ImmutableList contents;
   private final int overrideRequestKind;
   private final TaskConfig taskConfig;

   /**
    * Null-checks the list and each item, then copies it; an empty list passes here but fails in
    * setContents.
    */
   public EmbeddingRequest(List list, int overrideRequestKind, TaskConfig taskConfig) {
      list.getClass();
      for (Object content : list) {
         ((EmbeddingContent) content).getClass();
      }
      this.contents = ImmutableList.copyOf(list);
      this.overrideRequestKind = overrideRequestKind;
      this.taskConfig = taskConfig;
   }

   /**
    * The request kind defaults to 0 and the task config to null, while contents gets no default
    * here.
    */
   public static EmbeddingRequest$Builder builder() {
      EmbeddingRequest$Builder builder = new AutoBuilder_EmbeddingRequest_Builder();
      builder.setOverrideRequestKind(0);
      builder.setTaskConfig(null);
      return builder;
   }

   /**
    * Index 3 gives content_3, which writeToBundle and READER must agree on.
    */
   static String getContentBundleKey(int index) {
      return String.format(Locale.US, "content_%d", index);
   }

   final void setContents(ImmutableList contents) {
      contents.getClass();
      SetFactory.checkArgument(contents.isEmpty() ^ true, "contents cannot be empty");
      this.contents = contents;
   }

   @Override
   public void close() {
      BinderUtil.tryClose(this.contents);
   }

   public ImmutableList getBatchedInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage message) {
      return ImmutableList.of();
   }

   public ImmutableList getBatchedInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage message) {
      return ImmutableList.of();
   }

   public ImmutableList getBatchedRequestContentForSafety(SafetyContext safetyContext, TextMessage message) {
      return ImmutableList.of();
   }

   public ImmutableList getContents() {
      return this.contents;
   }

   /**
    * Collects descriptors only from type 2 parts, so audio descriptors (type 3) are left out; the
    * order follows contents and then parts.
    */
   public ImmutableList getInferenceImageFileDescriptorsForSafety(SafetyContext safetyContext, TextMessage message) {
      ImmutableList.Builder descriptorsBuilder = ImmutableList.builderWithExpectedSize(4);
      ImmutableList contents = this.contents;
      int contentCount = contents.size();

      for(int contentIndex = 0; contentIndex < contentCount; ++contentIndex) {
         ImmutableList parts = ((EmbeddingContent)contents.get(contentIndex)).getParts();
         int partCount = parts.size();

         for(int partIndex = 0; partIndex < partCount; ++partIndex) {
            EmbeddingPart part = (EmbeddingPart)parts.get(partIndex);
            if (part.getType() == 2) {
               ParcelFileDescriptor fileDescriptor = part.getFileDescriptor();
               if (fileDescriptor != null) {
                  descriptorsBuilder.add(fileDescriptor);
               }
            }
         }
      }

      return descriptorsBuilder.build();
   }

   /**
    * Takes every non-null bitmap, whatever the part's type.
    */
   public ImmutableList getInferenceImageRequestsForSafety(SafetyContext safetyContext, TextMessage message) {
      ImmutableList.Builder bitmapsBuilder = ImmutableList.builderWithExpectedSize(4);
      ImmutableList contents = this.contents;
      int contentCount = contents.size();

      for(int contentIndex = 0; contentIndex < contentCount; ++contentIndex) {
         ImmutableList parts = ((EmbeddingContent)contents.get(contentIndex)).getParts();
         int partCount = parts.size();

         for(int partIndex = 0; partIndex < partCount; ++partIndex) {
            Bitmap bitmap = ((EmbeddingPart)parts.get(partIndex)).getBitmap();
            if (bitmap != null) {
               bitmapsBuilder.add(bitmap);
            }
         }
      }

      return bitmapsBuilder.build();
   }

   @Override
   public int getOverrideRequestKind() {
      return this.overrideRequestKind;
   }

   public int getPreferredImageHeight() {
      return 0;
   }

   public int getPreferredImageWidth() {
      return 0;
   }

   /**
    * Joins the non-null texts in content-then-part order with a newline between them. The
    * separator is added only once the builder holds something, so texts a, a bitmap part, then b
    * give a, newline, b, while an empty first text followed by b gives just b.
    */
   public String getRequestContentForSafety(SafetyContext safetyContext, TextMessage message) {
      StringBuilder builder = new StringBuilder();
      ImmutableList contents = this.contents;
      int contentCount = contents.size();

      for(int contentIndex = 0; contentIndex < contentCount; ++contentIndex) {
         ImmutableList parts = ((EmbeddingContent)contents.get(contentIndex)).getParts();
         int partCount = parts.size();

         for(int partIndex = 0; partIndex < partCount; ++partIndex) {
            String text = ((EmbeddingPart)parts.get(partIndex)).getText();
            if (text != null) {
               if (builder.length() > 0) {
                  builder.append('\n');
               }

               builder.append(text);
            }
         }
      }

      return builder.toString();
   }

   public int getSafetyClassificationMode() {
      return 1;
   }

   @Override
   public IInterface getStreamingCallback() {
      return null;
   }

   public IBinder getStreamingCallbackBinder() {
      return null;
   }

   public TaskConfig getTaskConfig() {
      return this.taskConfig;
   }

   public boolean hasStreamingCallback() {
      return false;
   }

   public boolean shouldApplySafetyFilter() {
      return true;
   }

   @Override
   public void writeToBundle(Bundle bundle, String key) {
      ImmutableList savedContents = this.contents;
      // Parcel only the metadata; the contents are written as separate bundle entries.
      this.contents = ImmutableList.of();
      Bundleable.writeParcelableToBundle(this, bundle, key);
      // The contents must be restored before the loop, which iterates this.contents; each item
      // then writes its own child bundle under content_N.
      this.contents = savedContents;
      bundle.putInt("content_count", savedContents.size());

      for(int index = 0; index < this.contents.size(); ++index) {
         ((EmbeddingContent)this.contents.get(index)).writeToBundle(bundle, getContentBundleKey(index));
      }

   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      EmbeddingRequestParcelableCreator.writeToParcel(this, parcel, flags);
   }
}
