package unnamed;

import java.time.Duration;

import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * All fields are final and set once in the constructor. equals, hashCode and toString each list
 * all twenty fields, so a new field has to be added to all three, to the constructor and to the
 * defaults mask.
 */
public final class AdvancedOrganizerConfig {
    public static final ConfigBuilder2 Companion = new ConfigBuilder2(null);
    public static final ImmutableList DEFAULT_COUNTRIES;
    public static final Set DEFAULT_EXCLUDED_NOTIFICATION_CATEGORIES;
    public static final Set DEFAULT_EXCLUDED_PACKAGES;
    public static final Set DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES;
    public static final ImmutableList DEFAULT_LANGUAGE;
    public static final Map DEFAULT_RAW_RESULT_EXPIRY_DURATIONS;
    public static final Map DEFAULT_SCHEDULE_CRITICAL_WINDOW_HOURS;
    public static final Map DEFAULT_SCHEDULE_ROUTINE_WINDOW_HOURS;
    public final long calendarCacheSearchWindowDays;
    public final long calendarCacheWorkerIntervalHours;
    public final long calendarImminentEventThresholdMinutes;
    public final int desiredHighlightModelVersion;
    public final boolean enableAdvancedOrganizer;
    public final boolean enableProfileBasedScheduleHighlight;
    public final Set excludedNotificationCategories;
    public final Set excludedPackages;
    public final Set excludedPlayStoreCategories;
    public final long highlightInferenceTimeoutMillis;
    public final long highlightModelDownloadScheduleMillis;
    public final long highlightModelDownloadWhenDownloadableMillis;
    public final long highlightModelDownloadWhenUnavailableMillis;
    public final long reclassificationExemptionTimeoutMinutes;
    public final Map rawResultExpiryDurations;
    public final long seenExpiryDurationMinutes;
    public final Map scheduleCriticalWindowHours;
    public final Map scheduleRoutineWindowHours;
    public final ImmutableList supportedCountries;
    public final ImmutableList supportedLanguages;

    static {
        ImmutableList language = ImmutableList.of("en");
        language.getClass();
        DEFAULT_LANGUAGE = language;
        ImmutableList countries = ImmutableList.of("AU", "CA", "GB", "US");
        countries.getClass();
        DEFAULT_COUNTRIES = countries;
        // By default this single package is excluded.
        DEFAULT_EXCLUDED_PACKAGES = SetsKt.setOf("com.google.android.nas");
        DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES = EmptySet.INSTANCE;
        // This is the same object as the Play Store default, so both category defaults share one
        // empty instance.
        DEFAULT_EXCLUDED_NOTIFICATION_CATEGORIES = DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES;
        // Hours per profile name: WORK 24 and PERSONAL 0. Keys must stay upper case, because
        // parseWindowHours upper-cases configured names before merging them over these maps.
        DEFAULT_SCHEDULE_CRITICAL_WINDOW_HOURS = MapsKt.mapOf(new Pair("WORK", 24L), new Pair("PERSONAL", 0L));
        // Routine windows reverse the weights: WORK 1 hour and PERSONAL 24 hours.
        DEFAULT_SCHEDULE_ROUTINE_WINDOW_HOURS = MapsKt.mapOf(new Pair("WORK", 1L), new Pair("PERSONAL", 24L));
        // Only the listed labels have an expiry. The preferences store these values in whole
        // minutes, for example 24 hours as 1440 and 10 minutes as 10. Values should therefore stay
        // whole minutes so they survive the round trip.
        DEFAULT_RAW_RESULT_EXPIRY_DURATIONS = MapsKt.mapOf(new Pair(HighlightLabel.PUBLIC_SAFETY, Duration.ofHours(1L)), new Pair(HighlightLabel.PERSONAL_EMERGENCY, Duration.ofHours(24L)), new Pair(HighlightLabel.SECURITY_AND_FINANCE_CRITICAL, Duration.ofHours(24L)), new Pair(HighlightLabel.SECURITY_AND_FINANCE_ALERT, Duration.ofMinutes(10L)), new Pair(HighlightLabel.MEDICAL_CRITICAL, Duration.ofHours(24L)), new Pair(HighlightLabel.HOME_CRITICAL, Duration.ofHours(1L)), new Pair(HighlightLabel.DELIVERY_CRITICAL, Duration.ofHours(1L)), new Pair(HighlightLabel.SCHEDULE_CRITICAL, Duration.ofHours(3L)));
    }

