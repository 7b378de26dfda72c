/*
 * Decides, for each posted notification instance, which adjustment to send back through the
 * assistant bridge, and keeps the caches that this decision needs. Listener callbacks change
 * shared state: the bridge reference, the config listener, the rule store and the
 * allowedAdjustments map. tryAdjudicate then reads the cached NotificationInfo2 and a classifier
 * result map and turns them into one decision. It launches a coroutine on jobScope with a record
 * of that decision, and applies either a bundle adjustment or a rules adjustment.
 * updateAllowedAdjustments has to run after any change to the bridge or the rules, because
 * isSystemBundleAllowed and the stop logic read the map it fills. The three concurrent collections
 * are emptied together, either per sbnKey on removal or all at once when collection stops.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.NotificationRule;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.os.UserHandle;
import android.os.UserManager;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.LazyKt;
import kotlin.Result;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Adjudicates notifications and dispatches adjustments through the assistant service bridge. */
@SuppressWarnings("all")
public final class NotificationAdjudicator
        implements NotificationEventListener, FlagListener, ExpiryListener {

    public static final ClassLogger LOG = AnalyzerConstants.LOGGER;

    public final Context context;
    private final PackageManager packageManager;
    /**
     * Every read casts getValue() to AdvancedOrganizerConfig, so each check sees the current
     * flags. This class is registered as its listener only while a bridge is set.
     */
    private final FlagSource configHolder;
    private final ActionProvider scheduler;
    private final SystemBundleRules systemBundleRules;
    public final BotRepository bundleCallback;
    public final NotificationRuleStore ruleStore;
    private final CoroutineScope ioDispatcher;
    /**
     * Scope for every coroutine this class launches. The callbacks return at once and leave the
     * slow work to these coroutines.
     */
    private final CoroutineScope jobScope;
    private final NotificationManager notificationManager;
    /**
     * Holds per-key highlight expiry state. It is cleared when the bridge goes away or the
     * organizer stops, and forgotten or removed per key when a notification is bundled, removed,
     * expired or not highlighted.
     */
    public final HighlightExpiryTracker highlightManager;
    private final LanguageChecker latencyTracker;
    /**
     * Receives the total processing latency that tryAdjudicate records in its finally block.
     */
    private final EventLogger latencyMetrics;

    /** Cache of live notifications keyed by their instance identity. */
    public final ConcurrentHashMap notifications = new ConcurrentHashMap<>();

    /** AdvancedOrganizer classification results keyed by notification instance. */
    public final ConcurrentHashMap advancedResults = new ConcurrentHashMap<>();

    /** Instances that already received an early system bundle adjustment. */
    public final ConcurrentHashMap.KeySetView collectingKeys =
            ConcurrentHashMap.newKeySet();

    /**
     * Holds the active result-collection Job, or null. Callers read it to learn whether collection
     * was running before a state change. stopResultCollection swaps it to null atomically, so a
     * given job is cancelled and the caches are cleared only once.
     */
    private final AtomicReference collectionJob =
            new AtomicReference<>(null);

    /** Adjustment categories currently allowed by the assistant service. */
    public final ConcurrentHashMap allowedAdjustments;

    /**
     * Null while no assistant service is connected. Every path that sends an adjustment checks it
     * first and logs instead of sending when it is null.
     */
    private NotificationAssistantBridge assistantBridge;
    /**
     * Lazy, so the UserManager system service is looked up only when the first work-profile check
     * needs it.
     */
    private final Lazy userManagerProvider;
    /**
     * UTC system clock used only for the schedule-window check in tryAdjudicate. The record's
     * timestamps come from System.currentTimeMillis and Instant.now instead.
     */
    private final Clock clock;

    /**
     * The only classification categories for which isSystemBundleAllowed can return true.
     */
    private static final Set PROMOTIONAL_CATEGORIES =
            SetsKt.setOf(
                    new NotificationCategory[] {
                        NotificationCategory.CATEGORY_PROMOTION,
                        NotificationCategory.CATEGORY_SOCIAL,
                        NotificationCategory.CATEGORY_NEWS,
                        NotificationCategory.CATEGORY_RECOMMENDATION,
                    });

    /**
     * Highlight categories that do not count as a highlight on the category path of tryAdjudicate.
     * They also stop expiry tracking after a highlight adjustment, unless the profile-based
     * schedule path applies.
     */
    private static final Set SKIPPED_TYPES =
            SetsKt.setOf(
                    new PriorityCategory[] {
                        PriorityCategory.UNKNOWN,
                        PriorityCategory.OTHER,
                        PriorityCategory.CALL,
                        PriorityCategory.ROUTINE_LOGISTICS_BOOKINGS,
                        PriorityCategory.ROUTINE_FINANCE_SMART_HOME_HEALTH
                    });

    /**
     * Stores the collaborators and gives the three allowed-adjustment entries a starting value, so
     * that lookups before the first updateAllowedAdjustments call return false instead of null.
     */
    public NotificationAdjudicator(
            Context context,
            PackageManager packageManager,
            FlagSource configHolder,
            ActionProvider scheduler,
            SystemBundleRules systemBundleRules,
            AppCategoryProvider appRepository,
            BotRepository bundleCallback,
            NotificationRuleStore ruleStore,
            CoroutineScope ioDispatcher,
            CoroutineScope jobScope,
            NotificationManager notificationManager,
            HighlightExpiryTracker highlightManager,
            LanguageChecker latencyTracker,
            EventLogger latencyMetrics,
            DataFileMapper dataFileMapper) {
        this.context = context;
        this.packageManager = packageManager;
        this.configHolder = configHolder;
        this.scheduler = scheduler;
        this.systemBundleRules = systemBundleRules;
        this.bundleCallback = bundleCallback;
        this.ruleStore = ruleStore;
        this.ioDispatcher = ioDispatcher;
        this.jobScope = jobScope;
        this.notificationManager = notificationManager;
        this.highlightManager = highlightManager;
        this.latencyTracker = latencyTracker;
        this.latencyMetrics = latencyMetrics;

        // All three adjustment types start disallowed. They become true only once a bridge is set
        // and the platform allows them.
        ConcurrentHashMap adjustments = new ConcurrentHashMap<>();
        Boolean disabled = Boolean.FALSE;
        adjustments.put(ClassifierType.SYSTEM_BUNDLE, disabled);
        adjustments.put(ClassifierType.SYSTEM_HIGHLIGHT, disabled);
        adjustments.put(ClassifierType.OTP, disabled);
        this.allowedAdjustments = adjustments;

        this.clock = Clock.systemUTC();

        // The lambda captures this and resolves the service on first use. The result may be null,
        // and tryAdjudicate treats a null manager as a personal profile.
        this.userManagerProvider =
                LazyKt.lazy(() -> this.context.getSystemService(UserManager.class));
    }

    /**
     * Reads the config and runs the locale check, then only logs. No notification is cached or
     * enqueued here.
     */
    @Override
    public final void onChannelChanged(
            NotificationInfo2 notificationInfo,
            NotificationChannel channel,
            NotificationListenerService.RankingMap rankingMap) {
        AdvancedOrganizerConfig config =
                (AdvancedOrganizerConfig) configHolder.getValue();
        checkLocale();
        ((LogStatement) LOG.j()).n("Not collecting, not enqueuing notification.");
    }

    /**
     * Handles a connect, a disconnect or a replaced bridge. The transition checks run against the
     * old bridge value, then the new bridge is stored and the allowed adjustments are recomputed.
     */
    @Override
    public final void onStatusChanged(NotificationAssistantBridge newBridge) {
        ((LogStatement) LOG.d()).q("setAssistantServiceBridge: %s", newBridge);

        // Sampled before the bridge changes, so the check at the end compares against the state
        // before this call.
        Job job = (Job) collectionJob.get();
        boolean wasCollecting = job != null && job.isActive();

        // Only a change from no bridge to a bridge registers the config listener and starts the
        // sync coroutine. Swapping one non-null bridge for another skips this, so the listener is
        // added once.
        if (newBridge != null) {
            if (assistantBridge == null) {
                configHolder.addListener(this);
                BuildersKt.launch(
                        jobScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new NotificationSyncCoroutine(
                                newBridge,
                                this,
                                null,
                                3));
                ((LogStatement) LOG.d()).n("AssistantServiceBridge set, listener added.");
            }
        } else if (assistantBridge != null) {
            // Only a change from a bridge to no bridge removes the listener and drops all
            // highlight tracking.
            configHolder.removeListener(this);
            highlightManager.clear();
            ((LogStatement) LOG.d()).n("AssistantServiceBridge cleared, listener removed.");
        }

        // Assigned after the null checks above, which need the previous value.
        assistantBridge = newBridge;

        // Must run after the assignment because updateAllowedAdjustments reads assistantBridge.
        // With a null bridge it sets all three entries to false.
        updateAllowedAdjustments("setAssistantServiceBridge");

        AdvancedOrganizerConfig advancedOrganizerConfig = (AdvancedOrganizerConfig) configHolder.getValue();
        checkLocale();

        boolean isCollecting = false;

        // isCollecting is false on this path, so an active collection job is stopped and its
        // caches are cleared.
        if (wasCollecting && !isCollecting) {
            ((LogStatement) LOG.d()).n("State change: Stopping collection.");
            stopResultCollection();
        } else {
            ((LogStatement) LOG.j()).q(
                    "setAssistantServiceBridge: Collecting state unchanged (%s).",
                    Boolean.valueOf(isCollecting));
        }
    }

    /**
     * Recomputes the allowed adjustments from the platform list and the stored rules.
     */
    @Override
    public final void onNotificationsChanged() {
        updateAllowedAdjustments("onAllowedAdjustmentsChanged");
    }

    /**
     * The argument is used as a rule id. Deleting before the recompute matters because
     * updateAllowedAdjustments reads the store. For example, deleting 204 makes SYSTEM_HIGHLIGHT
     * false. Deleting 203 leaves SYSTEM_BUNDLE depending only on KEY_TYPE, because a missing 203
     * rule counts as enabled.
     */
    @Override
    public final void onImportanceChanged(int ruleType) {
        ((LogStatement) LOG.d()).o("onNotificationRuleRemoved: %d", ruleType);
        // The removed rule is deleted from the store, then allowed adjustments are recomputed.
        ruleStore.delete(ruleType);
        updateAllowedAdjustments("onNotificationRuleRemoved");
    }

    @Override
    public final void onRuleChanged(NotificationRule notificationRule) {
        ((LogStatement) LOG.d()).q("onNotificationRuleChanged: %s", notificationRule);
        NotificationRuleStore ruleStore2 = this.ruleStore;
        // The stored rule is fetched before the save below overwrites it, so the old and new
        // exclusions can be compared.
        AdvancedOrganizerRule advancedOrganizerRule =
                (AdvancedOrganizerRule)
                        ruleStore2.get(notificationRule.getId());

        // The platform rule is converted and saved, replacing any stored rule with the same id.
        // The recompute that follows then sees the new enabled state.
        AdvancedOrganizerRule advancedOrganizerRule2 =
                DeferredAwaiter.fromRule(notificationRule);
        ruleStore2.save(advancedOrganizerRule2);

        updateAllowedAdjustments("onNotificationRuleChanged");

        // Only rule 204 drives exclusion processing, and only when it was enabled both before and
        // after. Turning the rule on or off launches nothing here.
        if (advancedOrganizerRule2.id == 204) {
            boolean wasEnabled = advancedOrganizerRule != null && advancedOrganizerRule.enabled;
            boolean isEnabled = advancedOrganizerRule2.enabled;

            if (wasEnabled && isEnabled) {
                Set oldExcludedUids;
                if (advancedOrganizerRule != null && advancedOrganizerRule.enabled) {
                    ArrayList uids = new ArrayList<>();
                    // Takes the union of excludedPackageUids across all filters of the old rule.
                    // Duplicates collapse in toSet.
                    for (RuleFilter filter : (Iterable<RuleFilter>) advancedOrganizerRule.filters) {
                        CollectionsKt.addAll(uids, filter.excludedPackageUids);
                    }
                    oldExcludedUids = CollectionsKt.toSet(uids);
                } else {
                    oldExcludedUids = EmptySet.INSTANCE;
                }

                Set newExcludedUids;
                if (advancedOrganizerRule2.enabled) {
                    ArrayList uids = new ArrayList<>();
                    for (RuleFilter filter : (Iterable<RuleFilter>) advancedOrganizerRule2.filters) {
                        CollectionsKt.addAll(uids, filter.excludedPackageUids);
                    }
                    newExcludedUids = CollectionsKt.toSet(uids);
                } else {
                    newExcludedUids = EmptySet.INSTANCE;
                }

                // Keeps only UIDs that are excluded now but were not before. For example, old {10,
                // 11} and new {11, 12} give {12}. UIDs that drop out of the exclusion list are not
                // processed.
                Set newlyExcludedUids =
                        SetsKt.minus(
                                newExcludedUids, oldExcludedUids);

                if (newlyExcludedUids.isEmpty()) {
                    ((LogStatement) LOG.d()).n("No newly excluded App UIDs to process.");
                } else {
                    ((LogStatement) LOG.d()).q(
                            "Processing newly excluded App UIDs: %s",
                            newlyExcludedUids);
                    // Newly excluded UIDs are handed to a coroutine, so the callback does not wait
                    // for that work.
                    BuildersKt.launch(
                            jobScope,
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new NotificationSyncCoroutine(
                                    this,
                                    newlyExcludedUids,
                                    null,
                                    1));
                }
            }
        }
    }

    /**
     * The whole list is passed to a coroutine on jobScope, and the method returns at once.
     */
    @Override
    public final void onListChanged(List notifications) {
        BuildersKt.launch(
                jobScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new NotificationSyncCoroutine(
                        notifications, this, null, 2));
    }

    /**
     * Handles a notification removal. Cached results and highlight tracking for its key are
     * dropped, and a coroutine is launched for the removed entry.
     */
    @Override
    public final void onEventLogged(RankedEntry rankedEntry) {
        String key = rankedEntry.key;
        // Builds the instance identity from the key and its timestamp. A null key throws
        // NullPointerException here, before any cache is touched.
        NotificationInstanceKey notificationInstanceKey =
                new NotificationInstanceKey(
                        (String) Objects.requireNonNull(key),
                        rankedEntry.timestamp);
        // The exact instance is removed first only so the log can say whether it had results.
        // removeEntriesForKey then drops every instance with the same sbnKey, whatever its
        // timestamp.
        Map map = (Map) advancedResults.remove(notificationInstanceKey);

        removeEntriesForKey(key);
        if (map != null) {
            ((LogStatement) LOG.j()).q(
                    "Removed AdvancedOrganizerResult entry for key: %s on notification removal.",
                    notificationInstanceKey);
        } else {
            ((LogStatement) LOG.j()).q(
                    "No AdvancedOrganizerResult entry found for key: %s on notification removal.",
                    notificationInstanceKey);
        }

        HighlightExpiryTracker highlightManager =
                this.highlightManager;
        // Cancels any pending highlight expiry for the key, so onExpired is not relied on for a
        // notification that is already gone.
        highlightManager.onNotificationRemoved(key);
        ((LogStatement) LOG.j()).q(
                "Cancelled highlight expiry for key: %s on removal.",
                key);

        BuildersKt.launch(
                jobScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendDispatchLambda(this, rankedEntry, null, 9));
    }

    /**
     * Runs when a tracked highlight expires. Tracking is forgotten before the bridge check, so an
     * expiry is handled once even when no adjustment can be sent.
     */
    @Override
    public final void onExpired(String sbnKey, String packageName, String channelId, int userId) {
        ((LogStatement) LOG.j()).q("Handling highlight expiry for key: %s", sbnKey);
        highlightManager.forget(sbnKey);

        if (assistantBridge == null) {
            ((LogStatement) LOG.f()).q(
                    "AssistantBridge is null, cannot remove highlight for %s",
                    sbnKey);
            return;
        }

        // With a bridge present, launches a coroutine for the key and also sends a rules
        // adjustment whose rules list is empty.
        BuildersKt.launch(
                jobScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SuspendDispatchLambda(this, sbnKey, null, 8));

        applyAdjustment(
                sbnKey, packageName, channelId, userId, new ArrayList());
    }

    /**
     * Config listener callback. Both values are cast to AdvancedOrganizerConfig, so another value
     * type would throw ClassCastException.
     */
    @Override
    public final void onValueChanged(Object newValue, Object oldValue) {
        AdvancedOrganizerConfig newConfig = (AdvancedOrganizerConfig) newValue;
        AdvancedOrganizerConfig previousConfig = (AdvancedOrganizerConfig) oldValue;

        LogStatement logBuilder2 = (LogStatement) LOG.d();

        logBuilder2.z(
                "AdvancedOrganizerConfig updated: %s, Previous: %s",
                newConfig.enableAdvancedOrganizer,
                previousConfig.enableAdvancedOrganizer);

        // Collection state is read before the config is applied. An active job leads to both the
        // organizer stop and the cache clear, in that order.
        Job job = (Job) collectionJob.get();
        boolean wasCollecting = job != null && job.isActive();

        checkLocale();

        boolean isCollecting = false;

        if (wasCollecting && !isCollecting) {
            stopAdvancedOrganizer("Advanced organizer feature disabled");
            stopResultCollection();
        }
    }

    /**
     * Reads the default locale only while a bridge is set. Both paths return false, and the
     * callers shown ignore the result.
     */
    private final boolean checkLocale() {
        if (assistantBridge != null) {
            Locale.getDefault();
        }
        return false;
    }

    /**
     * Matches on sbnKey alone, so all instances of one notification are removed from all three
     * collections. For example, instances (k, 100) and (k, 200) both go when k is removed.
     */
    private final void removeEntriesForKey(String sbnKey) {
        this.notifications.keySet().removeIf(
                key -> Objects.equals(((NotificationInstanceKey) key).sbnKey, sbnKey));

        this.advancedResults.keySet().removeIf(
                key -> Objects.equals(((NotificationInstanceKey) key).sbnKey, sbnKey));

        this.collectingKeys.removeIf(
                key -> Objects.equals(((NotificationInstanceKey) key).sbnKey, sbnKey));
    }

    /**
     * getAndSet(null) lets only one caller see the job. The caches are cleared only when a job was
     * actually cancelled.
     */
    private final void stopResultCollection() {
        Job job = (Job) this.collectionJob.getAndSet(null);
        if (job != null) {
            ((LogStatement) LOG.j()).n(
                    "Stopping AdvancedOrganizer result collection.");
            job.cancel(null);
            this.advancedResults.clear();
            this.notifications.clear();
            this.collectingKeys.clear();
            ((LogStatement) LOG.j()).n("AdvancedOrganizer results map cleared.");
        } else {
            ((LogStatement) LOG.j()).n(
                    "Collection job was already null, nothing to stop.");
        }
    }

    /**
     * Turns classifier results into an adjustment. The first mode constant may send an early
     * bundle adjustment. The second builds the full decision, launches its record and applies the
     * adjustment unless an early bundle was already sent for this instance. Any other mode throws.
     */
    public final void tryAdjudicate(
            NotificationInstanceKey instanceKey, Map resultMap, CollectionMode mode) {
        NotificationInfo2 notificationInfo =
                (NotificationInfo2)
                        this.notifications.get(instanceKey);

        // Returning before the try block means no trace section is opened and no latency is
        // recorded for an uncached instance.
        if (notificationInfo == null) {
            ((LogStatement) LOG.f()).q(
                    "notificationInfo is null for key: %s", instanceKey);
            return;
        }

        try {
            // The section name includes the mode name, and the finally block ends a section with
            // the same name and cookie 0. Two adjudications in the same mode at once share that
            // pair.
            Trace.beginAsyncSection(
                    "NotificationContextManager#tryAdjudicate_" + mode.name(),
                    0);

            ((LogStatement) LOG.j()).w(
                    "tryAdjudicate for key: %s with reason: %s", instanceKey, mode);

            int defaultRule = HarmfulModelManager.DEFAULT;
            NotificationCategory unknownCategory = NotificationCategory.CATEGORY_UNKNOWN;

            int i = mode.ordinal();
            if (i == 0) {
                AdvancedOrganizerResult advancedOrganizerResult =
                        (AdvancedOrganizerResult) resultMap.get(ClassifierType.SYSTEM_BUNDLE);
                Object obj =
                        advancedOrganizerResult != null
                                ? advancedOrganizerResult.metadata
                                : null;
                SystemBundleInfo systemBundleInfo =
                        obj instanceof SystemBundleInfo ? (SystemBundleInfo) obj : null;

                // Adding to collectingKeys comes last in the condition and returns true only the
                // first time. So the early bundle is sent at most once per instance, and the key
                // is marked only when the metadata and bridge are present.
                if (systemBundleInfo != null
                        && this.assistantBridge != null
                        && this.collectingKeys.add(instanceKey)) {
                    ((LogStatement) LOG.d()).n(
                            "assistantBridge is not null, applying early system bundle adjustment");
                    // A bundled notification is no longer a highlight, so its expiry tracking is
                    // dropped before the bundle adjustment.
                    this.highlightManager.onNotificationRemoved(notificationInfo.key);

                    NotificationCategory category =
                            NotificationCategory.CATEGORY_UNKNOWN;

                    // Without a classification result, CATEGORY_UNKNOWN is used, which the ordinal
                    // switch in applySystemBundleAdjustment maps to key type 0 unless its ordinal
                    // is 1, 2, 3 or 6.
                    ClassificationResult classificationResult = systemBundleInfo.classificationResult;
                    if (classificationResult != null) {
                        category = classificationResult.classificationCategory;
                    }

                    applySystemBundleAdjustment(notificationInfo, category);
                }
            } else if (i != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                AdvancedOrganizerResult advancedOrganizerResult2 =
                        (AdvancedOrganizerResult) resultMap.get(ClassifierType.OTP);
                Object obj2 =
                        advancedOrganizerResult2 != null
                                ? advancedOrganizerResult2.metadata
                                : null;
                OtpMetadata otpMetadata =
                        obj2 instanceof OtpMetadata ? (OtpMetadata) obj2 : null;

                // Missing or non-OTP metadata gives 0, so isOtp is true only when the identified
                // result equals IDENTIFIED.
                boolean isOtp =
                        (otpMetadata != null
                                ? otpMetadata.identifiedResult
                                : 0)
                                == IdentifiedResultUtil.IDENTIFIED;

                AdvancedOrganizerResult advancedOrganizerResult3 =
                        (AdvancedOrganizerResult)
                                resultMap.get(
                                        ClassifierType.SYSTEM_HIGHLIGHT);

                Object obj3 =
                        advancedOrganizerResult3 != null ? advancedOrganizerResult3.metadata : null;
                HighlightMetadata highlightMetadata =
                        obj3 instanceof HighlightMetadata ? (HighlightMetadata) obj3 : null;

                boolean isSystemHighlight = false;

                if (highlightMetadata != null) {
                    HighlightResult highlightResult =
                            highlightMetadata.highlightResult;

                    // Only a successful highlight result can make the notification a highlight.
                    // Otherwise isSystemHighlight stays false.
                    if (highlightResult.isResultOk) {
                        // If the profile-based flag is off or the label is unsupported, the
                        // category path applies: any category outside SKIPPED_TYPES is a
                        // highlight. Otherwise the schedule-window path below decides.
                        if (!((AdvancedOrganizerConfig)
                                                this.configHolder
                                                        .getValue()).enableProfileBasedScheduleHighlight
                                || !CategoryIdMapper.isSupportedLabel(
                                        highlightResult.getModelLabel())) {
                            isSystemHighlight = !SKIPPED_TYPES.contains(highlightResult.highlightCategory);
                        } else {
                            FlagSource flagSource = this.configHolder;
                            AdvancedOrganizerConfig advancedOrganizerConfig =
                                    (AdvancedOrganizerConfig) flagSource.getValue();

                            if (!advancedOrganizerConfig.enableProfileBasedScheduleHighlight) {
                                isSystemHighlight = false;
                            } else {
                                HighlightLabel model_label = highlightResult.getModelLabel();
                                if (CategoryIdMapper.isSupportedLabel(model_label)) {
                                    long windowHours = 0L;
                                    boolean hasScheduleWindow = true;

                                    boolean isWorkProfile;
                                    Object obj4;

                                    // A failing isManagedProfile call is captured as a Result
                                    // failure and later read as a personal profile, as is a null
                                    // UserManager.
                                    try {
                                        UserManager userManager = (UserManager) this.userManagerProvider.getValue();
                                        obj4 =
                                                userManager != null
                                                        ? userManager.isManagedProfile(notificationInfo.userId)
                                                        : false;
                                    } catch (Throwable th) {
                                        obj4 =
                                                ResultKt.createFailure(th);
                                    }

                                    isWorkProfile = (Boolean) (true == obj4 instanceof Result.Failure ? Boolean.FALSE : obj4);

                                    // Per-profile window hours come from the config, with defaults
                                    // of 24 (work) and 0 (personal) for SCHEDULE_CRITICAL, and 1
                                    // (work) and 24 (personal) for SCHEDULE_ROUTINE. Any other
                                    // label leaves no window, and isSystemHighlight stays false.
                                    if (model_label == HighlightLabel.SCHEDULE_CRITICAL) {
                                        if (isWorkProfile) {
                                            Long windowHours2 = (Long) advancedOrganizerConfig.scheduleCriticalWindowHours.get("WORK");
                                            windowHours = windowHours2 != null ? windowHours2 : 24L;
                                        } else {
                                            Long windowHours2 = (Long) advancedOrganizerConfig.scheduleCriticalWindowHours.get("PERSONAL");
                                            windowHours = windowHours2 != null ? windowHours2 : 0L;
                                        }
                                    } else if (model_label == HighlightLabel.SCHEDULE_ROUTINE) {
                                        if (isWorkProfile) {
                                            Long windowHours2 = (Long) advancedOrganizerConfig.scheduleRoutineWindowHours.get("WORK");
                                            windowHours = windowHours2 != null ? windowHours2 : 1L;
                                        } else {
                                            Long windowHours2 = (Long) advancedOrganizerConfig.scheduleRoutineWindowHours.get("PERSONAL");
                                            windowHours = windowHours2 != null ? windowHours2 : 24L;
                                        }
                                    } else {
                                        hasScheduleWindow = false;
                                    }

                                    if (hasScheduleWindow) {
                                        // A positive window makes it a highlight only if some date
                                        // falls in the inclusive range from now to now plus the
                                        // window. With a 24-hour window at 10:00, a date at 09:00
                                        // the next day qualifies, a date an hour ago does not, and
                                        // an empty list never does.
                                        if (windowHours > 0) {
                                            List list = highlightResult.dateTimeEpochMs;
                                            if (!list.isEmpty()) {
                                                Instant clockInstant = this.clock.instant();

                                                Instant plusHours = clockInstant.plus(Duration.ofHours(windowHours));

                                                if (!list.isEmpty()) {
                                                    Iterator iterator = list.iterator();
                                                    while (iterator.hasNext()) {
                                                        Instant epochMilli = Instant.ofEpochMilli(((Number) iterator.next()).longValue());

                                                        // Stops at the first date inside the window. Dates
                                                        // outside it are skipped rather than rejecting the
                                                        // highlight.
                                                        if (!epochMilli.isBefore(clockInstant) && !epochMilli.isAfter(plusHours)) {
                                                            isSystemHighlight = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // A non-positive window imposes no time limit.
                                            isSystemHighlight = true;
                                        }
                                    }
                                } else {
                                    isSystemHighlight = false;
                                }
                            }
                        }
                    }
                }

                AdvancedOrganizerResult advancedOrganizerResult4 =
                        (AdvancedOrganizerResult)
                                resultMap.get(
                                        ClassifierType.HARMFUL);

                Object obj5 =
                        advancedOrganizerResult4 != null ? advancedOrganizerResult4.metadata : null;
                HarmfulConversationMetadata harmfulConversationMetadata =
                        obj5 instanceof HarmfulConversationMetadata ? (HarmfulConversationMetadata) obj5 : null;

                // Uses the same IDENTIFIED test as OTP, applied to the harmful-conversation
                // metadata.
                boolean isScam =
                        (harmfulConversationMetadata != null
                                ? harmfulConversationMetadata.identifiedResult
                                : 0)
                                == IdentifiedResultUtil.IDENTIFIED;

                // Also requires SYSTEM_BUNDLE to be allowed in allowedAdjustments, so a bundle
                // decision depends on the last updateAllowedAdjustments call.
                boolean isSystemBundleAllowed = isSystemBundleAllowed(resultMap);

                ((LogStatement) LOG.d()).B(
                        "determineAdvancedOrganizerDecision() - isOtp: %s, isSystemHighlight: %s, isScam: %s, isSystemBundle: %s",
                        isOtp,
                        isSystemHighlight,
                        isScam,
                        isSystemBundleAllowed);

                CategoryIndexMapper decision;
                // OTP plus scam, or highlight plus scam, gives no decision. Otherwise the bundle
                // wins over highlight, and highlight wins over OTP. For example, OTP and highlight
                // true with scam and bundle false gives the highlight decision with 204. A scam
                // without highlight or OTP can still be bundled.
                if (isOtp && isScam) {
                    decision = NoDecision.INSTANCE;
                } else if (!isSystemHighlight || !isScam) {
                    if (isSystemBundleAllowed) {
                        decision = new ActionableDecision(ClassifierType.SYSTEM_BUNDLE, 203);
                    } else if (isSystemHighlight) {
                        decision = new ActionableDecision(ClassifierType.SYSTEM_HIGHLIGHT, 204);
                    } else if (isOtp) {
                        decision = new ActionableDecision(ClassifierType.OTP, 204);
                    } else {
                        decision = NoDecision.INSTANCE;
                    }
                } else {
                    decision = NoDecision.INSTANCE;
                }

                // Wall-clock values for the record are captured once, so both fields describe the
                // same moment.
                long currentTimeMillis = System.currentTimeMillis();
                Instant now = Instant.now();

                // Version name of this app's own package, stored with each record.
                String nasVersion =
                        NotificationUtils.getVersionName(
                                this.packageManager,
                                this.context.getPackageName());

                String sbnKey = instanceKey.sbnKey;
                Instant now2 =
                        Objects.requireNonNull(Instant.ofEpochMilli(instanceKey.timestamp));

                NotificationInfo2 info = notificationInfo;
                // Reuses the instance's stored classifier results if present, or an empty map so
                // the record never holds null.
                Map map =
                        (Map) this.advancedResults.get(instanceKey);
                Map linkedHashMap = map == null ? new LinkedHashMap() : map;

                long currentTimeMs = currentTimeMillis;
                Instant now3 = now;
                AdvancedOrganizerNotification advancedOrganizerNotification =
                        new AdvancedOrganizerNotification(
                                sbnKey,
                                now2,
                                info,
                                nasVersion,
                                linkedHashMap,
                                decision,
                                currentTimeMs,
                                now3);

                // The record is handed off asynchronously. It is launched before the adjustment
                // below and before any early-bundle check.
                BuildersKt.launch(
                        this.jobScope,
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new SuspendDispatchLambda(
                                this,
                                advancedOrganizerNotification,
                                null,
                                11));

                // A successful remove means an early bundle was already sent, so no second
                // adjustment goes out. The remove also clears the marker, so a later adjudication
                // of the same instance would adjust again.
                if (!this.collectingKeys.remove(instanceKey)) {
                    if (this.assistantBridge == null) {
                        this.highlightManager.onNotificationRemoved(
                                info.key);
                    } else {
                        ((LogStatement) LOG.d()).n(
                                "assistantBridge is not null, adjusting notification");

                        ArrayList typeList = new ArrayList();
                        // No decision, or a HARMFUL classifier type, sends nothing and only drops
                        // expiry tracking for the key.
                        if (Intrinsics.areEqual(decision, NoDecision.INSTANCE)
                                || decision.getClassifierType() == ClassifierType.HARMFUL) {
                            this.highlightManager.onNotificationRemoved(
                                    info.key);
                        } else {
                            if (decision.getClassifierType() == ClassifierType.SYSTEM_BUNDLE) {
                                this.highlightManager.onNotificationRemoved(
                                        info.key);

                                // Reads the bundle category again from the result map, falling
                                // back to CATEGORY_UNKNOWN just as the early-bundle path does.
                                AdvancedOrganizerResult advancedOrganizerResult5 =
                                        (AdvancedOrganizerResult)
                                                resultMap.get(
                                                        ClassifierType.SYSTEM_BUNDLE);

                                Object obj6 =
                                        advancedOrganizerResult5 != null ? advancedOrganizerResult5.metadata : null;
                                SystemBundleInfo systemBundleInfo2 =
                                        obj6 instanceof SystemBundleInfo ? (SystemBundleInfo) obj6 : null;

                                ClassificationResult classificationResult2;
                                NotificationCategory categoryIndex;

                                if (systemBundleInfo2 != null
                                        && (classificationResult2 = systemBundleInfo2.classificationResult) != null) {
                                    categoryIndex = classificationResult2.classificationCategory;
                                } else {
                                    categoryIndex =
                                            NotificationCategory.CATEGORY_UNKNOWN;
                                }

                                applySystemBundleAdjustment(info, categoryIndex);
                            } else {
                                AdvancedOrganizerResult advancedOrganizerResult6 =
                                        (AdvancedOrganizerResult)
                                                resultMap.get(
                                                        ClassifierType.SYSTEM_HIGHLIGHT);

                                Object obj7 =
                                        advancedOrganizerResult6 != null ? advancedOrganizerResult6.metadata : null;
                                HighlightMetadata highlightMetadata5 =
                                        obj7 instanceof HighlightMetadata ? (HighlightMetadata) obj7 : null;

                                // Without highlight metadata, the category defaults to UNKNOWN and
                                // the label to null before the OTP override.
                                HighlightResult highlightResult2 =
                                        highlightMetadata5 != null
                                                ? highlightMetadata5.highlightResult
                                                : null;

                                PriorityCategory highlightCategory =
                                        highlightResult2 != null ? highlightResult2.highlightCategory : PriorityCategory.UNKNOWN;
                                HighlightLabel modelLabel = highlightResult2 != null ? highlightResult2.getModelLabel() : null;

                                // An OTP decision overrides the category and label, so OTP
                                // notifications are treated as security alerts for expiry and
                                // tracking.
                                if (decision.getClassifierType() == ClassifierType.OTP) {
                                    highlightCategory = PriorityCategory.SECURITY_FRAUD;
                                    modelLabel = HighlightLabel.SECURITY_AND_FINANCE_ALERT;
                                }

                                HighlightExpiryTracker highlightManager3 = this.highlightManager;
                                // A notification already past its expiry for this label gets no
                                // highlight adjustment, and its tracking is dropped.
                                if (highlightManager3.isExpired(info, modelLabel)) {
                                    ((LogStatement) LOG.j()).w(
                                            "Notification %s postTime (%s) is already past expiry duration. Skipping highlight.",
                                            info.key,
                                            Instant.ofEpochMilli(info.postTime));
                                    highlightManager3.onNotificationRemoved(
                                            info.key);
                                } else {
                                    // The rules list holds only 204 for both highlight and OTP
                                    // decisions.
                                    typeList.add(204);
                                    applyAdjustment(
                                            info.key,
                                            info.packageName,
                                            info.channelId,
                                            info.userId,
                                            typeList);

                                    FlagSource flagSource2 = this.configHolder;
                                    AdvancedOrganizerConfig advancedOrganizerConfig2 =
                                            (AdvancedOrganizerConfig) flagSource2.getValue();

                                    // Because && binds tighter than ||, tracking happens either
                                    // when the profile-based flag is on and the label is
                                    // supported, or when the category is outside SKIPPED_TYPES.
                                    // The OTP override category SECURITY_FRAUD is outside that
                                    // set, so OTP highlights are always tracked.
                                    if (advancedOrganizerConfig2.enableProfileBasedScheduleHighlight
                                                    && CategoryIdMapper.isSupportedLabel(modelLabel)
                                            || !SKIPPED_TYPES.contains(highlightCategory)) {
                                        highlightManager3.track(info, modelLabel);
                                    } else {
                                        highlightManager3.onNotificationRemoved(
                                                info.key);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Latency runs from processingStartTimeMs to elapsedRealtime and is clamped at 0. For
            // example, a start of 5000 and a current reading of 5300 record 300. A start of zero
            // or less is treated as missing.
            long processingStartTimeMillis = notificationInfo.processingStartTimeMs;
            if (processingStartTimeMillis > 0) {
                long jAtLeast = RangesKt.coerceAtLeast(SystemClock.elapsedRealtime() - processingStartTimeMillis, 0L);
                this.latencyMetrics.recordLatency(jAtLeast);
            } else {
                ((LogStatement) LOG.j()).n(
                                "Missing processingStartTimeMs, skipping total latency logging");
            }
            // Ends the trace section on every path past the null check, including the
            // NoWhenBranchMatchedException path.
            Trace.endAsyncSection("NotificationContextManager#tryAdjudicate_" + mode.name(), 0);
        }
    }

    /**
     * Returns true only when SYSTEM_BUNDLE is currently allowed and the bundle result's
     * classification category is one of PROMOTIONAL_CATEGORIES.
     */
    public final boolean isSystemBundleAllowed(Map resultMap) {
        Boolean allowed =
                (Boolean) this.allowedAdjustments.get(ClassifierType.SYSTEM_BUNDLE);

        // Treats a missing map entry the same as false.
        if (allowed == null || !allowed) return false;

        AdvancedOrganizerResult advancedOrganizerResult =
                (AdvancedOrganizerResult)
                        resultMap.get(ClassifierType.SYSTEM_BUNDLE);

        Object obj =
                advancedOrganizerResult != null ? advancedOrganizerResult.metadata : null;

        if (!(obj instanceof SystemBundleInfo)) {
            obj = null;
        }

        // Metadata of any other type becomes null, so the method returns false instead of throwing
        // ClassCastException.
        SystemBundleInfo systemBundleInfo = (SystemBundleInfo) obj;

        if (systemBundleInfo == null) return false;

        ClassificationResult classificationResult =
                systemBundleInfo.classificationResult;

        return classificationResult != null
                && this.PROMOTIONAL_CATEGORIES.contains(
                        classificationResult.classificationCategory);
    }

    /**
     * Rebuilds the three allowed flags from the platform's allowed-adjustment list and the stored
     * rules 203 and 204, and stops the organizer when highlights lose permission. The reason
     * argument only labels the log lines.
     */
    public final void updateAllowedAdjustments(String reason) {
        // With no bridge, everything is disallowed, and the platform is not queried.
        if (assistantBridge == null) {
            Map map = this.allowedAdjustments;
            map.put(ClassifierType.SYSTEM_BUNDLE, false);
            map.put(ClassifierType.SYSTEM_HIGHLIGHT, false);
            map.put(ClassifierType.OTP, false);
            ((LogStatement) LOG.d()).q(
                    "updateAllowedAdjustments [%s] - assistantBridge is null, all adjustments set to false",
                    reason);
            return;
        }

        List allowedAssistantAdjustments =
                this.notificationManager.getAllowedAssistantAdjustments();

        Boolean bool =
                (Boolean) this.allowedAdjustments.get(ClassifierType.SYSTEM_HIGHLIGHT);
        // The previous highlight value is read before the map is overwritten, so the true-to-false
        // change below can be detected.
        boolean previouslyAllowedHighlight = bool != null ? bool : false;

        AdvancedOrganizerRule advancedOrganizerRule =
                this.ruleStore.get(204);
        // Highlights need rule 204 to exist and be enabled. A missing rule disables them.
        boolean isImportantRuleEnabled =
                advancedOrganizerRule != null && advancedOrganizerRule.enabled;

        boolean isSystemHighlightAllowed =
                allowedAssistantAdjustments
                                .contains("notification_rules")
                        && isImportantRuleEnabled;

        // Fires only on a change from allowed to disallowed. The reason tells whether the platform
        // still allows the notification_rules key, which means the rule was switched off.
        if (previouslyAllowedHighlight && !isSystemHighlightAllowed) {
            stopAdvancedOrganizer(
                    allowedAssistantAdjustments
                                    .contains("notification_rules")
                            ? "Important notifications rule switched off"
                            : "Allowed adjustments status revoked");
        }

        AdvancedOrganizerRule advancedOrganizerRule2 =
                this.ruleStore.get(203);

        // Unlike 204, a missing 203 rule counts as enabled, so bundling then depends only on the
        // platform allowing KEY_TYPE.
        boolean isSystemBundleAllowed =
                allowedAssistantAdjustments
                                .contains(AdjustmentKeys.KEY_TYPE)
                        && (advancedOrganizerRule2 != null ? advancedOrganizerRule2.enabled : true);

        // OTP depends only on the platform allowing the sensitive-content key. No stored rule is
        // checked.
        boolean isOtpAllowed =
                allowedAssistantAdjustments.contains(Adjustment.KEY_SENSITIVE_CONTENT);

        // The map is written after any stop is triggered, so stopAdvancedOrganizer runs while
        // SYSTEM_HIGHLIGHT still reads as true.
        Map map2 = this.allowedAdjustments;
        map2.put(ClassifierType.SYSTEM_BUNDLE, isSystemBundleAllowed);
        map2.put(ClassifierType.SYSTEM_HIGHLIGHT, isSystemHighlightAllowed);
        map2.put(ClassifierType.OTP, isOtpAllowed);

        ((LogStatement) LOG.d()).B(
                "updateAllowedAdjustments [%s] - SYSTEM_BUNDLE: %s, SYSTEM_HIGHLIGHT: %s, OTP: %s",
                reason,
                map2.get(ClassifierType.SYSTEM_BUNDLE),
                map2.get(ClassifierType.SYSTEM_HIGHLIGHT),
                map2.get(ClassifierType.OTP));
    }

    /**
     * Sends a bundle adjustment carrying a key type derived from the category. With no bridge it
     * only logs, and a failure to send is logged without reaching the caller.
     */
    private final void applySystemBundleAdjustment(NotificationInfo2 notificationInfo, NotificationCategory category) {
        NotificationAssistantBridge assistantBridge2 = this.assistantBridge;
        if (assistantBridge2 == null) {
            ((LogStatement) LOG.f()).q(
                    "Cannot apply system bundle adjustment, AssistantBridge is null for %s",
                    notificationInfo.key);
        } else {
            int defaultRule = HarmfulModelManager.DEFAULT;

            CollectionMode earlyBundle =
                    CollectionMode.EARLY_BUNDLE;

            int keyType;
            // Maps the category ordinal to the key type: ordinal 1 gives 2, 2 gives 3, 3 gives 1,
            // and 6 gives 4. For example, ordinal 4 falls to the default of 0.
            switch (category.ordinal()) {
                case 1:
                    keyType = 2;
                    break;
                case 2:
                    keyType = 3;
                    break;
                case 3:
                    keyType = 1;
                    break;
                case 6:
                    keyType = 4;
                    break;
                default:
                    keyType = 0;
                    break;
            }

            Bundle bundle =
                    new Bundle();
            BundleConstants appCategory =
                    BundleConstants.INSTANCE;
            bundle.putInt("notification_feature", 1);
            bundle.putInt(AdjustmentKeys.KEY_TYPE, keyType);

            // The package comes from NotificationUtils.getSourcePackage rather than a stored
            // package name, and a null channel id is sent as an empty string.
            Adjustment adjustment =
                    new Adjustment(
                            NotificationUtils.getSourcePackage(notificationInfo),
                            notificationInfo.key,
                            bundle,
                            notificationInfo.channelId != null
                                    ? notificationInfo.channelId
                                    : "",
                            UserHandle.of(notificationInfo.userId));

            // Any exception from the bridge is logged and swallowed, so adjudication and its
            // finally block continue.
            try {
                assistantBridge2.applyAdjustment(adjustment);
                ((LogStatement) LOG.d()).u(
                        "System bundle notification adjustment applied for key: %s with key_type: %d",
                        notificationInfo.key,
                        keyType);
            } catch (Exception e) {
                ((LogStatement) ((LogStatement) LOG.e()).g(e)).q(
                        "Failed to adjust system bundle notification for key: %s",
                        notificationInfo.key);
            }
        }
    }

    /**
     * Sends a rules adjustment for one key. The caller's list is put into the bundle under
     * notification_rules. An empty list is allowed, and onExpired sends one.
     */
    public final void applyAdjustment(
            String sbnKey,
            String packageName,
            String channelId,
            int userId,
            ArrayList rules) {
        NotificationAssistantBridge assistantBridge2 = this.assistantBridge;
        if (assistantBridge2 == null) {
            ((LogStatement) LOG.f()).q(
                    "Cannot apply adjustment, AssistantBridge is null for %s",
                    sbnKey);
            return;
        }

        Bundle bundle =
                new Bundle();
        BundleConstants appCategory =
                BundleConstants.INSTANCE;
        bundle.putInt("notification_feature", 1);
        // The list goes into the bundle directly, so callers pass a fresh ArrayList for each call.
        bundle.putIntegerArrayList("notification_rules", rules);

        Adjustment adjustment =
                new Adjustment(
                        packageName,
                        sbnKey,
                        bundle,
                        channelId != null ? channelId : "",
                        UserHandle.of(userId));

        // As with the bundle adjustment, a failure is logged and not rethrown.
        try {
            assistantBridge2.applyAdjustment(adjustment);
            ((LogStatement) LOG.d()).w(
                    "Notification adjustment applied for key: %s with rules: %s",
                    sbnKey,
                    rules);
        } catch (Exception e) {
            ((LogStatement) ((LogStatement) LOG.e()).g(e)).q(
                    "Failed to adjust notification for key: %s", sbnKey);
        }
    }

    /**
     * Clears all highlight tracking synchronously before launching the coroutine with the stop
     * reason. By the time that coroutine runs, no expiry is pending.
     */
    private final void stopAdvancedOrganizer(String reason) {
        this.highlightManager.clear();
        BuildersKt.launch(
                this.jobScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new NotificationSyncCoroutine(reason, this, null, 0));
    }
}
