/*
 * Runs one of nine short notification jobs as a Kotlin coroutine body, chosen by the variant
 * number fixed at construction. Each instance holds an owner object and one argument. invoke()
 * asks create() for a fresh copy bound to the new continuation and runs its invokeSuspend() with
 * Unit. The bodies reset or clear notification highlights, report seen keys, reload notification
 * rules, look up an imminent calendar event start, reload bundle thresholds, refresh a feature
 * state, add classifier rules and report a summaries download status. Each body runs to completion
 * without suspending; variant 4 returns a start time or null and variant 8 a worker Success result
 * instead of Unit.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.NotificationRule;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableList;
import androidx.work.ListenableWorker;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;

public final class NotificationSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend() and the copy built by create(). create() passes literal
     * numbers 0 to 8, so each constructor call must use the variant whose casts fit its owner and
     * argument.
     */
    private final int variant;
    /**
     * The object a body acts on, such as the adjudicator or the worker; for variant 7 it is the
     * config, and the argument is the classifier.
     */
    final Object owner;
    /**
     * Per-run input whose type depends on the variant: a reason string, a set of UIDs, a list of
     * keys, a bridge, a sync id, a file map, a feature key, a classifier or a download status.
     */
    final Object argument;

    /**
     * Constructor choice only decides which slot gets which object; the variant number alone picks
     * the body.
     */
    public NotificationSyncCoroutine(CalendarCacheObserverImpl calendarCacheObserverImpl, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = calendarCacheObserverImpl;
        this.argument = str;
    }

    public NotificationSyncCoroutine(FeatureStateManagerImpl fsm, String key, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = fsm;
        this.argument = key;
    }

    public NotificationSyncCoroutine(NotificationClassifier3 smartNotificationClassifierStub, SmartNotificationConfig2 smartNotificationConfig2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = smartNotificationClassifierStub;
        this.owner = smartNotificationConfig2;
    }

    public NotificationSyncCoroutine(SummariesDownloadWorker summariesDownloadWorker, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = summariesDownloadWorker;
        this.argument = str;
    }

    public NotificationSyncCoroutine(NotificationAssistantBridge bridge, NotificationAdjudicator adjudicator, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = bridge;
        this.owner = adjudicator;
    }

    public NotificationSyncCoroutine(String packageName, NotificationAdjudicator adjudicator, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = packageName;
        this.owner = adjudicator;
    }

    public NotificationSyncCoroutine(List list, NotificationAdjudicator adjudicator, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.argument = list;
        this.owner = adjudicator;
    }

    public NotificationSyncCoroutine(Map map, DefaultBundleThresholdProvider defaultBundleThresholdProvider, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = map;
        this.owner = defaultBundleThresholdProvider;
    }

    public NotificationSyncCoroutine(NotificationAdjudicator adjudicator, Set set, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = adjudicator;
        this.argument = set;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        switch (this.variant) {
            case 0:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NotificationSyncCoroutine) create((CoroutineScope) p0, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The argument is the reset reason and is used only in this log line.
                ClassLogger logger2 = NotificationAdjudicator.LOG;
                ((Logger3) logger2.debug()).logFormatted("Resetting highlight and OTP notifications. Reason: %s", this.argument);
                NotificationAdjudicator adjudicator = (NotificationAdjudicator) this.owner;
                // Only notifications whose final decision is SYSTEM_HIGHLIGHT or OTP are
                // collected. The list is built first so an empty result is logged once rather than
                // per notification.
                Iterable notifications = adjudicator.bundleCallback.getAll();
                ArrayList<AdvancedOrganizerNotification> pending = new ArrayList<>();
                for (Object item : notifications) {
                    AdvancedOrganizerNotification advancedOrganizerNotification = (AdvancedOrganizerNotification) item;
                    if (advancedOrganizerNotification.finalDecision.getClassifierType() == ClassifierType.SYSTEM_HIGHLIGHT || advancedOrganizerNotification.finalDecision.getClassifierType() == ClassifierType.OTP) {
                        pending.add(advancedOrganizerNotification);
                    }
                }
                if (pending.isEmpty()) {
                    ((Logger3) logger2.debug()).logMessage("No pending highlight/OTP notifications to reset.");
                } else {
                    for (AdvancedOrganizerNotification advancedOrganizerNotification2 : pending) {
                        String key = advancedOrganizerNotification2.id;
                        ((Logger3) logger2.debug()).logFormatted("Resetting highlight for notification key: %s", key);
                        NotificationInfo2 info = advancedOrganizerNotification2.notificationInfo;
                        // An empty adjustment list is applied for each key, using the source
                        // package, channel and user of the stored notification info; unlike
                        // variant 1, nothing is passed to the highlight manager.
                        adjudicator.applyAdjustment(key, NotificationUtils.getSourcePackage(info), info.channelId, info.userId, new ArrayList<>());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The argument is a set of app UIDs. The UID is boxed with Integer.valueOf for the
                // contains check, so the set must hold Integer values.
                NotificationAdjudicator adjudicator = (NotificationAdjudicator) this.owner;
                Iterable notifications = adjudicator.bundleCallback.getAll();
                ArrayList<AdvancedOrganizerNotification> excluded = new ArrayList<>();
                for (Object item : notifications) {
                    AdvancedOrganizerNotification notification = (AdvancedOrganizerNotification) item;
                    ClassifierType classifierType = notification.finalDecision.getClassifierType();
                    // Only highlight and OTP decisions are candidates; all others are skipped
                    // before the UID check.
                    if (classifierType != ClassifierType.SYSTEM_HIGHLIGHT && classifierType != ClassifierType.OTP) {
                        continue;
                    }
                    if (((Set) this.argument).contains(Integer.valueOf(notification.notificationInfo.uid))) {
                        if (classifierType == ClassifierType.SYSTEM_HIGHLIGHT) {
                            // A missing SYSTEM_HIGHLIGHT result, or metadata that isn't
                            // HighlightMetadata, yields a null category, so such a highlight is
                            // cleared. Example: UID 10050 is in the set and has both an OTP and a
                            // priority-conversation highlight; only the OTP is cleared.
                            AdvancedOrganizerResult advancedOrganizerResult = (AdvancedOrganizerResult) notification.results.get(ClassifierType.SYSTEM_HIGHLIGHT);
                            NotificationInfoProvider metadata = advancedOrganizerResult != null ? advancedOrganizerResult.metadata : null;
                            HighlightMetadata highlightMetadata = metadata instanceof HighlightMetadata ? (HighlightMetadata) metadata : null;
                            // Priority conversations keep their highlight
                            if ((highlightMetadata != null ? highlightMetadata.highlightResult.highlightCategory : null) == PriorityCategory.PRIORITY_CONVERSATION) {
                                continue;
                            }
                        }
                        excluded.add(notification);
                    }
                }
                if (excluded.isEmpty()) {
                    ((Logger3) NotificationAdjudicator.LOG.debug()).logMessage("No pending highlights to clear for newly excluded apps.");
                    return Unit.INSTANCE;
                }
                for (AdvancedOrganizerNotification advancedOrganizerNotification3 : excluded) {
                    String key = advancedOrganizerNotification3.id;
                    NotificationInfo2 info = advancedOrganizerNotification3.notificationInfo;
                    ((Logger3) NotificationAdjudicator.LOG.warn()).logKeyUid("Rule updated: Resetting highlight for newly excluded notification key: %s (UID: %d)", key, info.uid);
                    // Each excluded notification gets an empty adjustment and is then passed to
                    // highlightManager.forget(), which variant 0 does not do.
                    adjudicator.applyAdjustment(key, NotificationUtils.getSourcePackage(info), info.channelId, info.userId, new ArrayList<>());
                    adjudicator.highlightManager.forget(key);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((Logger3) NotificationAdjudicator.LOG.warn()).logFormatted("onNotificationsSeen keys: %s", this.argument);
                // The argument is the list of seen keys; each is passed to the highlight manager
                // in list order, and an empty list produces only the log line.
                for (Iterator iterator = ((List) this.argument).iterator(); iterator.hasNext();) {
                    String str5 = (String) iterator.next();
                    ((NotificationAdjudicator) this.owner).highlightManager.onNotificationSeen(str5);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Any Throwable from fetching, converting or storing the rules is logged and
                // swallowed, so a failure here still ends the job with Unit.
                try {
                    ImmutableList rules = ((NotificationAssistantBridge) this.argument).getNotificationRules();
                    ((Logger3) NotificationAdjudicator.LOG.debug()).logCount("Successfully retrieved %d notification rules.", rules != null ? rules.size() : 0);
                    // A null rule list is logged as 0 rules and stored as an empty list rather
                    // than skipped.
                    List collection;
                    if (rules != null) {
                        // The rule count sizes the new list, since an ImmutableList is a
                        // Collection; 10 is only the fallback for non-collections.
                        collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rules, 10));
                        for (NotificationRule notificationRule2 : (Iterable<NotificationRule>) rules) {
                            // Calling getClass() on a null element throws NullPointerException
                            // before wrapping, and the catch below logs it.
                            notificationRule2.getClass();
                            collection.add(DeferredAwaiter.wrap(notificationRule2));
                        }
                    } else {
                        collection = EmptyList.INSTANCE;
                    }
                    NotificationAdjudicator adjudicator = (NotificationAdjudicator) this.owner;
                    // The store is updated before updateAllowedAdjustments runs, so any read of
                    // the store during that call sees the new rules.
                    adjudicator.ruleStore.setRules(collection);
                    adjudicator.updateAllowedAdjustments("updateNotificationRules");
                } catch (Throwable e) {
                    HashUtil.logError(NotificationAdjudicator.LOG.error(), "Failed to get notification rules from bridge", e);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Returns the start time, in milliseconds, of the soonest instance inside the
                // imminent window of the calendar event whose sync id begins with the argument, or
                // null.
                CalendarCacheObserverImpl observer = (CalendarCacheObserverImpl) this.owner;
                FlagSource config = observer.getConfig();
                long currentTimeMillis = System.currentTimeMillis();
                // The window runs from now to now plus the configured threshold; for example, 15
                // minutes adds 900,000 ms, so only instances in the next 15 minutes are queried.
                long windowEnd = TimeUnit.MINUTES.toMillis(((AdvancedOrganizerConfig) config.getValue()).calendarImminentEventThresholdMinutes) + currentTimeMillis;
                String[] eventArgs = new String[1];
                Object syncId = this.argument;
                Context context = observer.context;
                Long eventId;
                // A failed event lookup is treated as "no matching event"
                try {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uri = CalendarContract.Events.CONTENT_URI;
                    String[] projection = {"_id"};
                    // Appending % makes this a prefix match on _sync_id; only the first matching
                    // row's _id is used.
                    eventArgs[0] = (String) syncId + "%";
                    Cursor query = contentResolver.query(uri, projection, "_sync_id LIKE ?", eventArgs, null);
                    if (query == null) {
                        eventId = null;
                    } else {
                        try {
                            if (query.moveToFirst()) {
                                int columnIndex = query.getColumnIndex("_id");
                                // A missing _id column gives null rather than a bad read, and an
                                // empty cursor also gives null.
                                eventId = columnIndex >= 0 ? query.getLong(columnIndex) : null;
                            } else {
                                eventId = null;
                            }
                        } catch (Throwable th) {
                            // closeFinally closes the cursor on both the failure and the normal
                            // path, adding any close error to the original one as suppressed.
                            CloseableKt.closeFinally(query, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(query, null);
                    }
                } catch (Exception e) {
                    eventId = null;
                }
                if (eventId != null) {
                    String[] instanceArgs = new String[1];
                    long longValue = eventId;
                    Uri uri = CalendarCacheObserverImpl.Companion.buildInstancesUri(currentTimeMillis, windowEnd);
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        String[] strArr2 = {"begin"};
                        instanceArgs[0] = String.valueOf(longValue);
                        // Instances of that event are sorted by begin ascending, so the first row
                        // is the earliest start in the window.
                        Cursor query = contentResolver.query(uri, strArr2, "event_id = ?", instanceArgs, "begin ASC");
                        if (query == null) {
                            // A null cursor from the instances query returns null without logging.
                            return null;
                        }
                        Long begin;
                        try {
                            if (query.moveToFirst()) {
                                int columnIndex2 = query.getColumnIndex("begin");
                                begin = columnIndex2 >= 0 ? query.getLong(columnIndex2) : null;
                            } else {
                                begin = null;
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(query, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(query, null);
                        return begin;
                    } catch (Exception e2) {
                        // A failed instance query is logged and falls through to the final null
                        // return.
                        HashUtil.logError(CalendarCacheObserverImpl.LOGGER.error(), "Failed to query CalendarContract instances fallback", e2);
                    }
                }
                return null;
            }
            case 5: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The argument maps downloaded file names to files. An empty map, or one lacking
                // categories_classifier_model.json, logs an error and leaves the thresholds
                // unchanged.
                if (((Map) this.argument).isEmpty()) {
                    ((Logger3) DefaultBundleThresholdProvider.LOGGER.error()).logMessage("DefaultBundleThresholdProvider: Mdd files is empty!");
                    return Unit.INSTANCE;
                }
                File file = (File) ((Map) this.argument).get("categories_classifier_model.json");
                if (file == null) {
                    ((Logger3) DefaultBundleThresholdProvider.LOGGER.error()).logMessage("categories_classifier_model.json is null!");
                    return Unit.INSTANCE;
                }
                DefaultBundleThresholdProvider thresholdProvider = (DefaultBundleThresholdProvider) this.owner;
                FlagSource flagSource = thresholdProvider.flags;
                // Parsing happens only when the manifest config differs from the last one seen.
                // lastConfig is updated before parsing, so if the file yields no model configs,
                // the same config is not retried on later runs and the old thresholds stay.
                if (!Intrinsics.areEqual(thresholdProvider.lastConfig, ((SmartNotificationConfig2) flagSource.getValue()).notificationClassifierManifestConfig)) {
                    thresholdProvider.lastConfig = ((SmartNotificationConfig2) flagSource.getValue()).notificationClassifierManifestConfig;
                    List parseModelConfigs = ModelConfigParser.parseModelConfigs(file);
                    if (parseModelConfigs.isEmpty()) {
                        ((Logger3) DefaultBundleThresholdProvider.LOGGER.error()).logFormatted("DefaultBundleThresholdProvider: modelConfigList is empty from file: %s", file.getAbsolutePath());
                        return Unit.INSTANCE;
                    }
                    // Thresholds are rebuilt from every parsed model config and stored in a single
                    // set call.
                    thresholdProvider.thresholds.set(DefaultBundleThresholdProvider.buildThresholds(parseModelConfigs));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Without a connected bridge, nothing is queried and the feature state is left as
                // it is.
                if (!((FeatureStateManagerImpl) this.owner).bridgeConnected) {
                    return Unit.INSTANCE;
                }
                boolean z;
                try {
                    // The feature counts as allowed only if the assistant's allowed adjustments
                    // include KEY_TYPE; a RuntimeException from the query is logged and treated as
                    // not allowed.
                    z = ((NotificationManager) ((FeatureStateManagerImpl) this.owner).stateHolder.get()).getAllowedAssistantAdjustments().contains(AdjustmentKeys.KEY_TYPE);
                } catch (RuntimeException e) {
                    HashUtil.logError(FeatureStateManagerImpl.LOG.error(), "Failed to get allowed assistant adjustments", e);
                    z = false;
                }
                FeatureStateManagerImpl featureStateManagerImpl = (FeatureStateManagerImpl) this.owner;
                FeatureStateTransform transform = new FeatureStateTransform(featureStateManagerImpl, z, 0);
                // The state entry named by the argument is updated through a transform that
                // carries the owner and this flag.
                featureStateManagerImpl.updateState((String) this.argument, transform);
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Copies rules from the config held in owner into the classifier held in argument;
                // the two slots are swapped compared with most variants.
                Object config = this.owner;
                ((NotificationClassifier3) this.argument).addRulesFrom((SmartNotificationConfig2) config);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The argument is a download status string forwarded to the repository; the worker
                // result is Success whatever the status.
                String str = (String) this.argument;
                ((SummariesDownloadWorker) this.owner).summariesRepository.onDownloadStatus(str);
                return new ListenableWorker.Result.Success();
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds this job with the same owner, argument and variant but the new continuation;
        // the scope object isn't stored, because the bodies read only owner and argument.
        switch (this.variant) {
            case 0:
                return new NotificationSyncCoroutine((String) this.argument, (NotificationAdjudicator) this.owner, continuation, 0);
            case 1:
                return new NotificationSyncCoroutine((NotificationAdjudicator) this.owner, (Set) this.argument, continuation, 1);
            case 2:
                return new NotificationSyncCoroutine((List) this.argument, (NotificationAdjudicator) this.owner, continuation, 2);
            case 3:
                return new NotificationSyncCoroutine((NotificationAssistantBridge) this.argument, (NotificationAdjudicator) this.owner, continuation, 3);
            case 4:
                return new NotificationSyncCoroutine((CalendarCacheObserverImpl) this.owner, (String) this.argument, continuation, 4);
            case 5:
                return new NotificationSyncCoroutine((Map) this.argument, (DefaultBundleThresholdProvider) this.owner, continuation, 5);
            case 6:
                return new NotificationSyncCoroutine((FeatureStateManagerImpl) this.owner, (String) this.argument, continuation, 6);
            case 7:
                return new NotificationSyncCoroutine((NotificationClassifier3) this.argument, (SmartNotificationConfig2) this.owner, continuation, 7);
            default:
                return new NotificationSyncCoroutine((SummariesDownloadWorker) this.owner, (String) this.argument, continuation, 8);
        }
    }
}
