package unnamed;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.EmptySet;

/**
 * Reads the AdvancedNotificationOrganizer flags from the FlagReader and builds an
 * AdvancedOrganizerConfig from them. Each flag's default mirrors the matching
 * AdvancedOrganizerConfig default, so a change to one must be made in both places.
 */
public final class AdvancedNotificationOrganizerPreferences extends ObservableFlag {
    public static final ConfigBuilder2 Companion = new ConfigBuilder2(null);
    private static final BooleanFlag ENABLE_ADVANCED_ORGANIZER_KEY;
    private static final StringListFlag SUPPORTED_LANGUAGES_KEY;
    private static final StringListFlag SUPPORTED_COUNTRIES_KEY;
    private static final StringFlag EXCLUDED_PACKAGES_KEY;
    private static final StringFlag EXCLUDED_PLAY_STORE_CATEGORIES_KEY;
    private static final StringFlag EXCLUDED_NOTIFICATION_CATEGORIES_KEY;
    private static final LongFlag HIGHLIGHT_UNAVAILABLE_MILLIS_KEY;
    private static final LongFlag HIGHLIGHT_DOWNLOADABLE_MILLIS_KEY;
    private static final LongFlag HIGHLIGHT_SCHEDULE_MILLIS_KEY;
    private static final LongFlag HIGHLIGHT_INFERENCE_TIMEOUT_MILLIS_KEY;
    private static final StringListFlag RAW_RESULT_EXPIRY_DURATIONS_KEY;
    private static final LongFlag SEEN_EXPIRY_DURATION_MINUTES_KEY;
    private static final LongFlag RECLASSIFICATION_EXEMPTION_TIMEOUT_KEY;
    private static final BooleanFlag ENABLE_PROFILE_BASED_SCHEDULE_HIGHLIGHT_KEY;
    private static final StringListFlag SCHEDULE_CRITICAL_WINDOW_HOURS_KEY;
    private static final StringListFlag SCHEDULE_ROUTINE_WINDOW_HOURS_KEY;
    private static final LongFlag CALENDAR_IMMINENT_EVENT_THRESHOLD_KEY;
    private static final LongFlag CALENDAR_CACHE_SEARCH_WINDOW_DAYS_KEY;
    private static final LongFlag CALENDAR_CACHE_WORKER_INTERVAL_HOURS_KEY;
    private static final IntegerFlag DESIRED_HIGHLIGHT_MODEL_VERSION_KEY;
    private final FlagReader store;

