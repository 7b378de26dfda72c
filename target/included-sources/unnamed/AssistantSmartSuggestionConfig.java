package unnamed;

/**
 * Value object. equals and hashCode cover all four fields.
 */
public final class AssistantSmartSuggestionConfig implements SmartSuggestionConfig {
  private boolean shouldGenerateReplies;
  private boolean shouldGenerateActions;
  private int maxSuggestions;
  private int maxMessagesToExtract;

  public AssistantSmartSuggestionConfig() {

  }

  public AssistantSmartSuggestionConfig(
      boolean shouldGenerateReplies,
      boolean shouldGenerateActions,
      int maxSuggestions,
      int maxMessagesToExtract) {

    this();
    this.shouldGenerateReplies = shouldGenerateReplies;
    this.shouldGenerateActions = shouldGenerateActions;
    this.maxSuggestions = maxSuggestions;
    this.maxMessagesToExtract = maxMessagesToExtract;
  }

  @Override
  public final int getMaxMessagesToExtract() {

    return maxMessagesToExtract;
  }

  @Override
  public final int getMaxSuggestions() {

    return maxSuggestions;
  }

  @Override
  public final boolean shouldGenerateActions() {

    return shouldGenerateActions;
  }

  @Override
  public final boolean shouldGenerateReplies() {

    return shouldGenerateReplies;
  }

  public final boolean equals(Object obj) {
    boolean z;

    if (obj == this) {
      z = true;
    } else {
      // Compares through the getters against any AssistantSmartSuggestionConfig instance.
      if (obj instanceof AssistantSmartSuggestionConfig) {
        AssistantSmartSuggestionConfig that = (AssistantSmartSuggestionConfig) obj;
        if (shouldGenerateReplies == that.shouldGenerateReplies()
            && shouldGenerateActions == that.shouldGenerateActions()
            && maxSuggestions == that.getMaxSuggestions()
            && maxMessagesToExtract == that.getMaxMessagesToExtract()) {
          return true;
        }

      }
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    // Each field is XORed in and the result multiplied by 1000003. Booleans hash as 1231 for true
    // and 1237 for false. Int products wrap on overflow, and reordering the fields changes every
    // hash.
    return (((((true != shouldGenerateReplies ? 1237 : 1231) ^ 1000003)
        * 1000003 ^
        (true == shouldGenerateActions ? 1231 : 1237)) * 1000003 ^
        maxSuggestions) * 1000003) ^
        maxMessagesToExtract;
  }

  /**
   * The labels use getter-style names, the same names the factory's missing-property message uses.
   */
  public final String toString() {

    return
        "AssistantSmartSuggestionConfig{shouldGenerateReplies=" +
            shouldGenerateReplies +
            ", shouldGenerateActions=" +
            shouldGenerateActions +
            ", getMaxSuggestions=" +
            maxSuggestions +
            ", getMaxMessagesToExtract=" +
            maxMessagesToExtract +
            "}";
  }
}
