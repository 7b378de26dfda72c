/*
 * Gates notification highlighting on an attached notification assistant and on a stream of
 * feature-state updates. setResultCallback attaches or detaches the assistant. Attaching registers
 * the locale listener and starts a locale job; detaching cancels that job and tears the feature
 * down. Case 0 of StateUpdateHandler handles feature-state emissions: it sets adjustmentsAllowed,
 * ruleEnabled and enableAdvancedOrganizer, then starts or stops the highlight pipeline.
 * handleNotification hands a notification to a NotificationHighlightJob only when all four
 * readiness conditions hold, and it returns Bundle.EMPTY on every path.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Bundle;

import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AdvancedOrganizerController implements NotificationHandler {
    public final CoroutineScope scope;
    public final NotificationHighlightController highlightController;
    public final InferenceClient featureStateStore;
    public final FeatureStateManager stateListener;
    private final Context context;
    /**
     * Both flags start false and are rewritten by each FeatureState emission while an assistant is
     * attached. Detaching resets them to false, so after reattaching isReadyToProcess stays false
     * until the next emission arrives.
     */
    public final AtomicBoolean adjustmentsAllowed;
    public final AtomicBoolean ruleEnabled;
    /**
     * Starts at STATE_UNKNOWN. The code here sets it only to STATE_READY or STATE_UNINITIALIZED,
     * each time together with a matching onStateChanged call for EventId.HIGHLIGHT.
     */
    public final MutableStateFlow featureState;
    /**
     * Holds the last enabled value seen from a FeatureState emission; it is null before any
     * emission and again after each detach. Null compares unequal to both TRUE and FALSE, so the
     * first emission after construction or a detach always reconfigures the feature.
     */
    public Boolean enableAdvancedOrganizerState;
    public boolean enableAdvancedOrganizer;
    /**
     * Only one locale job is kept. A new one is launched only when this is null or no longer
     * active, and detaching cancels it and clears it.
     */
    private Job localeJob;
    public NotificationAssistantBridge assistantBridge;
    private final SharedPrefs dumper;
    /**
     * The same function instance is passed to both register and unregister, so registration and
     * removal always refer to one object.
     */
    private final Function1 localeListener;
    private final ListenerRegistry localeListenerRegistry;
    private final LogGate debugFlags;
    private static final PriorityLevel DEFAULT_PRIORITY = PriorityLevel.LOW;
    public static final ClassLogger logger = AnalyzerConstants.LOGGER;

    public AdvancedOrganizerController(Context context, LogGate debugFlags, NotificationHighlightController highlightController, InferenceClient featureStateStore, SharedPrefs dumper, FeatureStateManager stateListener, CoroutineScope scope, ListenerRegistry localeListenerRegistry, SmartNotificationConfig smartNotificationConfig) {
        // Each getClass call dereferences its argument, so a null dependency throws
        // NullPointerException while constructing rather than later. Context is dereferenced by
        // getPackageManager below, so a null context also throws.
        highlightController.getClass();
        featureStateStore.getClass();
        dumper.getClass();
        stateListener.getClass();
        scope.getClass();
        localeListenerRegistry.getClass();
        smartNotificationConfig.getClass();

        this.context = context;
        this.debugFlags = debugFlags;
        this.highlightController = highlightController;
        this.featureStateStore = featureStateStore;
        this.dumper = dumper;
        this.stateListener = stateListener;
        this.scope = scope;
        this.localeListenerRegistry = localeListenerRegistry;
        this.adjustmentsAllowed = new AtomicBoolean(false);
        this.ruleEnabled = new AtomicBoolean(false);
        this.featureState = StateFlowKt.MutableStateFlow(InitializationState.STATE_UNKNOWN);
        context.getPackageManager();

        // The listener registered under ListenerKey.LOCALE is created once here and reused for
        // every attach and detach.
        this.localeListener = new IndexedCallback(this, 17);
    }

    /**
     * Returns true only when all four hold: the feature is enabled, an assistant is attached, and
     * both the allowed-adjustments and rule flags are set. If any one is missing,
     * handleNotification skips the notification and, with debug logging on, logs all four values.
     */
    private boolean isReadyToProcess() {
        if (this.enableAdvancedOrganizer && this.assistantBridge != null && this.adjustmentsAllowed.get() && this.ruleEnabled.get()) {
            return true;
        }
        return false;
    }

    @Override
    public PriorityLevel getPriority() {
        return DEFAULT_PRIORITY;
    }

    @Override
    public void initialize() {
        // no-op
    }

    @Override
    public void onNotificationDirectReplied(RankedEntry entry) {
        // no-op
    }

    @Override
    public void cancelNotification(String key, int reason) {
        ((LogStatement) logger.j()).s("onNotificationRemoved reason: %s, key: %s", reason, key);
        isReadyToProcess();
    }

    @Override
    public void onSuggestedReplySent(RankedEntry entry) {
        // no-op
    }

    /**
     * At most one branch runs, because the show branch needs enabled with STATE_READY, which rules
     * out both conditions of the hide branch. When the feature is enabled in a state that is
     * neither, such as STATE_UNKNOWN, the notification_rules adjustment is left as it was. Both
     * branches skip the assistant call when no assistant is attached.
     */
    public final void updateHighlightSettings(boolean isEnabled, InitializationState state) {
        if (isEnabled && state == InitializationState.STATE_READY) {
            LogStatement logger3 = (LogStatement) logger.d();
            logger3.n("show highlight settings because feature is enabled and ready");

            NotificationAssistantBridge assistant = this.assistantBridge;
            if (assistant != null) {
                String key = "notification_rules";
                boolean value = true;
                assistant.setAdjustmentTypeEnabled(key, value);
            }
        }

        if (!isEnabled || state == InitializationState.STATE_UNINITIALIZED) {
            LogStatement logger3 = (LogStatement) logger.d();
            logger3.y("hide highlight settings, enabled: %s feature state: %s", isEnabled, state);

            NotificationAssistantBridge assistant = this.assistantBridge;
            if (assistant != null) {
                assistant.setAdjustmentTypeEnabled("notification_rules", false);
            }
        }
    }

    @Override
    public boolean isReady() {
        boolean ready = isReadyToProcess();
        return ready;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void reset() {
        // NOP
    }

    @Override
    public void release() {
        // NOP
    }

    @Override
    public void dump(PrintWriter writer) {
        this.dumper.dump(writer);
    }

    /**
     * The new value tells attach from detach, and the old value marks a first attach. The locale
     * listener is registered only on a null-to-non-null change, so putting a second assistant over
     * the first does not register it twice.
     */
    @Override
    public void setResultCallback(NotificationAssistantBridge assistantBridge) {
        NotificationAssistantBridge oldAssistant = this.assistantBridge;

        this.assistantBridge = assistantBridge;
        if (assistantBridge != null) {
            if (oldAssistant == null) {
                ListenerRegistry localeListenerRegistry = this.localeListenerRegistry;
                ListenerKey listenerKey = ListenerKey.LOCALE;
                Function1 localeListener = this.localeListener;
                localeListenerRegistry.register(listenerKey, localeListener);
            }

            Job localeJob = this.localeJob;
            boolean shouldStartJob = true;
            // A running job is kept as it is. A new one is launched only when none exists or the
            // previous one has finished or been cancelled.
            if (localeJob == null || !localeJob.isActive()) {
                shouldStartJob = true;
            } else {
                shouldStartJob = false;
            }

            if (shouldStartJob) {
                IndexedSuspendBlock startBlock = new IndexedSuspendBlock(this, null, 16);
                this.localeJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, startBlock);
            }
        } else {
            Job localeJob = this.localeJob;
            if (localeJob != null) {
                // The job is cancelled before its reference is cleared, so the handle is not
                // dropped while the job still runs.
                localeJob.cancel(null);
            }

            this.localeJob = null;
            // Clearing the cached value makes the next FeatureState emission count as a change
            // even if enabled has not changed.
            this.enableAdvancedOrganizerState = null;
            // Teardown runs only if the feature was enabled: it closes the highlight controller,
            // releases the NAIH inference, and publishes STATE_UNINITIALIZED to both the flow and
            // the state manager. This matches the disable path of StateUpdateHandler case 0.
            if (this.enableAdvancedOrganizer) {
                this.enableAdvancedOrganizer = false;
                NotificationHighlightController controller = this.highlightController;
                controller.close();
                InferenceClient feature = this.featureStateStore;
                InferenceType type = InferenceType.NAIH;
                feature.release(type);
                MutableStateFlow stateValue = this.featureState;
                FeatureStateManager stateManager = this.stateListener;
                InitializationState uninitialized = InitializationState.STATE_UNINITIALIZED;
                stateValue.setValue(uninitialized);
                EventId eventId = EventId.HIGHLIGHT;
                stateManager.onStateChanged(eventId, uninitialized);
            }

            AtomicBoolean adjustmentsAllowed = this.adjustmentsAllowed;
            boolean resetValue = false;
            adjustmentsAllowed.set(resetValue);
            this.ruleEnabled.set(false);
            // Unregistering runs on every detach, including one where no assistant had been
            // attached.
            ListenerRegistry localeListenerRegistry = this.localeListenerRegistry;
            Function1 localeListener = this.localeListener;
            localeListenerRegistry.unregister(ListenerKey.LOCALE, localeListener);
        }
    }

    @Override
    public Object handleNotification(NotificationInfo2 sbnInfo, NotificationChannel channel, boolean rankingUpdate, long undemand, Bundle signalingEvent, LanguageDetector originalInfo, Continuation continuation) {
        NotificationAssistantBridge assistantBridge = this.assistantBridge;
        if (this.isReadyToProcess() && assistantBridge != null) {
            NotificationHighlightController highlightController = this.highlightController;

            EventLogger adjustmentController = highlightController.adjustmentController;
            TaskType t1 = TaskType.NAIH;
            // Both task types are recorded for every notification that passes the ready check,
            // before exemption is known, including notifications that are later exempted or
            // skipped.
            adjustmentController.recordTaskType(t1);
            adjustmentController.recordTaskType(TaskType.MASTER);

            ExemptionChecker priorityLevel = highlightController.priorityLevel;
            ExemptionResult exemptionResult = priorityLevel.checkExemption(sbnInfo, rankingUpdate, originalInfo);

            if (exemptionResult.isExempted) {
                ClassLogger logger1 = NotificationHighlightController.logger;
                LogStatement logger3 = (LogStatement) logger1.j();
                logger3.w("Notification %s is exempted: %s", sbnInfo.key, exemptionResult.exemptedMethod);

                // A group summary is the only exemption that stops here. Any other exempted
                // notification still goes to the job, which builds an exempted result there
                // instead of running predictions.
                if (exemptionResult.exemptedMethod == PredictionSource.PREDICT_EXEMPTION_GROUP_SUMMARY) {
                    return Bundle.EMPTY;
                }
            }

            String adjustmentKey = AdjustmentKeys.CLASSIFIED_TYPE;
            // signalingEvent must be non-null on this path. A missing key reads as 0, and values 1
            // through 4 are treated as Organizer-classified and skip highlighting. For example 3
            // is skipped, while 0 or 5 launch the job.
            int highlightAdjustment = signalingEvent.getInt(adjustmentKey, 0);
            boolean processed = false;

            if (highlightAdjustment != 1) {
                if (highlightAdjustment != 2) {
                    if (highlightAdjustment != 3) {
                        if (highlightAdjustment != 4) {
                            processed = false;
                        } else {
                            processed = true;
                        }
                    } else {
                        processed = true;
                    }
                } else {
                    processed = true;
                }
            } else {
                processed = true;
            }

            if (true == processed) {
                LogStatement organizerLog = (LogStatement) NotificationHighlightController.logger.d();
                organizerLog.n("do not process for Organizer classified notification");
            } else {
                // The job runs on the highlight controller's scope, not this class's scope, and
                // handleNotification returns without waiting for it. A null continuation is passed
                // because launch calls invoke, which creates a copy bound to its own continuation.
                NotificationHighlightJob job = new NotificationHighlightJob(originalInfo, highlightController, sbnInfo, exemptionResult, channel, null);
                BuildersKt.launch(highlightController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
            }
        } else {
            // The diagnostic message is built only when debug logging is enabled.
            LogGate debugFlags = this.debugFlags;
            if (true == debugFlags.isEnabled()) {
                ((LogStatement) logger.d()).B("enableAdvancedOrganizer: %s, assistantBridge: %s, allowedAdjustments: %s, ruleEnabled: %s", this.enableAdvancedOrganizer, assistantBridge, this.adjustmentsAllowed.get(), this.ruleEnabled.get());
            }
        }

        return Bundle.EMPTY;
    }
}
