package unnamed;

import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;

/**
 * A mutable staging area for loadValue. Each assignment also sets a bit in setFlags, using the
 * same bit values as the AdvancedOrganizerConfig defaults mask.
 */
public final class AdvancedOrganizerConfigBuilder {
    public boolean enableAdvancedOrganizer;
    public boolean enableProfileBasedScheduleHighlight;
    public Set excludedNotificationCategories;
    public Set excludedPackages;
    public Set excludedPlayStoreCategories;
    public long highlightInferenceTimeoutMillis;
    public long highlightModelDownloadScheduleMillis;
    public long highlightModelDownloadWhenDownloadableMillis;
    /**
     * Bits 1 through 524288 record which fields have been assigned.
     */
    public int setFlags;
    public ImmutableList supportedCountries;
    public Map rawResultExpiryDurations;
    public ImmutableList supportedLanguages;
    public long highlightModelDownloadWhenUnavailableMillis;
    public long calendarCacheSearchWindowDays;
    public long calendarCacheWorkerIntervalHours;
    public long calendarImminentEventThresholdMinutes;
    public long seenExpiryDurationMinutes;
    public long reclassificationExemptionTimeoutMinutes;
    public Map scheduleCriticalWindowHours;
    public Map scheduleRoutineWindowHours;
    public int desiredHighlightModelVersion;
}
