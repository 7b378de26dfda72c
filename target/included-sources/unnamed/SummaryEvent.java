package unnamed;

/**
 * Codes of the counters for summary work the screen state starts, as EventLogger.recordErrorCount
 * takes them (the other summary counters are in FeatureFlags).
 */
public final class SummaryEvent {
    /** TRIGGERED_AT_SCREEN_ON: work still waiting was given the screen-on delay. */
    public static final int SCREEN_ON_WORK_REPLACED = 11;
    /** TRIGGERED_AT_SCREEN_OFF: pending work was enqueued when the screen went off. */
    public static final int SCREEN_OFF_WORK_ENQUEUED = 12;

    private SummaryEvent() {
    }
}