    /**
     * 1048575 is 0xFFFFF, which sets bits 0 to 19. Every field takes its default, so the null
     * arguments never reach the null checks.
     */
    public AdvancedOrganizerConfig() {
        this(false, null, null, null, null, null, 0L, 0L, 0L, 0L, null, 0L, 0L, false, null, null, 0L, 0L, 0L, 0, 1048575);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AdvancedOrganizerConfig(boolean enableAdvancedOrganizer, ImmutableList supportedLanguages, ImmutableList supportedCountries, Set excludedPackages, Set excludedPlayStoreCategories, Set excludedNotificationCategories, long highlightModelDownloadWhenUnavailableMillis, long highlightModelDownloadWhenDownloadableMillis, long highlightModelDownloadScheduleMillis, long highlightInferenceTimeoutMillis, Map rawResultExpiryDurations, long seenExpiryDurationMinutes, long reclassificationExemptionTimeoutMinutes,
            boolean enableProfileBasedScheduleHighlight, Map scheduleCriticalWindowHours, Map scheduleRoutineWindowHours, long calendarImminentEventThresholdMinutes, long calendarCacheSearchWindowDays, long calendarCacheWorkerIntervalHours, int desiredHighlightModelVersion, int defaultsMask) {
        // Bits follow the parameter order: 1 for enableAdvancedOrganizer, 2 for
        // supportedLanguages, and so on up to 524288 for desiredHighlightModelVersion.
        supportedLanguages = (defaultsMask & 2) != 0 ? DEFAULT_LANGUAGE : supportedLanguages;
        supportedCountries = (defaultsMask & 4) != 0 ? DEFAULT_COUNTRIES : supportedCountries;
        excludedPackages = (defaultsMask & 8) != 0 ? DEFAULT_EXCLUDED_PACKAGES : excludedPackages;
        excludedPlayStoreCategories = (defaultsMask & 16) != 0 ? DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES : excludedPlayStoreCategories;
        excludedNotificationCategories = (defaultsMask & 32) != 0 ? DEFAULT_EXCLUDED_NOTIFICATION_CATEGORIES : excludedNotificationCategories;
        // 9000000 ms is 150 minutes, 1200000 ms is 20 minutes, 21600000 ms is 6 hours and 20000 ms
        // is 20 seconds. The preferences class uses the same numbers as flag defaults, so the two
        // places must change together.
        highlightModelDownloadWhenUnavailableMillis = (defaultsMask & 64) != 0 ? 9000000L : highlightModelDownloadWhenUnavailableMillis;
        highlightModelDownloadWhenDownloadableMillis = (defaultsMask & 128) != 0 ? 1200000L : highlightModelDownloadWhenDownloadableMillis;
        highlightModelDownloadScheduleMillis = (defaultsMask & 256) != 0 ? 21600000L : highlightModelDownloadScheduleMillis;
        highlightInferenceTimeoutMillis = (defaultsMask & 512) != 0 ? 20000L : highlightInferenceTimeoutMillis;
        rawResultExpiryDurations = (defaultsMask & 1024) != 0 ? DEFAULT_RAW_RESULT_EXPIRY_DURATIONS : rawResultExpiryDurations;
        // 720 minutes is 12 hours, and the 180-minute exemption below is 3 hours.
        seenExpiryDurationMinutes = (defaultsMask & 2048) != 0 ? 720L : seenExpiryDurationMinutes;
        reclassificationExemptionTimeoutMinutes = (defaultsMask & 4096) != 0 ? 180L : reclassificationExemptionTimeoutMinutes;
        enableProfileBasedScheduleHighlight = (defaultsMask & 8192) != 0 ? false : enableProfileBasedScheduleHighlight;
        scheduleCriticalWindowHours = (defaultsMask & 16384) != 0 ? DEFAULT_SCHEDULE_CRITICAL_WINDOW_HOURS : scheduleCriticalWindowHours;
        scheduleRoutineWindowHours = (defaultsMask & 32768) != 0 ? DEFAULT_SCHEDULE_ROUTINE_WINDOW_HOURS : scheduleRoutineWindowHours;
        calendarImminentEventThresholdMinutes = (defaultsMask & 65536) != 0 ? 60L : calendarImminentEventThresholdMinutes;
        calendarCacheSearchWindowDays = (defaultsMask & 131072) != 0 ? 3L : calendarCacheSearchWindowDays;
        calendarCacheWorkerIntervalHours = (defaultsMask & 262144) != 0 ? 24L : calendarCacheWorkerIntervalHours;
        // The default model version is 0, matching the flag default.
        int modelVersion = (defaultsMask & 524288) != 0 ? 0 : desiredHighlightModelVersion;
        // If a collection argument is null and its default bit is clear, a NullPointerException is
        // thrown here, before any field is assigned.
        supportedLanguages.getClass();
        supportedCountries.getClass();
        excludedPackages.getClass();
        excludedPlayStoreCategories.getClass();
        excludedNotificationCategories.getClass();
        rawResultExpiryDurations.getClass();
        scheduleCriticalWindowHours.getClass();
        scheduleRoutineWindowHours.getClass();
        // Bit 0 forces false rather than substituting a value; false is also the flag default.
        this.enableAdvancedOrganizer = enableAdvancedOrganizer && !((defaultsMask & 1) != 0);
        this.supportedLanguages = supportedLanguages;
        this.supportedCountries = supportedCountries;
        this.excludedPackages = excludedPackages;
        this.excludedPlayStoreCategories = excludedPlayStoreCategories;
        this.excludedNotificationCategories = excludedNotificationCategories;
        this.highlightModelDownloadWhenUnavailableMillis = highlightModelDownloadWhenUnavailableMillis;
        this.highlightModelDownloadWhenDownloadableMillis = highlightModelDownloadWhenDownloadableMillis;
        this.highlightModelDownloadScheduleMillis = highlightModelDownloadScheduleMillis;
        this.highlightInferenceTimeoutMillis = highlightInferenceTimeoutMillis;
        this.rawResultExpiryDurations = rawResultExpiryDurations;
        this.seenExpiryDurationMinutes = seenExpiryDurationMinutes;
        this.reclassificationExemptionTimeoutMinutes = reclassificationExemptionTimeoutMinutes;
        this.enableProfileBasedScheduleHighlight = enableProfileBasedScheduleHighlight;
        this.scheduleCriticalWindowHours = scheduleCriticalWindowHours;
        this.scheduleRoutineWindowHours = scheduleRoutineWindowHours;
        this.calendarImminentEventThresholdMinutes = calendarImminentEventThresholdMinutes;
        this.calendarCacheSearchWindowDays = calendarCacheSearchWindowDays;
        this.calendarCacheWorkerIntervalHours = calendarCacheWorkerIntervalHours;
        this.desiredHighlightModelVersion = modelVersion;
    }

    /**
     * Collections are compared through StringUtils.areEqual and scalars with ==. The field set
     * must match hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdvancedOrganizerConfig) {
            AdvancedOrganizerConfig advancedOrganizerConfig = (AdvancedOrganizerConfig) obj;
            if (this.enableAdvancedOrganizer == advancedOrganizerConfig.enableAdvancedOrganizer && Intrinsics.areEqual(this.supportedLanguages, advancedOrganizerConfig.supportedLanguages) && Intrinsics.areEqual(this.supportedCountries, advancedOrganizerConfig.supportedCountries) &&
                    Intrinsics.areEqual(this.excludedPackages, advancedOrganizerConfig.excludedPackages) && Intrinsics.areEqual(this.excludedPlayStoreCategories, advancedOrganizerConfig.excludedPlayStoreCategories) && Intrinsics.areEqual(this.excludedNotificationCategories, advancedOrganizerConfig.excludedNotificationCategories) &&
                    this.highlightModelDownloadWhenUnavailableMillis == advancedOrganizerConfig.highlightModelDownloadWhenUnavailableMillis && this.highlightModelDownloadWhenDownloadableMillis == advancedOrganizerConfig.highlightModelDownloadWhenDownloadableMillis && this.highlightModelDownloadScheduleMillis == advancedOrganizerConfig.highlightModelDownloadScheduleMillis &&
                    this.highlightInferenceTimeoutMillis == advancedOrganizerConfig.highlightInferenceTimeoutMillis && Intrinsics.areEqual(this.rawResultExpiryDurations, advancedOrganizerConfig.rawResultExpiryDurations) && this.seenExpiryDurationMinutes == advancedOrganizerConfig.seenExpiryDurationMinutes && this.reclassificationExemptionTimeoutMinutes == advancedOrganizerConfig.reclassificationExemptionTimeoutMinutes && this.enableProfileBasedScheduleHighlight == advancedOrganizerConfig.enableProfileBasedScheduleHighlight &&
                    Intrinsics.areEqual(this.scheduleCriticalWindowHours, advancedOrganizerConfig.scheduleCriticalWindowHours) && Intrinsics.areEqual(this.scheduleRoutineWindowHours, advancedOrganizerConfig.scheduleRoutineWindowHours) && this.calendarImminentEventThresholdMinutes == advancedOrganizerConfig.calendarImminentEventThresholdMinutes &&
                    this.calendarCacheSearchWindowDays == advancedOrganizerConfig.calendarCacheSearchWindowDays && this.calendarCacheWorkerIntervalHours == advancedOrganizerConfig.calendarCacheWorkerIntervalHours && this.desiredHighlightModelVersion == advancedOrganizerConfig.desiredHighlightModelVersion) return true;
            return false;
        }
        return false;
    }

    /**
     * Hashes the same fields as equals, in declaration order, with factor 31. Collections are
     * dereferenced directly, which relies on the constructor's null checks.
     */
    public final int hashCode() {
        return ((((((((((((((((((HashUtil.hashBoolean(this.enableAdvancedOrganizer) * 31
                + this.supportedLanguages.hashCode()) * 31
                + this.supportedCountries.hashCode()) * 31
                + this.excludedPackages.hashCode()) * 31
                + this.excludedPlayStoreCategories.hashCode()) * 31
                + this.excludedNotificationCategories.hashCode()) * 31
                + HashUtil.hashLong(this.highlightModelDownloadWhenUnavailableMillis)) * 31
                + HashUtil.hashLong(this.highlightModelDownloadWhenDownloadableMillis)) * 31
                + HashUtil.hashLong(this.highlightModelDownloadScheduleMillis)) * 31
                + HashUtil.hashLong(this.highlightInferenceTimeoutMillis)) * 31
                + this.rawResultExpiryDurations.hashCode()) * 31
                + HashUtil.hashLong(this.seenExpiryDurationMinutes)) * 31
                + HashUtil.hashLong(this.reclassificationExemptionTimeoutMinutes)) * 31
                + HashUtil.hashBoolean(this.enableProfileBasedScheduleHighlight)) * 31
                + this.scheduleCriticalWindowHours.hashCode()) * 31
                + this.scheduleRoutineWindowHours.hashCode()) * 31
                + HashUtil.hashLong(this.calendarImminentEventThresholdMinutes)) * 31
                + HashUtil.hashLong(this.calendarCacheSearchWindowDays)) * 31
                + HashUtil.hashLong(this.calendarCacheWorkerIntervalHours)) * 31
                + this.desiredHighlightModelVersion;
    }

    /**
     * Prints every field; collections use their own toString.
     */
    public final String toString() {
        return "AdvancedOrganizerConfig(enableAdvancedOrganizer=" + this.enableAdvancedOrganizer + ", supportedLanguages=" + this.supportedLanguages + ", supportedCountries=" + this.supportedCountries + ", excludedPackages=" + this.excludedPackages + ", excludedPlayStoreCategories=" +
                this.excludedPlayStoreCategories + ", excludedNotificationCategories=" + this.excludedNotificationCategories + ", highlightModelDownloadWhenUnavailableMillis=" + this.highlightModelDownloadWhenUnavailableMillis + ", highlightModelDownloadWhenDownloadableMillis=" + this.highlightModelDownloadWhenDownloadableMillis +
                ", highlightModelDownloadScheduleMillis=" + this.highlightModelDownloadScheduleMillis + ", highlightInferenceTimeoutMillis=" + this.highlightInferenceTimeoutMillis + ", rawResultExpiryDurations=" + this.rawResultExpiryDurations + ", seenExpiryDurationMinutes=" + this.seenExpiryDurationMinutes +
                ", reclassificationExemptionTimeoutMinutes=" + this.reclassificationExemptionTimeoutMinutes + ", enableProfileBasedScheduleHighlight=" + this.enableProfileBasedScheduleHighlight + ", scheduleCriticalWindowHours=" + this.scheduleCriticalWindowHours + ", scheduleRoutineWindowHours=" + this.scheduleRoutineWindowHours +
                ", calendarImminentEventThresholdMinutes=" + this.calendarImminentEventThresholdMinutes + ", calendarCacheSearchWindowDays=" + this.calendarCacheSearchWindowDays + ", calendarCacheWorkerIntervalHours=" + this.calendarCacheWorkerIntervalHours + ", desiredHighlightModelVersion=" + this.desiredHighlightModelVersion + ")";
    }
}
