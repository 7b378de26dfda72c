package unnamed;

/**
 * The metric of a value event (ConfigProto): the value events of SmartSuggestionsEvent, under the
 * same numbers, which is how AiNotificationLogger writes them.
 */
public final class MetricName {
    public static final MetricName UNKNOWN_VALUE = new MetricName(0);

    public final int value;

    private MetricName(int value) {
        this.value = value;
    }

    /** Returns the metric of a number, or null when no event has it. */
    public static MetricName forNumber(int number) {
        if (number == 0) {
            return UNKNOWN_VALUE;
        }
        SmartSuggestionsEvent event = SmartSuggestionsEvent.forNumber(number);
        return event == null ? null : new MetricName(event.value);
    }
}