    static {
        // Reading INSTANCE initializes AnalyzerConstants before any flag is built, and getClass
        // throws if INSTANCE is null.
        AnalyzerConstants.INSTANCE.getClass();
        ENABLE_ADVANCED_ORGANIZER_KEY = new BooleanFlag("AdvancedNotificationOrganizer__enable_advanced_organizer", Boolean.FALSE);
        SUPPORTED_LANGUAGES_KEY = new StringListFlag("AdvancedNotificationOrganizer__supported_languages", AdvancedOrganizerConfig.DEFAULT_LANGUAGE);
        SUPPORTED_COUNTRIES_KEY = new StringListFlag("AdvancedNotificationOrganizer__supported_countries", AdvancedOrganizerConfig.DEFAULT_COUNTRIES);
        // Set defaults are stored as comma-joined strings, so this default is
        // "com.google.android.nas". An empty default set becomes an empty string, which loadValue
        // reads back as an empty set.
        EXCLUDED_PACKAGES_KEY = new StringFlag("AdvancedNotificationOrganizer__excluded_packages", CollectionsKt.joinToString(AdvancedOrganizerConfig.DEFAULT_EXCLUDED_PACKAGES, ",", "", "", -1, "...", null));
        EXCLUDED_PLAY_STORE_CATEGORIES_KEY = new StringFlag("AdvancedNotificationOrganizer__excluded_play_store_categories", CollectionsKt.joinToString(AdvancedOrganizerConfig.DEFAULT_EXCLUDED_PLAY_STORE_CATEGORIES, ",", "", "", -1, "...", null));
        EXCLUDED_NOTIFICATION_CATEGORIES_KEY = new StringFlag("AdvancedNotificationOrganizer__excluded_notification_categories", CollectionsKt.joinToString(AdvancedOrganizerConfig.DEFAULT_EXCLUDED_NOTIFICATION_CATEGORIES, ",", "", "", -1, "...", null));
        // These are the same millisecond defaults as the config: 150 minutes, 20 minutes, 6 hours
        // and 20 seconds.
        HIGHLIGHT_UNAVAILABLE_MILLIS_KEY = new LongFlag("AdvancedNotificationOrganizer__highlight_model_download_when_unavailable_millis", 9000000L);
        HIGHLIGHT_DOWNLOADABLE_MILLIS_KEY = new LongFlag("AdvancedNotificationOrganizer__highlight_model_download_when_downloadable_millis", 1200000L);
        HIGHLIGHT_SCHEDULE_MILLIS_KEY = new LongFlag("AdvancedNotificationOrganizer__highlight_model_download_schedule_millis", 21600000L);
        HIGHLIGHT_INFERENCE_TIMEOUT_MILLIS_KEY = new LongFlag("AdvancedNotificationOrganizer__highlight_inference_timeout_millis", 20000L);
        Map defaultExpiryDurations = AdvancedOrganizerConfig.DEFAULT_RAW_RESULT_EXPIRY_DURATIONS;
        defaultExpiryDurations.getClass();
        // Defaults are encoded as "LABEL,minutes" entries.
        Collection defaultExpiryEntries = new ArrayList(defaultExpiryDurations.size());
        for (Map.Entry entry : (Set<Map.Entry>) defaultExpiryDurations.entrySet()) {
            HighlightLabel label = (HighlightLabel) entry.getKey();
            Duration duration = (Duration) entry.getValue();
            // For example, SECURITY_AND_FINANCE_ALERT at 10 minutes becomes
            // "SECURITY_AND_FINANCE_ALERT,10", and MEDICAL_CRITICAL at 24 hours becomes
            // "MEDICAL_CRITICAL,1440". toMinutes drops any seconds.
            defaultExpiryEntries.add(label.name() + "," + duration.toMinutes());
        }
        // Entries follow the iteration order of the default map.
        ImmutableList defaultExpiryList = SetFactory.toImmutableList(defaultExpiryEntries);
        RAW_RESULT_EXPIRY_DURATIONS_KEY = new StringListFlag("AdvancedNotificationOrganizer__raw_result_expiry_durations_minutes", defaultExpiryList);
        SEEN_EXPIRY_DURATION_MINUTES_KEY = new LongFlag("AdvancedNotificationOrganizer__seen_expiry_duration_minutes", 720L);
        RECLASSIFICATION_EXEMPTION_TIMEOUT_KEY = new LongFlag("AdvancedNotificationOrganizer__reclassification_exemption_timeout_minutes", 180L);
        ENABLE_PROFILE_BASED_SCHEDULE_HIGHLIGHT_KEY = new BooleanFlag("AdvancedNotificationOrganizer__enable_profile_based_schedule_highlight", Boolean.FALSE);
        SCHEDULE_CRITICAL_WINDOW_HOURS_KEY = new StringListFlag("AdvancedNotificationOrganizer__schedule_critical_window_hours", ConfigBuilder2.toEntryList(AdvancedOrganizerConfig.DEFAULT_SCHEDULE_CRITICAL_WINDOW_HOURS));
        SCHEDULE_ROUTINE_WINDOW_HOURS_KEY = new StringListFlag("AdvancedNotificationOrganizer__schedule_routine_window_hours", ConfigBuilder2.toEntryList(AdvancedOrganizerConfig.DEFAULT_SCHEDULE_ROUTINE_WINDOW_HOURS));
        CALENDAR_IMMINENT_EVENT_THRESHOLD_KEY = new LongFlag("AdvancedNotificationOrganizer__calendar_imminent_event_threshold_minutes", 60L);
        CALENDAR_CACHE_SEARCH_WINDOW_DAYS_KEY = new LongFlag("AdvancedNotificationOrganizer__calendar_cache_search_window_days", 3L);
        CALENDAR_CACHE_WORKER_INTERVAL_HOURS_KEY = new LongFlag("AdvancedNotificationOrganizer__calendar_cache_worker_interval_hours", 24L);
        DESIRED_HIGHLIGHT_MODEL_VERSION_KEY = new IntegerFlag("AdvancedNotificationOrganizer__desired_highlight_model_version", 0);
    }

