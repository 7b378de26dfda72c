package unnamed;

public final class IntelligenceFlags {
    
    public static final IntelligenceFlags INSTANCE = new IntelligenceFlags();
    
    /**
     * Both flags default to false, matching IntelligenceConfig's no-arg constructor.
     */
    public static final BooleanFlag PIXEL_SPOON_IN_SMART_SUGGESTIONS_FLAG = new BooleanFlag("Notification__enable_pixel_spoon_suggestions_in_smart_suggestions", Boolean.FALSE);
    
    public static final BooleanFlag PIXEL_SPOON_FEEDBACK_FLAG = new BooleanFlag("Notification__enable_pixel_spoon_suggestions_feedback", Boolean.FALSE);
}
