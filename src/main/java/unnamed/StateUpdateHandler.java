/*
 * Routes values from several flows to different owners, choosing the behavior by caseId. owner is
 * cast to a different type in each case, so a mismatched caseId and owner throws
 * ClassCastException on the first emission. Cases 0 and 4 turn FeatureState updates into enabling
 * or disabling features, and cases 1 and 7 forward availability to inference providers. Case 2
 * stores and adjudicates merged classifier results, case 3 completes pending classification
 * requests, cases 5 and 6 react to boolean readiness signals, and any other caseId handles a list
 * for NotificationSummarizer. Every case returns Unit.INSTANCE without suspending.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateUpdateHandler implements FlowCollector {
    private final int caseId;
    final Object owner;

    public StateUpdateHandler(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object firstArg, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                FeatureState it = (FeatureState) firstArg;
                AdvancedOrganizerController receiverObj = (AdvancedOrganizerController) this.owner;
                // Emissions that arrive while no assistant is attached are dropped entirely, flags
                // included. The controller therefore keeps its reset values until an emission
                // arrives after reattaching.
                if (receiverObj.assistantBridge != null) {
                    // The two adjustment flags are refreshed on every emission, even when enabled
                    // is unchanged; only a change in enabled reconfigures the feature.
                    receiverObj.adjustmentsAllowed.set(it.adjustmentsAllowed);
                    receiverObj.ruleEnabled.set(it.ruleEnabled);
                    Boolean prevValue = receiverObj.enableAdvancedOrganizerState;
                    boolean topFlag = it.enabled;
                    Boolean topValue = topFlag;
                    // areEqual treats the cached null as different from either value, so the first
                    // emission after construction or a detach always reconfigures. For example,
                    // with the cache null and enabled false, settings are hidden, the controller
                    // is closed and NAIH is released.
                    if (!Intrinsics.areEqual(prevValue, topValue)) {
                        receiverObj.enableAdvancedOrganizerState = topValue;
                        receiverObj.enableAdvancedOrganizer = topFlag;
                        dgx logger1 = AdvancedOrganizerController.logger;
                        ((LogStatement) logger1.d()).q("handleNaihStateUpdated enableAdvancedOrganizer changed: %s", topFlag);
                        InferenceClient inferenceClient = receiverObj.featureStateStore;
                        InferenceType inferenceType = InferenceType.NAIH;
                        InitializationState initializationState = inferenceClient.getState(inferenceType);
                        ((LogStatement) logger1.d()).q("Highlight inference feature state %s", initializationState);
                        // Settings are updated before the highlight pipeline is started or
                        // stopped.
                        receiverObj.updateHighlightSettings(receiverObj.enableAdvancedOrganizer, initializationState);
                        if (receiverObj.enableAdvancedOrganizer) {
                            NotificationHighlightController highlightController = receiverObj.highlightController;
                            LogStatement logger3 = (LogStatement) NotificationHighlightController.logger.d();
                            AtomicBoolean atomicBoolean = highlightController.initialized;
                            Boolean carrierValue = atomicBoolean.get();
                            logger3.q("NotificationHighlightController initialize, isInitialized: %s", carrierValue);
                            // compareAndSet makes startRefresh run only on the false-to-true
                            // transition, so repeated enables do not repeat it. close resets the
                            // flag.
                            if (atomicBoolean.compareAndSet(false, true)) {
                                highlightController.cleaner.startRefresh();
                            }
                            // Only an inference that is already ready publishes READY here.
                            // Otherwise initialize is requested with a callback, and featureState
                            // is left unchanged on that path.
                            if (initializationState == InitializationState.STATE_READY) {
                                MutableStateFlow featureStateHolder = receiverObj.featureState;
                                featureStateHolder.setValue(initializationState);
                                FeatureStateManager featureStateManager = receiverObj.stateListener;
                                featureStateManager.onStateChanged(EventId.HIGHLIGHT, initializationState);
                            } else {
                                IndexedCallback callback = new IndexedCallback(this.owner, 16);
                                inferenceClient.initialize(inferenceType, callback);
                            }
                        } else {
                            // Disabling matches detach in setResultCallback: close, release NAIH,
                            // then publish STATE_UNINITIALIZED to the flow and the state manager.
                            receiverObj.highlightController.close();
                            inferenceClient.release(inferenceType);
                            MutableStateFlow featureStateHolder = receiverObj.featureState;
                            InitializationState initializationState2 = InitializationState.STATE_UNINITIALIZED;
                            featureStateHolder.setValue(initializationState2);
                            FeatureStateManager featureStateManager = receiverObj.stateListener;
                            featureStateManager.onStateChanged(EventId.HIGHLIGHT, initializationState2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ModelAvailability receiverObj = (ModelAvailability) firstArg;

                ((LogStatement) HighlightInferenceProviderImpl.LOGGER.d()).q("Got notified highlight featureStatus: %s", receiverObj);

                HighlightInferenceProviderImpl executor = (HighlightInferenceProviderImpl) this.owner;
                // The status is logged and passed on unchanged; all handling happens in
                // onFeatureStatusChanged.
                executor.onFeatureStatusChanged(receiverObj);
                return Unit.INSTANCE;
            }

            case 2: {
                AdvancedOrganizerResult it = (AdvancedOrganizerResult) firstArg;

                ClassLogger logger = NotificationAdjudicator.LOG;
                ((LogStatement) logger.j()).q("Processing merged result: %s", it);

                // Presence in the notification cache is checked with a key built from the result's
                // own info, while the steps below use the key from its metadata. An unknown key
                // drops the result.
                NotificationInstanceKey defaultValue = new NotificationInstanceKey(it.getInfo().sbnKey, it.getInfo().timestamp);

                NotificationAdjudicator notificationAdjudicator = (NotificationAdjudicator) this.owner;

                ConcurrentHashMap concurrentHashMap = notificationAdjudicator.notifications;
                boolean containsKey = concurrentHashMap.containsKey(defaultValue);
                if (true != containsKey) {
                    ((LogStatement) logger.j()).q("sbn key not found in cache for key: %s, not storing result.", defaultValue);
                } else {
                    NotificationInfoProvider source = it.metadata;
                    NotificationInstanceKey guardValue = new NotificationInstanceKey(source.getInfo().sbnKey, source.getInfo().timestamp);
                    ClassifierType updatedType = it.classifierType;

                    NotificationInfo2 existingInfo = (NotificationInfo2) concurrentHashMap.get(guardValue);
                    // A null entry for the metadata key logs an error and drops the result without
                    // storing it.
                    if (existingInfo == null) {
                        ((LogStatement) logger.f()).q("notificationInfo is null for key: %s", guardValue);
                    } else {
                        ConcurrentMap resultsMap = notificationAdjudicator.advancedResults;
                        Object mapValue = resultsMap.get(guardValue);
                        // get is followed by putIfAbsent, so two emissions racing on a new key
                        // both end up using the one inner map that won, and neither result is
                        // lost.
                        if (mapValue == null) {
                            mapValue = new ConcurrentHashMap<>();
                            Object existingMap = resultsMap.putIfAbsent(guardValue, mapValue);
                            if (existingMap != null) {
                                mapValue = existingMap;
                            }
                        }
                        Map innerMap = (Map) mapValue;
                        // Results are kept per classifier type, so a later result of the same type
                        // replaces the earlier one.
                        innerMap.put(updatedType, it);
                        ((LogStatement) logger.j()).w("Stored AdvancedOrganizerResult for key: %s, type: %s", guardValue, updatedType);

                        String newLang = source.getInfo().detectedLanguage;
                        // The cached info takes the metadata's detected language only when it is
                        // non-empty; a null or empty language leaves the cached value as it was.
                        if (newLang != null && newLang.length() != 0) {
                            NotificationInfo2 updatedInfo = NotificationInfo2.withDetectedLanguage(existingInfo, newLang);
                            concurrentHashMap.put(guardValue, updatedInfo);
                        }

                        // An early bundle decision is tried when the key is not already being
                        // collected and the stored results allow a system bundle. It does not stop
                        // the all-collected check below, so one emission can call tryAdjudicate
                        // twice.
                        if (!notificationAdjudicator.collectingKeys.contains(guardValue) && notificationAdjudicator.isSystemBundleAllowed(innerMap)) {
                            notificationAdjudicator.tryAdjudicate(guardValue, innerMap, CollectionMode.EARLY_BUNDLE);
                        }

                        boolean bundleAllowed = notificationAdjudicator.isSystemBundleAllowed(innerMap);
                        Set keySet = innerMap.keySet();
                        // When a system bundle is allowed, the required types are SYSTEM_BUNDLE
                        // plus OTP if OTP is allowed; otherwise they are every type whose allowed
                        // value is true. For example, with no bundle allowed and
                        // allowedAdjustments holding OTP true and SYSTEM_BUNDLE false, only OTP is
                        // required. If nothing is allowed the set is empty, and containsAll is
                        // true at once.
                        Set requiredTypes = new LinkedHashSet();

                        if (bundleAllowed) {
                            requiredTypes.add(ClassifierType.SYSTEM_BUNDLE);

                            // Comparing with Boolean.TRUE through areEqual counts a missing OTP
                            // entry as not allowed.
                            if (true == Intrinsics.areEqual(notificationAdjudicator.allowedAdjustments.get(ClassifierType.OTP), Boolean.TRUE)) {
                                requiredTypes.add(ClassifierType.OTP);
                            }
                        } else {
                            Set entrySet = notificationAdjudicator.allowedAdjustments.entrySet();
                            Iterator iterator = entrySet.iterator();

                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                ClassifierType type = (ClassifierType) entry.getKey();
                                boolean allowed = (Boolean) entry.getValue();

                                if (true == allowed) {
                                    requiredTypes.add(type);
                                }
                            }
                        }

                        boolean containsAll = keySet.containsAll(requiredTypes);
                        if (true == containsAll) {
                            notificationAdjudicator.tryAdjudicate(guardValue, innerMap, CollectionMode.ALL_COLLECTED);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ClassifierResult classifierResult = (ClassifierResult) firstArg;
                // Results of other inference types are ignored here.
                if (classifierResult.type == InferenceType.CLASSIFICATION) {
                    ContentClassifier classifier = (ContentClassifier) this.owner;
                    long resultKey = classifierResult.requestId;
                    Long key = new Long(resultKey);

                    // remove is used rather than get, so each pending request is completed at most
                    // once. An id with no pending entry, such as one already completed, is
                    // ignored.
                    CompletableDeferred completableResult = (CompletableDeferred) classifier.pendingResults.remove(key);
                    if (completableResult != null) {
                        completableResult.complete(classifierResult);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object receiverObj = this.owner;
                FeatureState it = (FeatureState) firstArg;

                NotificationChannelHandler notificationChannelHandler = (NotificationChannelHandler) receiverObj;
                NotificationAssistantBridge assistant = notificationChannelHandler.assistantBridge;

                // Nothing happens while no assistant is attached, including the adjustment
                // handling below.
                if (assistant != null) {
                    Boolean prevState = notificationChannelHandler.adjustmentSupported;
                    boolean enableFeature = it.enabled;

                    // As in case 0, the cached Boolean starts null, so the first emission counts
                    // as a change. The key-type adjuster is started or closed only on a change,
                    // followed by updateSupportedState.
                    if (!Intrinsics.areEqual(prevState, enableFeature)) {
                        notificationChannelHandler.adjustmentSupported = Boolean.valueOf(enableFeature);
                        notificationChannelHandler.enableBundleFeature = enableFeature;

                        if (enableFeature) {
                            NotificationClassifier4 keyTypeAdjuster = notificationChannelHandler.keyTypeAdjuster;

                            LogStatement logger3 = (LogStatement) NotificationClassifier4.logger.d();
                            AtomicBoolean atomicBoolean = keyTypeAdjuster.running;
                            Boolean carrierValue = atomicBoolean.get();
                            logger3.q("ClassifiedNotificationController initialize, isInitialized: %s", carrierValue);

                            // compareAndSet starts the usage counter and cache manager only on the
                            // false-to-true change of running, so a repeated enable does not
                            // initialize them again.
                            if (atomicBoolean.compareAndSet(false, true)) {
                                keyTypeAdjuster.usageCounter.initialize();
                                keyTypeAdjuster.cacheManager.initialize();
                            }
                        } else {
                            notificationChannelHandler.keyTypeAdjuster.close();
                        }

                        notificationChannelHandler.updateSupportedState();
                    }

                    NotificationChannelHandler handler = (NotificationChannelHandler) this.owner;

                    // Runs on every emission, not only when enabled changes. When adjustments are
                    // not allowed, disableKeyTypeAdjustments is called instead.
                    if (true == it.adjustmentsAllowed) {
                        AtomicBoolean keyTypeAllowed = handler.keyTypeAllowedAdjustments;
                        // compareAndSet makes the CLASSIFICATION inference initialize once per
                        // enable; later emissions with adjustments still allowed only log.
                        boolean swapped = keyTypeAllowed.compareAndSet(false, true);

                        if (swapped) {
                            ClassLogger logger = NotificationChannelHandler.logger;
                            ((LogStatement) logger.j()).n("Enabling adjustments for KEY_TYPE");

                            InferenceClient classifier = handler.classificationRegistry;
                            InferenceType infType = InferenceType.CLASSIFICATION;
                            DispatchingCallback callback = new DispatchingCallback(receiverObj, 11);

                            boolean initSuccess = classifier.initialize(infType, callback);
                            if (!initSuccess) {
                                ((LogStatement) logger.e()).n("Failed to initialize inference feature!");
                            }
                        } else {
                            ((LogStatement) NotificationChannelHandler.logger.j()).n("KEY_TYPE adjustments already enabled.");
                        }
                    } else {
                        ((NotificationChannelHandler) this.owner).disableKeyTypeAdjustments();
                    }
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Boolean stateRef1 = (Boolean) firstArg;
                dgx logger = NotificationChannelHandler.logger;
                ((LogStatement) logger.d()).q("Model state is ready: %s", stateRef1);
                // Only a true value acts; false is logged and leaves the stored model_ready flag
                // as it was.
                if (stateRef1) {
                    Object receiverObj = this.owner;
                    ((LogStatement) logger.d()).n("Model state is ready.");

                    NotificationChannelHandler channelHandler = (NotificationChannelHandler) receiverObj;

                    SharedPrefs sharedPrefs = (SharedPrefs) channelHandler.sharedPrefsProvider.a();
                    SharedPreferences prefs = (SharedPreferences) sharedPrefs.preferences;
                    SharedPreferences.Editor editor = prefs.edit().putBoolean("model_ready", true);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so an immediate read of the same SharedPreferences already sees
                    // true.
                    editor.apply();
                    channelHandler.updateSupportedState();
                    // Supported state is recomputed before the processor is told that allowed
                    // adjustments changed.
                    channelHandler.processor.onAllowedAdjustmentsChanged();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                Object receiverObj = this.owner;
                boolean it = ((Boolean) firstArg).booleanValue();

                // The owner must be both a NotificationHandlerBase and a NotificationListener2,
                // since it is cast to each.
                NotificationHandlerBase baseHandler = (NotificationHandlerBase) receiverObj;
                NotificationAssistantBridge assistant = baseHandler.listener;

                // A true signal with a listener attached starts a drain of active notifications;
                // false, or no listener, cancels any running drain.
                if (assistant != null && it) {
                    ((LogStatement) NotificationListener2.CONFIG_VALUE.j()).n("OrganizerUANM: bundle state is allowed and ready, processing active notifications.");

                    CollectBundleContinuation collectFn = new CollectBundleContinuation((NotificationListener2) receiverObj, null);

                    AtomicBoolean atomicBoolean = baseHandler.isBusy;
                    // isBusy allows one drain at a time. A signal that arrives during a drain sets
                    // isStarted as a pending marker instead of launching a second job.
                    boolean swapped = atomicBoolean.compareAndSet(false, true);
                    if (!swapped) {
                        ((LogStatement) NotificationHandlerBase.LOG_TAG.j()).q("%s: drain already in progress, marked pending request.", "OrganizerUANM");
                        baseHandler.isStarted.set(true);
                    } else {
                        DrainBlock startBlock = new DrainBlock(baseHandler, assistant, collectFn, null, 3);

                        // The job is kept in secondaryFuture so a later false signal can cancel
                        // it.
                        baseHandler.secondaryFuture = BuildersKt.launch(baseHandler.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startBlock);
                    }
                } else {
                    Job existingSecondaryFuture = baseHandler.secondaryFuture;

                    if (existingSecondaryFuture != null) {
                        ((LogStatement) NotificationListener2.CONFIG_VALUE.j()).n("OrganizerUANM: bundle disabled, cancelling unclassified active notification processing job");

                        Job secondaryFutureInner = baseHandler.secondaryFuture;
                        if (secondaryFutureInner != null) {
                            secondaryFutureInner.cancel(null);
                        }

                        // Clearing the reference after cancelling means a later false signal finds
                        // nothing to cancel and does not log again.
                        baseHandler.secondaryFuture = null;
                    }
                }

                return Unit.INSTANCE;
            }
            case 7: {
                DownloadStatus receiverObj = (DownloadStatus) firstArg;

                ((LogStatement) SummaryInferenceProviderImpl.LOGGER.d()).q("Got notified featureStatus: %s", receiverObj);

                SummaryInferenceProviderImpl executor = (SummaryInferenceProviderImpl) this.owner;
                // Follows the same pattern as case 1, for the summary provider: log, then forward
                // the status unchanged.
                executor.onAvailabilityChanged(receiverObj);
                return Unit.INSTANCE;
            }

            default: {
                // Any caseId other than 0 to 7 lands here. An empty list logs completion directly;
                // a non-empty one logs it only when allMessagesAcked returns true.
                List<?> it = (List<?>) firstArg;
                if (true != it.isEmpty()) {
                    NotificationSummarizer summarizer = (NotificationSummarizer) owner;
                    boolean allAcked = summarizer.allMessagesAcked((List) it);
                    if (allAcked) {
                        LogStatement logger3 = (LogStatement) NotificationSummarizer.LOG.d();
                        logger3.n("all work finished");
                    }
                } else {
                    LogStatement logger3 = (LogStatement) NotificationSummarizer.LOG.d();
                    logger3.n("all work finished");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