    public AdvancedNotificationOrganizerPreferences(FlagReader flagReader) {
        this.store = flagReader;
        // The first value is loaded before the listener is registered. The cast throws
        // ClassCastException if the reader is not a DeviceFlagManager.
        refresh();
        ((DeviceFlagManager) flagReader).listenerHolder.addListener(new ChangeListener(this, 6));
    }

    // Overrides the default "NAME,hours" entries with the configured ones.
    private static final Map parseWindowHours(List list, Map map) {
        // An empty list returns the given map itself. Otherwise the map is copied, so the static
        // defaults are never modified. Keys that are not configured keep their default, and a
        // later entry for the same name overwrites an earlier one. For example, " work , 12" sets
        // WORK to 12.
        if (!list.isEmpty()) {
            map = MapsKt.toMutableMap(map);
            for (String entry : (List<String>) list) {
                List parts = StringsKt.split(entry, new String[]{","}, false, 0);
                // Entries without exactly one comma are skipped.
                if (parts.size() == 2) {
                    String name = StringsKt.trim((String) parts.get(0)).toString();
                    // A fixed locale keeps upper-casing independent of the device locale, which
                    // matters for letters such as i in Turkish.
                    Locale locale = Locale.US;
                    locale.getClass();
                    String upperCase = name.toUpperCase(locale);
                    upperCase.getClass();
                    Long hours = StringsKt.toLongOrNull(StringsKt.trim((String) parts.get(1)).toString());
                    // Blank names and non-numeric hours skip the entry and leave the default in
                    // place.
                    if (upperCase.length() > 0 && hours != null) {
                        map.put(upperCase, hours);
                    }
                }
            }
        }
        return map;
    }

