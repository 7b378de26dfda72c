package unnamed;

import java.time.Duration;

/**
 * How long the adjustments kept for a notification stay usable: a record older than this is
 * removed as expired. The same span the highlight expiry tracker waits after a notification is
 * seen.
 */
public final class SuggestionDefaults {
    public static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(5);

    private SuggestionDefaults() {
    }
}
