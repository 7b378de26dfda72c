package unnamed;

/**
 * Builds an AssistantSmartSuggestionConfig from flags each time the value is loaded.
 */
public final class SmartSuggestionConfigFactory extends ObservableFlag {

  public final FlagReader config;

  public SmartSuggestionConfigFactory(FlagReader config) {

    this.config = config;
  }

  @Override
  public final Object loadValue() {
    AssistantSmartSuggestionConfigBuilder assistantSmartSuggestionConfigBuilder;
    FlagReader config;

    AssistantSmartSuggestionConfigBuilder assistantSmartSuggestionConfigBuilder2 =
        new AssistantSmartSuggestionConfigBuilder(
            null);
    // Defaults are set first so all four initBits are on. The flag reads below then overwrite
    // every value.
    assistantSmartSuggestionConfigBuilder2.setShouldGenerateReplies(true);
    assistantSmartSuggestionConfigBuilder2.setShouldGenerateActions(true);
    assistantSmartSuggestionConfigBuilder2.setMaxSuggestions(3);
    assistantSmartSuggestionConfigBuilder2.setMaxMessagesToExtract(5);
    config = this.config;

    // booleanValue() throws NullPointerException if the reader returns null.
    assistantSmartSuggestionConfigBuilder2.setShouldGenerateReplies(
        (ConfigReader.readBoolean(config,
            SmartSuggestionFlags.GENERATE_REPLIES_FLAG)).booleanValue());
    assistantSmartSuggestionConfigBuilder2.setShouldGenerateActions(
        (ConfigReader.readBoolean(config,
            SmartSuggestionFlags.GENERATE_ACTIONS_FLAG)).booleanValue());
    assistantSmartSuggestionConfigBuilder =
        assistantSmartSuggestionConfigBuilder2;
    assistantSmartSuggestionConfigBuilder.setMaxMessagesToExtract(
        (ConfigReader.readInt(config,
            SmartSuggestionFlags.MAX_MESSAGES_TO_EXTRACT_FLAG)).intValue());
    assistantSmartSuggestionConfigBuilder.setMaxSuggestions(
        (ConfigReader.readInt(config,
            SmartSuggestionFlags.MAX_SUGGESTIONS_FLAG)).intValue());
    // Always true here, since all four setters ran unconditionally. The else branch lists the
    // properties never set. For example, initBits 0b0111 gives "Missing required properties:
    // getMaxMessagesToExtract".
    if ((assistantSmartSuggestionConfigBuilder.initBits) == 0xF) {


      AssistantSmartSuggestionConfig assistantSmartSuggestionConfig =
          new AssistantSmartSuggestionConfig(assistantSmartSuggestionConfigBuilder.shouldGenerateReplies,
              assistantSmartSuggestionConfigBuilder.shouldGenerateActions,
              assistantSmartSuggestionConfigBuilder.maxSuggestions,
              assistantSmartSuggestionConfigBuilder.maxMessagesToExtract);
      return assistantSmartSuggestionConfig;
    } else {


      StringBuilder sb = new StringBuilder();
      if ((assistantSmartSuggestionConfigBuilder.initBits & 1) == 0) {

        sb.append(" shouldGenerateReplies");
      }
      if ((assistantSmartSuggestionConfigBuilder.initBits & 2) == 0) {

        sb.append(" shouldGenerateActions");
      }
      if ((assistantSmartSuggestionConfigBuilder.initBits & 4) == 0) {

        sb.append(" getMaxSuggestions");
      }
      if ((assistantSmartSuggestionConfigBuilder.initBits & 8) == 0) {

        sb.append(" getMaxMessagesToExtract");
      }
      throw new IllegalStateException("Missing required properties:" + sb.toString());
    }
  }
}
