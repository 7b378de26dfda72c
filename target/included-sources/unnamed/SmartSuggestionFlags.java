package unnamed;

/**
 * Defaults match the factory's builder defaults: replies and actions on, 3 suggestions, 5
 * messages.
 */
public final class SmartSuggestionFlags {
    
    static final BooleanFlag GENERATE_REPLIES_FLAG = new BooleanFlag("nas_generate_replies", Boolean.TRUE);
    
    static final BooleanFlag GENERATE_ACTIONS_FLAG = new BooleanFlag("nas_generate_actions", Boolean.TRUE);
    
    static final IntegerFlag MAX_MESSAGES_TO_EXTRACT_FLAG = new IntegerFlag("nas_max_messages_to_extract", 5);
    
    static final IntegerFlag MAX_SUGGESTIONS_FLAG = new IntegerFlag("nas_max_suggestions", 3);
}
