package com.google.android.apps.aicore.aidl;

import java.util.List;

import com.google.common.collect.ImmutableList;

/**
 * Eight required primitives use all eight bits of initBits. messages is also required and must be
 * non-null.
 */
class AutoBuilder_SummarizationRequest_Builder extends SummarizationRequest.Builder {
  private ImmutableList messages;
  private float temperature;
  private int topK;
  private int targetReplyLengthMin;
  private int targetReplyLengthMax;
  private ISummarizationStreamingCallback streamingCallback;
  private int safetyClassificationMode;
  private int bulletPointNum;
  private ITaskStateChangeCallback taskStateChangeCallback;
  private int rgnSeed;
  private SummarizationArguments arguments;
  private int overrideRequestKind;
  private List batchMessages;
  private UserProperties userProperties;
  /**
   * Bits: 0x1 temperature, 0x2 topK, 0x4 targetReplyLengthMin, 0x8 targetReplyLengthMax, 0x10
   * safetyClassificationMode, 0x20 bulletPointNum, 0x40 rgnSeed, 0x80 overrideRequestKind. The
   * byte is full, so another required primitive would need a wider type.
   */
  private byte initBits;
  public AutoBuilder_SummarizationRequest_Builder() {
  }
  AutoBuilder_SummarizationRequest_Builder(
      SummarizationRequest source) {
    this.messages = source.getMessages();
    this.temperature = source.getTemperature();
    this.topK = source.getTopK();
    this.targetReplyLengthMin = source.getTargetReplyLengthMin();
    this.targetReplyLengthMax = source.getTargetReplyLengthMax();
    this.streamingCallback = source.getStreamingCallback();
    this.safetyClassificationMode = source.getSafetyClassificationMode();
    this.bulletPointNum = source.getBulletPointNum();
    this.taskStateChangeCallback = source.getTaskStateChangeCallback();
    this.rgnSeed = source.getRgnSeed();
    this.arguments = source.getArguments();
    this.overrideRequestKind = source.getOverrideRequestKind();
    this.batchMessages = source.getBatchMessages();
    this.userProperties = source.getUserProperties();
    // All eight primitives come from the source, so every bit is marked set.
    initBits = (byte) 0xFF;
  }
  @Override
  public SummarizationRequest build() {
    // All eight bits set: the byte reads as -1
    if (initBits == -1
        && messages != null) {
      return new SummarizationRequest(
          this.messages,
          this.temperature,
          this.topK,
          this.targetReplyLengthMin,
          this.targetReplyLengthMax,
          this.streamingCallback,
          this.safetyClassificationMode,
          this.bulletPointNum,
          this.taskStateChangeCallback,
          this.rgnSeed,
          this.arguments,
          this.overrideRequestKind,
          this.batchMessages,
          this.userProperties);
    }
    // Lists every missing property. For example, with everything set except rgnSeed, initBits is
    // 0xBF and the message is "Missing required properties: rgnSeed".
    StringBuilder missing = new StringBuilder();
    if (messages == null) {
      missing.append(" messages");
    }
    if ((initBits & 0x1) == 0) {
      missing.append(" temperature");
    }
    if ((initBits & 0x2) == 0) {
      missing.append(" topK");
    }
    if ((initBits & 0x4) == 0) {
      missing.append(" targetReplyLengthMin");
    }
    if ((initBits & 0x8) == 0) {
      missing.append(" targetReplyLengthMax");
    }
    if ((initBits & 0x10) == 0) {
      missing.append(" safetyClassificationMode");
    }
    if ((initBits & 0x20) == 0) {
      missing.append(" bulletPointNum");
    }
    if ((initBits & 0x40) == 0) {
      missing.append(" rgnSeed");
    }
    if ((initBits & 0x80) == 0) {
      missing.append(" overrideRequestKind");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
  @Override
  public SummarizationRequest.Builder setArguments(SummarizationArguments arguments) {
    this.arguments = arguments;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setBatchMessages(List batchMessages) {
    this.batchMessages = batchMessages;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setBulletPointNum(int bulletPointNum) {
    this.bulletPointNum = bulletPointNum;
    initBits |= 0x20;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setMessages(ImmutableList messages) {
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setOverrideRequestKind(int overrideRequestKind) {
    this.overrideRequestKind = overrideRequestKind;
    // The compound |= narrows back to byte. Setting 0x80 makes initBits negative, which is why the
    // complete state is compared against -1.
    initBits |= 0x80;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setRgnSeed(int rgnSeed) {
    this.rgnSeed = rgnSeed;
    initBits |= 0x40;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setSafetyClassificationMode(int safetyClassificationMode) {
    this.safetyClassificationMode = safetyClassificationMode;
    initBits |= 0x10;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setStreamingCallback(
      ISummarizationStreamingCallback streamingCallback) {
    this.streamingCallback = streamingCallback;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setTargetReplyLengthMax(int targetReplyLengthMax) {
    // build() does not compare this value with targetReplyLengthMin.
    this.targetReplyLengthMax = targetReplyLengthMax;
    initBits |= 0x8;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setTargetReplyLengthMin(int targetReplyLengthMin) {
    this.targetReplyLengthMin = targetReplyLengthMin;
    initBits |= 0x4;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setTaskStateChangeCallback(
      ITaskStateChangeCallback taskStateChangeCallback) {
    this.taskStateChangeCallback = taskStateChangeCallback;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setTemperature(float temperature) {
    this.temperature = temperature;
    initBits |= 0x1;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setTopK(int topK) {
    this.topK = topK;
    initBits |= 0x2;
    return this;
  }
  @Override
  public SummarizationRequest.Builder setUserProperties(UserProperties userProperties) {
    this.userProperties = userProperties;
    return this;
  }
}
