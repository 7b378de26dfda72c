package unnamed;

public final class AssistantSmartSuggestionConfigBuilder {
  public boolean shouldGenerateReplies;
  public boolean shouldGenerateActions;
  public int maxSuggestions;
  public int maxMessagesToExtract;
  /**
   * One bit per property set: 1 replies, 2 actions, 4 maxSuggestions, 8 maxMessagesToExtract. A
   * value of 0xF means all four are set.
   */
  public byte initBits;

  /**
   * The array argument is ignored.
   */
  public AssistantSmartSuggestionConfigBuilder(byte[] bArr) {

    this();
  }

  public AssistantSmartSuggestionConfigBuilder() {

  }

  public final void setMaxMessagesToExtract(int maxMessagesToExtract) {

    this.maxMessagesToExtract = maxMessagesToExtract;
    initBits |= 8;
  }

  public final void setMaxSuggestions(int maxSuggestions) {

    this.maxSuggestions = maxSuggestions;
    initBits |= 4;
  }

  public final void setShouldGenerateActions(boolean shouldGenerateActions) {

    this.shouldGenerateActions = shouldGenerateActions;
    initBits |= 2;
  }

  public final void setShouldGenerateReplies(boolean shouldGenerateReplies) {

    this.shouldGenerateReplies = shouldGenerateReplies;
    initBits |= 1;
  }
}
