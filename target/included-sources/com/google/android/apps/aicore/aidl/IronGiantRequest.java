package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

import unnamed.BundledRequest;
import unnamed.TextMessage;
import unnamed.SafetyContext;
import unnamed.IronGiantChunk;
import unnamed.IronGiantInput;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.StreamingCallbackHolder;

/** A request carrying an input proto and an optional consumer for streamed chunks. */
public class IronGiantRequest extends AbstractRequest
    implements AutoCloseable, BundledRequest, StreamingCallbackHolder {
  /**
   * Bundle key shared by attachCallbacks, which writes each chunk's bytes under it, and
   * forwardOnDevicePartialResults, which reads them back.
   */
  static final String CHUNK_BUNDLE_KEY = "chunk";
  public static final Parcelable.Creator<IronGiantRequest> CREATOR =
      new IronGiantRequestParcelableCreator();
  public static final Bundleable$Reader<IronGiantRequest> READER =
      new Bundleable$Reader<IronGiantRequest>() {
        @Override
        public IronGiantRequest readFromBundle(Bundle bundle, String path) {
          return (IronGiantRequest) createFromBundle(bundle, path, CREATOR);
        }
      };

  private final IronGiantInput inputProto;
  private final byte[] protoBytes;
  /**
   * Not final: setStreamingChunkConsumer and attachCallbacks replace it, and close clears it.
   */
  private Consumer<IronGiantChunk> streamingChunkConsumer;

  // The parcelable constructor.
  public IronGiantRequest(byte[] protoBytes) {
    this.protoBytes = protoBytes;
    this.inputProto = parseInputProto(protoBytes);
    // A parcel never carries a consumer, so the receiver must attach one before chunks can be
    // delivered.
    this.streamingChunkConsumer = null;
  }

  public IronGiantRequest(IronGiantInput inputProto, Consumer<IronGiantChunk> streamingChunkConsumer) {
    this.inputProto = inputProto;
    // Bytes are derived from the proto so that parceling and getInputProto carry the same content;
    // a null input gives null bytes.
    this.protoBytes = (inputProto == null) ? null : inputProto.toByteArray();
    this.streamingChunkConsumer = streamingChunkConsumer;
  }

  public static IronGiantRequest.Builder builder() {
    return new AutoBuilder_IronGiantRequest_Builder();
  }

  /**
   * Null or unparseable bytes yield null, so getInputProto may return null while getProtoBytes
   * does not.
   */
  private static IronGiantInput parseInputProto(byte[] protoBytes) {
    if (protoBytes != null) {
      try {
        return (IronGiantInput)
            IronGiantInput.DEFAULT_INSTANCE.getParserForType().parseFrom(
                protoBytes, ExtensionRegistryLite.getEmptyRegistry());
      } catch (InvalidProtocolBufferException e) {
        // Do nothing, leave inputProto as null.
      }
    }
    return null;
  }

  public byte[] getProtoBytes() {
    return protoBytes;
  }

  public String getRequestContentForSafety(SafetyContext context, TextMessage surface) {
    // Text is returned only when a proto was parsed and bit 0 of presenceBits is set; otherwise
    // the empty string is returned.
    if (inputProto != null && (inputProto.presenceBits & 1) != 0) {
      return inputProto.text;
    }
    return "";
  }

  public IronGiantInput getInputProto() {
    return inputProto;
  }

  public int getPreferredImageWidth() {
    return 0;
  }

  public int getPreferredImageHeight() {
    return 0;
  }

  public ImmutableList getInferenceImageRequestsForSafety(SafetyContext command, TextMessage surface) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceImageRequestsForSafety(SafetyContext command, TextMessage surface) {
    return ImmutableList.of();
  }

  public ImmutableList getInferenceImageFileDescriptorsForSafety(SafetyContext command, TextMessage surface) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedInferenceImageFileDescriptorsForSafety(
      SafetyContext command, TextMessage surface) {
    return ImmutableList.of();
  }

  public ImmutableList getBatchedRequestContentForSafety(
      SafetyContext command, TextMessage surface) {
    return ImmutableList.of();
  }

  public int getSafetyClassificationMode() {
    return 1;
  }

  public boolean shouldApplySafetyFilter() {
    return true;
  }

  public boolean hasStreamingCallback() {
    return streamingChunkConsumer != null;
  }

  @Override
  public IInterface getStreamingCallback() {
    // Chunks go through streamingChunkConsumer, so no binder callback is exposed even when
    // hasStreamingCallback is true.
    return null;
  }

  public IBinder getStreamingCallbackBinder() {
    return null;
  }

  public Consumer<IronGiantChunk> getStreamingChunkConsumer() {
    return streamingChunkConsumer;
  }

  public void setStreamingChunkConsumer(Consumer<IronGiantChunk> streamingChunkConsumer) {
    this.streamingChunkConsumer = streamingChunkConsumer;
  }

  public void attachCallbacks(Consumer<Bundle> bundlableChunkConsumer) {
    // This replaces any earlier consumer. Null chunks are dropped, and each chunk is wrapped in a
    // fresh Bundle, so the receiver never shares a Bundle between chunks.
    this.streamingChunkConsumer = protoChunk -> {
      if (protoChunk != null) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(CHUNK_BUNDLE_KEY, protoChunk.toByteArray());
        bundlableChunkConsumer.accept(bundle);
      }
    };
  }

  @Override
  public boolean hasBundledCallbacks() {
    return streamingChunkConsumer != null;
  }

  @Override
  public void forwardOnDevicePartialResults(Bundle inputBundle) {
    byte[] protoChunkAsBytes = inputBundle.getByteArray(CHUNK_BUNDLE_KEY);
    // The field is read once into a local, so a close() between the null check and the call cannot
    // null the consumer that gets called.
    Consumer<IronGiantChunk> consumer = streamingChunkConsumer;
    if (protoChunkAsBytes != null && consumer != null) {
      // Bytes that fail to parse are dropped without reaching the consumer.
      try {
        consumer.accept(
            (IronGiantChunk)
                IronGiantChunk.DEFAULT_INSTANCE.getParserForType().parseFrom(
                    protoChunkAsBytes, ExtensionRegistryLite.getEmptyRegistry()));
      } catch (InvalidProtocolBufferException e) {
        // Do nothing.
      }
    }
  }

  @Override
  public void close() {
    // After close, forwarded chunks are ignored and hasStreamingCallback returns false.
    streamingChunkConsumer = null;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    IronGiantRequestParcelableCreator.writeToParcel(this, out, flags);
  }

  /** The builder for {@link IronGiantRequest}. */
  public abstract static class Builder {
    public abstract Builder setInputProto(IronGiantInput inputProto);

    public abstract Builder setStreamingChunkConsumer(
        Consumer<IronGiantChunk> streamingChunkConsumer);

    public abstract IronGiantRequest build();
  }
}
