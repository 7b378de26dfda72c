package unnamed;

/**
 * Immutable pair of feature switches. The no-arg constructor turns both off.
 */
public final class IntelligenceConfig {
  public final boolean enablePixelSpoonSuggestionsInSmartSuggestions;
  public final boolean enablePixelSpoonSuggestionsFeedback;

  public IntelligenceConfig() {

    this(false, false);
  }

  public IntelligenceConfig(
      boolean enablePixelSpoonSuggestionsInSmartSuggestions,
      boolean enablePixelSpoonSuggestionsFeedback) {

    this.enablePixelSpoonSuggestionsInSmartSuggestions =
        enablePixelSpoonSuggestionsInSmartSuggestions;
    this.enablePixelSpoonSuggestionsFeedback = enablePixelSpoonSuggestionsFeedback;
  }

  public final boolean equals(Object obj) {
    boolean z;

    if (this == obj) {
      z = true;
    } else {
      if (obj instanceof IntelligenceConfig) {
        IntelligenceConfig intelligenceConfig = (IntelligenceConfig) obj;
        // Equal only when both switches match.
        if (enablePixelSpoonSuggestionsInSmartSuggestions ==
            intelligenceConfig.enablePixelSpoonSuggestionsInSmartSuggestions &&
            enablePixelSpoonSuggestionsFeedback ==
                intelligenceConfig.enablePixelSpoonSuggestionsFeedback) {
          return true;
        }

      }
      z = false;
    }
    return z;
  }

  public final int hashCode() {
    // 31 times the first switch's hash plus the second's. Swapping the two values changes the
    // result unless their hashes are equal.
    return
        (HashUtil.booleanHashCode(enablePixelSpoonSuggestionsInSmartSuggestions) * 31 +
            HashUtil.booleanHashCode(enablePixelSpoonSuggestionsFeedback));
  }

  public final String toString() {

    return
        "IntelligenceConfig(enablePixelSpoonSuggestionsInSmartSuggestions="
            + enablePixelSpoonSuggestionsInSmartSuggestions
            + ", enablePixelSpoonSuggestionsFeedback="
            + enablePixelSpoonSuggestionsFeedback
            + ")";
  }
}
