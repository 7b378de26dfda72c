package unnamed;

/** What the smart suggestions of a notification may hold (AssistantSmartSuggestionConfig). */
public interface SmartSuggestionConfig {
    int getMaxMessagesToExtract();

    int getMaxSuggestions();

    boolean shouldGenerateActions();

    boolean shouldGenerateReplies();
}
