package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * messages (non-null) and overrideRequestKind are required. The single 0x1 bit in initBits tells
 * an explicit 0 from a kind that was never set.
 */
class AutoBuilder_TextEmbeddingRequest_Builder extends TextEmbeddingRequest.Builder {
  private List messages;
  private int overrideRequestKind;
  private TaskConfig taskConfig;
  private byte initBits;
  public AutoBuilder_TextEmbeddingRequest_Builder() {
  }
  AutoBuilder_TextEmbeddingRequest_Builder(
      TextEmbeddingRequest source) {
    this.messages = source.getMessages();
    this.overrideRequestKind = source.getOverrideRequestKind();
    this.taskConfig = source.getTaskConfig();
    // The kind comes from the source, so a copied builder counts it as set.
    initBits = (byte) 0x1;
  }
  @Override
  public TextEmbeddingRequest build() {
    // taskConfig is optional and may be passed as null.
    if (initBits == 0x1
        && messages != null) {
      return new TextEmbeddingRequest(
          this.messages,
          this.overrideRequestKind,
          this.taskConfig);
    }
    StringBuilder missing = new StringBuilder();
    if (messages == null) {
      missing.append(" messages");
    }
    if ((initBits & 0x1) == 0) {
      missing.append(" overrideRequestKind");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
  @Override
  public TextEmbeddingRequest.Builder setMessages(List messages) {
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    return this;
  }
  @Override
  public TextEmbeddingRequest.Builder setOverrideRequestKind(int overrideRequestKind) {
    this.overrideRequestKind = overrideRequestKind;
    initBits |= 0x1;
    return this;
  }
  @Override
  public TextEmbeddingRequest.Builder setTaskConfig(TaskConfig taskConfig) {
    this.taskConfig = taskConfig;
    return this;
  }
}