    @Override
    public final Object loadValue() {
        ImmutableList defaultLanguage = AdvancedOrganizerConfig.DEFAULT_LANGUAGE;
        Set excludedPackages;
        Set excludedPlayStoreCategories;
        Set excludedNotificationCategories;
        Map rawResultExpiryDurations;
        AdvancedOrganizerConfigBuilder advancedOrganizerConfigBuilder = new AdvancedOrganizerConfigBuilder();
        FlagReader flagReader = this.store;
        Boolean enableAdvancedOrganizer = ConfigReader.readBoolean(flagReader, ENABLE_ADVANCED_ORGANIZER_KEY);
        // Each getClass call throws NullPointerException if the reader returned null.
        enableAdvancedOrganizer.getClass();
        advancedOrganizerConfigBuilder.enableAdvancedOrganizer = enableAdvancedOrganizer.booleanValue();
        advancedOrganizerConfigBuilder.setFlags |= 1;
        ImmutableList languages = ConfigReader.readStringList(flagReader, SUPPORTED_LANGUAGES_KEY);
        languages.getClass();
        advancedOrganizerConfigBuilder.supportedLanguages = ImmutableList.copyOf(languages);
        advancedOrganizerConfigBuilder.setFlags |= 2;
        ImmutableList countries = ConfigReader.readStringList(flagReader, SUPPORTED_COUNTRIES_KEY);
        countries.getClass();
        advancedOrganizerConfigBuilder.supportedCountries = ImmutableList.copyOf(countries);
        advancedOrganizerConfigBuilder.setFlags |= 4;
        CharSequence packagesValue = ConfigReader.readString(flagReader, EXCLUDED_PACKAGES_KEY);
        packagesValue.getClass();
        // An empty value means no packages are excluded. Otherwise the value is split on commas,
        // each part is trimmed, blanks are dropped and duplicates are merged. For example, " a,
        // ,b,a " becomes {a, b}.
        if (packagesValue.length() == 0) {
            excludedPackages = EmptySet.INSTANCE;
        } else {
            List packageParts = StringsKt.split(packagesValue, new String[]{","}, false, 0);
            ArrayList trimmedPackages = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageParts, 10));
            Iterator packageIterator = packageParts.iterator();
            while (packageIterator.hasNext()) {
                trimmedPackages.add(StringsKt.trim((String) packageIterator.next()).toString());
            }
            Collection nonEmptyPackages = new ArrayList();
            for (Object packageName : trimmedPackages) {
                if (((String) packageName).length() > 0) {
                    nonEmptyPackages.add(packageName);
                }
            }
            excludedPackages = CollectionsKt.toSet(nonEmptyPackages);
        }
        advancedOrganizerConfigBuilder.excludedPackages = excludedPackages;
        advancedOrganizerConfigBuilder.setFlags |= 8;
        // Parsed the same way as excluded packages.
        CharSequence playStoreValue = ConfigReader.readString(flagReader, EXCLUDED_PLAY_STORE_CATEGORIES_KEY);
        playStoreValue.getClass();
        if (playStoreValue.length() == 0) {
            excludedPlayStoreCategories = EmptySet.INSTANCE;
        } else {
            List playStoreParts = StringsKt.split(playStoreValue, new String[]{","}, false, 0);
            ArrayList trimmedPlayStore = new ArrayList(CollectionsKt.collectionSizeOrDefault(playStoreParts, 10));
            Iterator playStoreIterator = playStoreParts.iterator();
            while (playStoreIterator.hasNext()) {
                trimmedPlayStore.add(StringsKt.trim((String) playStoreIterator.next()).toString());
            }
            Collection nonEmptyPlayStore = new ArrayList();
            for (Object category : trimmedPlayStore) {
                if (((String) category).length() > 0) {
                    nonEmptyPlayStore.add(category);
                }
            }
            excludedPlayStoreCategories = CollectionsKt.toSet(nonEmptyPlayStore);
        }
        advancedOrganizerConfigBuilder.excludedPlayStoreCategories = excludedPlayStoreCategories;
        advancedOrganizerConfigBuilder.setFlags |= 16;
        // Parsed the same way as excluded packages.
        CharSequence notificationValue = ConfigReader.readString(flagReader, EXCLUDED_NOTIFICATION_CATEGORIES_KEY);
        notificationValue.getClass();
        if (notificationValue.length() == 0) {
            excludedNotificationCategories = EmptySet.INSTANCE;
        } else {
            List notificationParts = StringsKt.split(notificationValue, new String[]{","}, false, 0);
            ArrayList trimmedNotification = new ArrayList(CollectionsKt.collectionSizeOrDefault(notificationParts, 10));
            Iterator notificationIterator = notificationParts.iterator();
            while (notificationIterator.hasNext()) {
                trimmedNotification.add(StringsKt.trim((String) notificationIterator.next()).toString());
            }
            Collection nonEmptyNotification = new ArrayList();
            for (Object category : trimmedNotification) {
                if (((String) category).length() > 0) {
                    nonEmptyNotification.add(category);
                }
            }
            excludedNotificationCategories = CollectionsKt.toSet(nonEmptyNotification);
        }
        advancedOrganizerConfigBuilder.excludedNotificationCategories = excludedNotificationCategories;
        advancedOrganizerConfigBuilder.setFlags |= 32;
        Number unavailableMillis = ConfigReader.readLong(flagReader, HIGHLIGHT_UNAVAILABLE_MILLIS_KEY);
        unavailableMillis.getClass();
        advancedOrganizerConfigBuilder.highlightModelDownloadWhenUnavailableMillis = unavailableMillis.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 64;
        Number downloadableMillis = ConfigReader.readLong(flagReader, HIGHLIGHT_DOWNLOADABLE_MILLIS_KEY);
        downloadableMillis.getClass();
        advancedOrganizerConfigBuilder.highlightModelDownloadWhenDownloadableMillis = downloadableMillis.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 128;
        Number scheduleMillis = ConfigReader.readLong(flagReader, HIGHLIGHT_SCHEDULE_MILLIS_KEY);
        scheduleMillis.getClass();
        advancedOrganizerConfigBuilder.highlightModelDownloadScheduleMillis = scheduleMillis.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 256;
        Number inferenceTimeoutMillis = ConfigReader.readLong(flagReader, HIGHLIGHT_INFERENCE_TIMEOUT_MILLIS_KEY);
        inferenceTimeoutMillis.getClass();
        advancedOrganizerConfigBuilder.highlightInferenceTimeoutMillis = inferenceTimeoutMillis.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 512;
        ImmutableList expiryEntries = ConfigReader.readStringList(flagReader, RAW_RESULT_EXPIRY_DURATIONS_KEY);
        expiryEntries.getClass();
        // An empty list yields an empty map, meaning no expiries at all, rather than the defaults.
        // This differs from the window-hour flags, where an empty list keeps the defaults.
        if (expiryEntries.isEmpty()) {
            rawResultExpiryDurations = MapsKt.emptyMap();
        } else {
            Collection expiryPairs = new ArrayList();
            Iterator entryIterator = expiryEntries.iterator();
            while (entryIterator.hasNext()) {
                // Each entry has the form "LABEL,minutes". Entries that do not split into exactly
                // two parts are dropped.
                List entryParts = StringsKt.split((String) entryIterator.next(), new String[]{","}, false, 0);
                Pair expiryPair = null;
                if (entryParts.size() == 2) {
                    String labelName = StringsKt.trim((String) entryParts.get(0)).toString();
                    String minutesText = StringsKt.trim((String) entryParts.get(1)).toString();
                    HighlightLabel highlightLabel;
                    try {
                        Map labels = HighlightLabel.labelMap;
                        // Tries the exact enum constant name first.
                        highlightLabel = Enum.valueOf(HighlightLabel.class, labelName);
                    } catch (IllegalArgumentException ignored) {
                        // Names that are not enum constants go through the fallback lookup.
                        Map labels = HighlightLabel.labelMap;
                        highlightLabel = CategoryIdMapper.fromName(labelName);
                    }
                    Long minutes = StringsKt.toLongOrNull(minutesText);
                    // A label that resolves to UNKNOWN, or minutes that do not parse, drops the
                    // entry. For example, "MEDICAL_CRITICAL, 1440" gives 24 hours.
                    if (highlightLabel != HighlightLabel.UNKNOWN && minutes != null) {
                        expiryPair = new Pair(highlightLabel, Duration.ofMinutes(minutes));
                    }
                }
                if (expiryPair != null) {
                    expiryPairs.add(expiryPair);
                }
            }
            rawResultExpiryDurations = MapsKt.toMap(expiryPairs);
        }
        advancedOrganizerConfigBuilder.rawResultExpiryDurations = rawResultExpiryDurations;
        advancedOrganizerConfigBuilder.setFlags |= 1024;
        Number seenExpiryMinutes = ConfigReader.readLong(flagReader, SEEN_EXPIRY_DURATION_MINUTES_KEY);
        seenExpiryMinutes.getClass();
        advancedOrganizerConfigBuilder.seenExpiryDurationMinutes = seenExpiryMinutes.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 2048;
        Number exemptionTimeoutMinutes = ConfigReader.readLong(flagReader, RECLASSIFICATION_EXEMPTION_TIMEOUT_KEY);
        exemptionTimeoutMinutes.getClass();
        advancedOrganizerConfigBuilder.reclassificationExemptionTimeoutMinutes = exemptionTimeoutMinutes.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 4096;
        Boolean enableProfileBasedScheduleHighlight = ConfigReader.readBoolean(flagReader, ENABLE_PROFILE_BASED_SCHEDULE_HIGHLIGHT_KEY);
        enableProfileBasedScheduleHighlight.getClass();
        advancedOrganizerConfigBuilder.enableProfileBasedScheduleHighlight = enableProfileBasedScheduleHighlight.booleanValue();
        advancedOrganizerConfigBuilder.setFlags |= 8192;
        ImmutableList criticalWindowEntries = ConfigReader.readStringList(flagReader, SCHEDULE_CRITICAL_WINDOW_HOURS_KEY);
        criticalWindowEntries.getClass();
        // Configured entries are merged over the critical-window defaults.
        Map criticalWindowHours = parseWindowHours(criticalWindowEntries, AdvancedOrganizerConfig.DEFAULT_SCHEDULE_CRITICAL_WINDOW_HOURS);
        if (criticalWindowHours == null) {
            throw new NullPointerException("Null scheduleCriticalWindowHours");
        }
        advancedOrganizerConfigBuilder.scheduleCriticalWindowHours = criticalWindowHours;
        advancedOrganizerConfigBuilder.setFlags |= 16384;
        ImmutableList routineWindowEntries = ConfigReader.readStringList(flagReader, SCHEDULE_ROUTINE_WINDOW_HOURS_KEY);
        routineWindowEntries.getClass();
        // Configured entries are merged over the routine-window defaults.
        Map routineWindowHours = parseWindowHours(routineWindowEntries, AdvancedOrganizerConfig.DEFAULT_SCHEDULE_ROUTINE_WINDOW_HOURS);
        if (routineWindowHours == null) {
            throw new NullPointerException("Null scheduleRoutineWindowHours");
        }
        advancedOrganizerConfigBuilder.scheduleRoutineWindowHours = routineWindowHours;
        advancedOrganizerConfigBuilder.setFlags |= 32768;
        Number imminentThresholdMinutes = ConfigReader.readLong(flagReader, CALENDAR_IMMINENT_EVENT_THRESHOLD_KEY);
        imminentThresholdMinutes.getClass();
        advancedOrganizerConfigBuilder.calendarImminentEventThresholdMinutes = imminentThresholdMinutes.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 65536;
        Number searchWindowDays = ConfigReader.readLong(flagReader, CALENDAR_CACHE_SEARCH_WINDOW_DAYS_KEY);
        searchWindowDays.getClass();
        advancedOrganizerConfigBuilder.calendarCacheSearchWindowDays = searchWindowDays.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 131072;
        Number workerIntervalHours = ConfigReader.readLong(flagReader, CALENDAR_CACHE_WORKER_INTERVAL_HOURS_KEY);
        workerIntervalHours.getClass();
        advancedOrganizerConfigBuilder.calendarCacheWorkerIntervalHours = workerIntervalHours.longValue();
        advancedOrganizerConfigBuilder.setFlags |= 262144;
        Number modelVersion = ConfigReader.readInt(flagReader, DESIRED_HIGHLIGHT_MODEL_VERSION_KEY);
        modelVersion.getClass();
        int desiredHighlightModelVersion = advancedOrganizerConfigBuilder.desiredHighlightModelVersion = modelVersion.intValue();
        // After this line setFlags is 1048575, with all twenty bits set.
        int setFlags = advancedOrganizerConfigBuilder.setFlags |= 524288;
        boolean enabled = advancedOrganizerConfigBuilder.enableAdvancedOrganizer;
        ImmutableList supportedLanguages = advancedOrganizerConfigBuilder.supportedLanguages;
        ImmutableList supportedCountries = advancedOrganizerConfigBuilder.supportedCountries;
        Set packages = advancedOrganizerConfigBuilder.excludedPackages;
        Set playStoreCategories = advancedOrganizerConfigBuilder.excludedPlayStoreCategories;
        Set notificationCategories = advancedOrganizerConfigBuilder.excludedNotificationCategories;
        long whenUnavailableMillis = advancedOrganizerConfigBuilder.highlightModelDownloadWhenUnavailableMillis;
        long whenDownloadableMillis = advancedOrganizerConfigBuilder.highlightModelDownloadWhenDownloadableMillis;
        long downloadScheduleMillis = advancedOrganizerConfigBuilder.highlightModelDownloadScheduleMillis;
        long inferenceTimeout = advancedOrganizerConfigBuilder.highlightInferenceTimeoutMillis;
        Map expiryDurations = advancedOrganizerConfigBuilder.rawResultExpiryDurations;
        long seenExpiry = advancedOrganizerConfigBuilder.seenExpiryDurationMinutes;
        long exemptionTimeout = advancedOrganizerConfigBuilder.reclassificationExemptionTimeoutMinutes;
        boolean profileBasedHighlight = advancedOrganizerConfigBuilder.enableProfileBasedScheduleHighlight;
        Map criticalHours = advancedOrganizerConfigBuilder.scheduleCriticalWindowHours;
        Map routineHours = advancedOrganizerConfigBuilder.scheduleRoutineWindowHours;
        long imminentThreshold = advancedOrganizerConfigBuilder.calendarImminentEventThresholdMinutes;
        long searchWindow = advancedOrganizerConfigBuilder.calendarCacheSearchWindowDays;
        long workerInterval = advancedOrganizerConfigBuilder.calendarCacheWorkerIntervalHours;
        // ~1048575 & 0x7ffff is 0, so the constructor replaces no argument and every value read
        // here, including each flag's own default, is kept.
        return new AdvancedOrganizerConfig(enabled, supportedLanguages, supportedCountries, packages, playStoreCategories, notificationCategories, whenUnavailableMillis, whenDownloadableMillis, downloadScheduleMillis, inferenceTimeout, expiryDurations, seenExpiry, exemptionTimeout, profileBasedHighlight, criticalHours, routineHours, imminentThreshold, searchWindow, workerInterval, desiredHighlightModelVersion, ~setFlags & 0x7ffff);
    }
}
