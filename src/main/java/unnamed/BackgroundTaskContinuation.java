/*
 * Runs one of thirteen small background jobs as a Kotlin coroutine body, chosen by caseIndex and
 * applied to the object held in target. The coroutine machinery calls invoke, which goes through
 * create to build a fresh instance with the same target and caseIndex, then runs invokeSuspend on
 * it with Unit as the resumed value. invokeSuspend switches on caseIndex again to do the job:
 * logging, cache refreshes, feature-ready signals, a calendar instance scan, an installed-app
 * category scan, or worker bodies that return a success result. No case passes this continuation
 * on, so each body runs to completion in one call. The constructor used and the index passed must
 * agree, because each case casts target to one fixed type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/**
 * Arity 2 is passed to SuspendLambda by every constructor, matching Function2: the first argument
 * is the receiver-like value and the second the continuation.
 */
public final class BackgroundTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in all three switches; values 0 to 11 have their own cases, and any other
     * value falls to the summaries case, which create rebuilds with index 12.
     */
    private final int caseIndex;
    /**
     * The object each job works on; its runtime type must match the cast made for caseIndex, or a
     * ClassCastException is thrown when the job runs or is re-created.
     */
    final Object target;

    /**
     * Every constructor has the same body and differs only in the static type of target, so the
     * caller picks both the job and its target; nothing here checks that the two fit together.
     */
    public BackgroundTaskContinuation(WorkSpec workSpec, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = workSpec;
    }

    public BackgroundTaskContinuation(ClassificationCache classificationCache, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = classificationCache;
    }

    public BackgroundTaskContinuation(AdvancedOrganizerController advancedOrganizerController, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = advancedOrganizerController;
    }

    public BackgroundTaskContinuation(CalendarCacheObserverImpl calendarCacheObserverImpl, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = calendarCacheObserverImpl;
    }

    public BackgroundTaskContinuation(AppCategoryProvider appCategoryProvider, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = appCategoryProvider;
    }

    public BackgroundTaskContinuation(NotificationClassifier3 notificationClassifier3, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = notificationClassifier3;
    }

    public BackgroundTaskContinuation(ClassificationInferenceProviderImpl classificationInferenceProviderImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = classificationInferenceProviderImpl;
    }

    public BackgroundTaskContinuation(NotificationChannelHandler notificationChannelHandler, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = notificationChannelHandler;
    }

    public BackgroundTaskContinuation(SmartNotificationProcessor smartNotificationProcessor, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = smartNotificationProcessor;
    }

    public BackgroundTaskContinuation(SummariesSettingsController summariesSettingsController, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = summariesSettingsController;
    }

    public BackgroundTaskContinuation(PlayStoreCategoryUpdateWorker playStoreCategoryUpdateWorker, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = playStoreCategoryUpdateWorker;
    }

    public BackgroundTaskContinuation(RefreshFileGroupWorker refreshFileGroupWorker, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = refreshFileGroupWorker;
    }

    public BackgroundTaskContinuation(WorkerWrapper workerWrapper, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = workerWrapper;
    }

    /**
     * Casts the first argument to a ForegroundInfoHolder for case 0, a FlowCollector for case 1
     * and a CoroutineScope otherwise; create ignores the value, but a value of another type still
     * fails here with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundTaskContinuation) create((ForegroundInfoHolder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTaskContinuation) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundTaskContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each case first calls throwOnFailure, which rethrows if the coroutine was resumed with a
     * failed Result, so no job runs after an upstream error; only cases 6 and 9 return a worker
     * result, the rest return Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Case 0 only logs; the WorkSpec is formatted through its toString.
                androidx.work.Logger.get().debug(ConstraintsTracking.TAG, "Constraints changed for " + this.target);
                return Unit.INSTANCE;
            // Case 1 only bumps the WorkerWrapper's counter through incrementAndGet.
            case 1:
                ResultKt.throwOnFailure(result);
                ((WorkerWrapper) this.target).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Refreshes every CacheSection in enum declaration order, one after another on
                // this coroutine.
                for (CacheSection section : CacheSection.values()) {
                    ((ClassificationCache) this.target).refresh(section);
                }
                return Unit.INSTANCE;
            case 3: {
                ResultKt.throwOnFailure(result);
                AdvancedOrganizerController controller = (AdvancedOrganizerController) this.target;
                // Feature-ready is signalled only while NAIH is enabled; when it is off, nothing
                // is reported and the job just returns.
                if (controller.stateListener.getState(FeatureIds.NAIH).enabled) {
                    controller.featureStateStore.onFeatureReady(InferenceType.NAIH);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                CalendarCacheObserverImpl observer = (CalendarCacheObserverImpl) this.target;
                // Without calendar permission the whole scan is skipped and the existing event-key
                // cache stays untouched.
                if (observer.hasCalendarPermission()) {
                    try {
                        long now = System.currentTimeMillis();
                        // The window runs from now to now plus the configured number of days; for
                        // example, a setting of 7 gives end = now + 604,800,000 ms.
                        long end = TimeUnit.DAYS.toMillis(((AdvancedOrganizerConfig) observer.getConfig().get()).calendarCacheSearchWindowDays) + now;
                        // Keyed by base sync id; LinkedHashMap keeps keys in first-seen order,
                        // which is the order they are copied into the cache below.
                        Map<String, List<Long>> startTimesBySyncId = new LinkedHashMap<>();
                        Map<Long, String> syncIdsByEventId = new LinkedHashMap<>();
                        Context context = observer.context;
                        // First pass: maps each calendar event id that has a non-null sync id to a
                        // shortened sync id, so separate events sharing a base id are grouped
                        // together later.
                        try (Cursor cursor = context.getContentResolver()
                                .query(CalendarContract.Events.CONTENT_URI,
                                        new String[]{"_id", "_sync_id"}, "_sync_id IS NOT NULL", null, null)) {
                            if (cursor != null) {
                                int idIndex = cursor.getColumnIndex("_id");
                                int syncIdIndex = cursor.getColumnIndex("_sync_id");
                                while (cursor.moveToNext()) {
                                    // getColumnIndex returns -1 for a missing column; in that case
                                    // every row is skipped and the map stays empty.
                                    if (idIndex >= 0 && syncIdIndex >= 0) {
                                        long eventId = cursor.getLong(idIndex);
                                        String syncId = cursor.getString(syncIdIndex);
                                        if (syncId != null) {
                                            // Keep only the part of the sync id before the first "_" and "-"
                                            String beforeUnderscore = StringsKt.substringBefore(syncId, "_", syncId);
                                            // A delimiter that is absent leaves the string whole;
                                            // for example "ab_cd" gives "ab", and "ab-cd_ef" gives
                                            // "ab-cd" and then "ab".
                                            String baseSyncId = StringsKt.substringBefore(beforeUnderscore, "-", beforeUnderscore);
                                            syncIdsByEventId.put(eventId, baseSyncId);
                                        }
                                    }
                                }
                            }
                        }
                        // Second pass: reads event instances in the window sorted by begin
                        // ascending, so each start-time list built below is in ascending order; a
                        // recurring event adds one begin per occurrence.
                        Uri uri = CalendarCacheObserverImpl.Companion.buildInstancesUri(now, end);
                        String[] projection = {"event_id", "begin"};
                        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "begin ASC")) {
                            if (cursor != null) {
                                int eventIdIndex = cursor.getColumnIndex("event_id");
                                int beginIndex = cursor.getColumnIndex("begin");
                                while (cursor.moveToNext()) {
                                    if (eventIdIndex >= 0 && beginIndex >= 0) {
                                        long eventId = cursor.getLong(eventIdIndex);
                                        long begin = cursor.getLong(beginIndex);
                                        String syncId = syncIdsByEventId.get(eventId);
                                        // Instances whose event got no sync id in the first pass
                                        // are dropped.
                                        if (syncId != null) {
                                            List<Long> startTimes = startTimesBySyncId.get(syncId);
                                            if (startTimes == null) {
                                                startTimes = new ArrayList<>();
                                                startTimesBySyncId.put(syncId, startTimes);
                                            }
                                            startTimes.add(begin);
                                        }
                                    }
                                }
                            }
                        }
                        // The cache is changed only after both queries finish, so an exception
                        // from either leaves the previous contents; sync ids with no instance in
                        // the window drop out of the cache.
                        ConcurrentHashMap cache = (ConcurrentHashMap) observer.getEventKeyCache().cache;
                        cache.clear();
                        for (Map.Entry<String, List<Long>> entry : startTimesBySyncId.entrySet()) {
                            // Each value is stored as a CopyOnWriteArrayList built from the
                            // collected start times.
                            cache.put(entry.getKey(), new CopyOnWriteArrayList<>(CollectionsKt.toList(entry.getValue())));
                        }
                    } catch (Exception e) {
                        // Any Exception thrown inside the try, such as from the provider queries
                        // or the config read, is logged as a warning and swallowed, so the job
                        // still returns Unit.
                        LogHelper.logException(CalendarCacheObserverImpl.LOGGER.atWarning(), "CalendarContentObserver: Query failed with exception", e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                AppCategoryProvider provider = (AppCategoryProvider) this.target;
                PackageManager packageManager = provider.packageManager;
                // This call is outside any try, so an exception here ends the job before the
                // receiver is registered.
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(131072);
                for (PackageInfo info : installedPackages) {
                    String packageName = info.packageName;
                    // A failure for one package is logged and skipped, so the remaining packages
                    // are still categorised and that package gets no entry.
                    try {
                        int category = packageManager.getApplicationInfo(packageName, 0).category;
                        provider.packageCategories.put(packageName, category);
                    } catch (Exception e) {
                        ((LogApi) AppCategoryProvider.LOGGER.atInfo())
                                .log("Failed to get category for %s with error %s", packageName, e.getMessage());
                    }
                }
                ((LogApi) AppCategoryProvider.LOGGER.atInfo()).log("Initialized %d app categories", provider.packageCategories.size());
                // The receiver is registered only after the initial map is filled, and only if the
                // scan above got that far.
                provider.context.registerReceiver(provider.receiver, provider.intentFilter);
                return Unit.INSTANCE;
            }
            case 6:
                ResultKt.throwOnFailure(result);
                ((PlayStoreCategoryUpdateWorker) this.target).categoryUpdater.update();
                // Case 6 reports success once update() returns; an exception from it propagates
                // instead of producing a failure result.
                return new ListenableWorker.Result.Success();
            case 7: {
                ResultKt.throwOnFailure(result);
                NotificationClassifier3 classifier = (NotificationClassifier3) this.target;
                // Case 7 reads the current config from settingsStore and passes it to
                // addRulesFrom.
                classifier.addRulesFrom((SmartNotificationConfig2) classifier.settingsStore.get());
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // Only the language code of the default locale is used, for example "en" for an
                // English locale.
                String language = Locale.getDefault().getLanguage();
                ((LogApi) ClassificationInferenceProviderImpl.logger.atFine()).log("onLocaleChanged: systemLanguage: %s", language);
                ((ClassificationInferenceProviderImpl) this.target).updateLanguage(language);
                return Unit.INSTANCE;
            }
            // Case 9 follows case 6: success once refresh() returns, and exceptions propagate.
            case 9:
                ResultKt.throwOnFailure(result);
                ((RefreshFileGroupWorker) this.target).getFileGroupRefresher().refresh();
                return new ListenableWorker.Result.Success();
            case 10: {
                ResultKt.throwOnFailure(result);
                NotificationChannelHandler handler = (NotificationChannelHandler) this.target;
                // Same pattern as case 3, for the classification feature.
                if (handler.processor.getState(FeatureIds.CLASSIFICATION).enabled) {
                    handler.classificationRegistry.onFeatureReady(InferenceType.CLASSIFICATION);
                }
                return Unit.INSTANCE;
            }
            case 11:
                ResultKt.throwOnFailure(result);
                // A failure while updating the feedback component is logged as severe and clears
                // the connected flag; success leaves connected as it was.
                try {
                    ((LogApi) SmartNotificationProcessor.LOGGER.atInfo()).log("Starting feedback component setup.");
                    ((FeedbackManager) ((SmartNotificationProcessor) this.target).scheduler.get()).updateComponentState();
                } catch (Exception e) {
                    LogHelper.logException(SmartNotificationProcessor.LOGGER.atSevere(), "Failed to set feedback component enabled state.", e);
                    ((SmartNotificationProcessor) this.target).connected.set(false);
                }
                return Unit.INSTANCE;
            default: {
                ResultKt.throwOnFailure(result);
                SummariesSettingsController controller = (SummariesSettingsController) this.target;
                FlagSource configSource = controller.flagsProvider;
                // languageChecker combines this flag with the default locale, so the stored result
                // depends on both.
                boolean summariesFlag = ((SmartNotificationConfig2) configSource.get()).enableNotificationSummaries;
                Locale locale = Locale.getDefault();
                // Stored in the field before it is applied, so the log line and later readers see
                // the same value.
                controller.summariesEnabled = controller.languageChecker.isEnabledFor(summariesFlag, locale);
                ((LogApi) SummariesSettingsController.LOG.atFine())
                        .log("language changed: %s, config flag: %s, enableSummariesFeature: %s",
                                Locale.getDefault().getLanguage(), ((SmartNotificationConfig2) configSource.get()).enableNotificationSummaries, controller.summariesEnabled);
                // applyFeatureState runs for both true and false, while feature-ready is signalled
                // only when summaries are enabled.
                controller.applyFeatureState(controller.summariesEnabled);
                if (controller.summariesEnabled) {
                    controller.featureManager.onFeatureReady(InferenceType.SUMMARIES);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Ignores obj and returns a new instance with the same target and caseIndex, so each invoke
     * runs on a fresh continuation; the default branch fixes the index at 12 for any index outside
     * 0 to 11.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new BackgroundTaskContinuation((WorkSpec) this.target, continuation, 0);
            case 1:
                return new BackgroundTaskContinuation((WorkerWrapper) this.target, continuation, 1);
            case 2:
                return new BackgroundTaskContinuation((ClassificationCache) this.target, continuation, 2);
            case 3:
                return new BackgroundTaskContinuation((AdvancedOrganizerController) this.target, continuation, 3);
            case 4:
                return new BackgroundTaskContinuation((CalendarCacheObserverImpl) this.target, continuation, 4);
            case 5:
                return new BackgroundTaskContinuation((AppCategoryProvider) this.target, continuation, 5);
            case 6:
                return new BackgroundTaskContinuation((PlayStoreCategoryUpdateWorker) this.target, continuation, 6);
            case 7:
                return new BackgroundTaskContinuation((NotificationClassifier3) this.target, continuation, 7);
            case 8:
                return new BackgroundTaskContinuation((ClassificationInferenceProviderImpl) this.target, continuation, 8);
            case 9:
                return new BackgroundTaskContinuation((RefreshFileGroupWorker) this.target, continuation, 9);
            case 10:
                return new BackgroundTaskContinuation((NotificationChannelHandler) this.target, continuation, 10);
            case 11:
                return new BackgroundTaskContinuation((SmartNotificationProcessor) this.target, continuation, 11);
            default:
                return new BackgroundTaskContinuation((SummariesSettingsController) this.target, continuation, 12);
        }
    }
}
