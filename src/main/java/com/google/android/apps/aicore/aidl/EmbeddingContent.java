/*
 * Holds an immutable list of EmbeddingPart objects and moves it between processes either as a
 * parcel or inside a Bundle. For bundles, writeToBundle nests a child bundle that holds a parcel
 * with an empty part list, a part count and one sub-bundle per part. READER reverses that layout
 * and rebuilds the part list through setParts, which rejects an empty list. close hands the part
 * list to BinderUtil.tryClose.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.util.BinderUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.SetFactory;

public class EmbeddingContent extends MessageBase implements Bundleable, AutoCloseable {
   private static final String CONTENT_DATA_BUNDLE_KEY = "content_data";
   public static final Parcelable.Creator CREATOR = new EmbeddingContentParcelableCreator();
   /**
    * Expects the layout made by writeToBundle: a missing child bundle throws at getClass, and a
    * missing or zero part_count makes setParts throw because the rebuilt list is empty.
    */
   public static final Bundleable$Reader READER = new Bundleable$Reader() {
      @Override
      public EmbeddingContent readFromBundle(Bundle contentBundle, String bundleKey) {
         Bundle bundle = contentBundle.getBundle(bundleKey);
         bundle.getClass();
         EmbeddingContent content = (EmbeddingContent)this.createFromBundle(bundle, "content_data", EmbeddingContent.CREATOR);
         ImmutableList.Builder partsBuilder = ImmutableList.builderWithExpectedSize(4);
         int partCount = bundle.getInt("part_count");

         for(int index = 0; index < partCount; ++index) {
            partsBuilder.add((EmbeddingPart)EmbeddingPart.READER.readFromBundle(bundle, EmbeddingContent.getPartBundleKey(index)));
         }

         content.setParts(partsBuilder.build());
         return content;
      }
   };
   private static final String PART_COUNT_BUNDLE_KEY = "part_count";
   private ImmutableList parts;

   /**
    * Null-checks the list and, through the getClass call in the loop's update step, every element
    * before copying it; unlike setParts, this accepts an empty list.
    */
   public EmbeddingContent(List list) {
      super();
      list.getClass();

      EmbeddingPart part;
      for(Iterator iterator = list.iterator(); iterator.hasNext(); part.getClass()) {
         part = (EmbeddingPart)iterator.next();
      }

      this.parts = ImmutableList.copyOf(list);
   }

   public static EmbeddingContent$Builder builder() {
      return new AutoBuilder_EmbeddingContent_Builder();
   }

   /**
    * Locale.US keeps the digits ASCII, so index 2 gives part_2; writeToBundle and READER must
    * produce identical keys.
    */
   static String getPartBundleKey(int index) {
      return String.format(Locale.US, "part_%d", index);
   }

   final void setParts(ImmutableList parts) {
      parts.getClass();
      // An empty list fails here with the given message, and a null list fails earlier at
      // getClass.
      SetFactory.checkArgument(parts.isEmpty() ^ true, "parts cannot be empty");
      this.parts = parts;
   }

   @Override
   public void close() {
      BinderUtil.tryClose(this.parts);
   }

   public ImmutableList getParts() {
      return this.parts;
   }

   @Override
   public void writeToBundle(Bundle bundle, String key) {
      Bundle contentBundle = new Bundle();
      ImmutableList savedParts = this.parts;
      // Parcel only the metadata; the parts are written as separate bundle entries.
      this.parts = ImmutableList.of();
      Bundleable.writeParcelableToBundle(this, contentBundle, "content_data");
      // The parts must be restored before the loop below, because the loop iterates this.parts.
      this.parts = savedParts;
      contentBundle.putInt("part_count", savedParts.size());

      for(int index = 0; index < this.parts.size(); ++index) {
         ((EmbeddingPart)this.parts.get(index)).writeToBundle(contentBundle, getPartBundleKey(index));
      }

      bundle.putBundle(key, contentBundle);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      EmbeddingContentParcelableCreator.writeToParcel(this, parcel, flags);
   }
}
