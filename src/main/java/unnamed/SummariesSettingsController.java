/*
 * Decides whether notifications reach NotificationSummarizer, and keeps the summaries setting and
 * the inference feature in step with flags, locale and user permission. A notification is
 * processed only while three conditions hold: summariesEnabled (the feature flag as judged by
 * LanguageChecker for the default locale), a non-null assistant bridge, and summariesAllowed (the
 * system allows the summarization adjustment). setResultCallback sets all three and attaches the
 * flag and locale listeners; onValueChanged recomputes the enabled state and calls
 * applyFeatureState, which shows or hides the setting. initialize clears all summarizer state when
 * permission is withdrawn, and the reply and cancel callbacks forward to the summarizer while
 * enabled.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SummariesSettingsController implements NotificationHandler, FlagListener {
    public static final ModelClientFactory MODEL_CLIENT_FACTORY =
        new ModelClientFactory(0);
    public static final Logger5 LOG = LoggerHolder.LOGGER;
    private static final PriorityLevel DEFAULT_IMPORTANCE = PriorityLevel.MEDIUM;

    private final SettingsDumper dumper;
    private final Context context;
    public final CoroutineScope scope;
    public final FlagSource flagsProvider;
    private final NotificationSummarizer summarizer;
    public final InferenceClient featureManager;
    private final LogGate buildType;
    private final NotificationManager notificationManager;
    public final LanguageChecker languageChecker;
    private final SupportedStateSetter settingsSetter;
    private final ListenerRegistry localeRegistry;
    private final Function1 localeListener;
    /**
     * Starts false; only initialize and setResultCallback change it, from the system's allowed
     * assistant adjustments.
     */
    private final AtomicBoolean summariesAllowed;
    /**
     * Volatile so that a value written by the flag or bridge callbacks is seen by threads that
     * later run the notification handlers.
     */
    public volatile boolean summariesEnabled;
    /**
     * Null until setResultCallback supplies a bridge, and reset to null when it is called with
     * null.
     */
    private volatile NotificationAssistantBridge assistantBridge;

    public SummariesSettingsController(Context context, CoroutineScope scope,
                                        FlagSource flagsProvider, NotificationSummarizer summarizer,
                                        InferenceClient featureManager, LogGate buildType,
                                        SettingsDumper dumper, NotificationManager notificationManager,
                                        LanguageChecker languageChecker,
                                        SupportedStateSetter settingsSetter,
                                        ListenerRegistry localeRegistry) {
        this.context = context;
        this.scope = (CoroutineScope) Objects.requireNonNull(scope);
        this.flagsProvider = (FlagSource) Objects.requireNonNull(flagsProvider);
        this.summarizer = summarizer;
        this.featureManager = (InferenceClient) Objects.requireNonNull(featureManager);
        this.buildType = buildType;
        this.dumper = (SettingsDumper) Objects.requireNonNull(dumper);
        this.notificationManager = (NotificationManager) Objects.requireNonNull(notificationManager);
        this.languageChecker = (LanguageChecker) Objects.requireNonNull(languageChecker);
        this.settingsSetter = settingsSetter;
        this.localeRegistry = (ListenerRegistry) Objects.requireNonNull(localeRegistry);
        this.summariesAllowed = new AtomicBoolean(false);
        context.getPackageManager();
        // Created once so that register and unregister in setResultCallback receive the same
        // listener instance.
        this.localeListener = new SwitchingFunction(this, 3);
    }

    /**
     * Only the new config is used; the enabled state is recomputed for the current default locale
     * and pushed through applyFeatureState.
     */
    @Override
    public void onValueChanged(Object newVal, Object oldVal) {
        SmartNotificationConfig2 newConfig = (SmartNotificationConfig2) newVal;
        SmartNotificationConfig2 oldConfig = (SmartNotificationConfig2) oldVal;
        Locale defaultLocale = Locale.getDefault();
        Objects.requireNonNull(defaultLocale);
        LanguageChecker checker = languageChecker;
        boolean flagValue = newConfig.enableNotificationSummaries;
        summariesEnabled = checker.isEnabledFor(flagValue, defaultLocale);
        ((Logger3) LOG.atDebug()).log(
            "onUpdate flag changed: %s, language: %s, enableSummariesFeature: %s",
            flagValue, Locale.getDefault().getLanguage(), summariesEnabled);
        applyFeatureState(summariesEnabled);
    }

    @Override
    public PriorityLevel getPriority() {
        return DEFAULT_IMPORTANCE;
    }

    @Override
    public void dump(PrintWriter writer) {
        dumper.dump(writer);
    }

    @Override
    public void initialize() {
        // Acts only on a change of permission: compareAndSet lets just the call that flips the
        // value log or clear. Example: two calls in a row after permission is withdrawn clear
        // state once.
        boolean allowed = notificationManager.getAllowedAssistantAdjustments()
            .contains(AdjustmentKeys.SUMMARIZATION);
        AtomicBoolean flag = summariesAllowed;
        if (allowed) {
            boolean wasUpdated = flag.compareAndSet(false, true);
            if (wasUpdated) {
                ((Logger3) LOG.atDebug()).log("summaries settings is turning on");
            }
        } else {
            boolean wasUpdated = flag.compareAndSet(true, false);
            if (wasUpdated) {
                ((Logger3) LOG.atDebug()).log("summaries settings is turning off, stop summarizing");
                NotificationSummarizer sum = summarizer;
                // Turning off schedules a task and empties both queues and both stores, so no
                // scheduled summary or stored message survives.
                SafeWorkManager.runWhenUnlocked(
                    sum.context, new StopWordSource(12));
                sum.cooldownQueue.clear();
                sum.pendingSummaryQueue.clear();
                sum.messageStore.clear();
                sum.summaryStore.clear();
            }
        }
    }

    @Override
    public boolean isReady() {
        // All three gates must hold, the same check handleNotification makes.
        return summariesEnabled
            && assistantBridge != null
            && summariesAllowed.get();
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public void onNotificationDirectReplied(RankedEntry entry) {
        // Replies are forwarded only while the feature is enabled; the bridge and permission gates
        // are not checked here.
        if (summariesEnabled) {
            NotificationSummarizer sum = summarizer;
            String key = entry.key;
            Objects.requireNonNull(key);
            // Both a direct reply and a sent suggested reply treat the entry as a reply to its notification.
            sum.onNotificationReplied(key, entry);
        }
    }

    @Override
    public void onSuggestedReplySent(RankedEntry entry) {
        if (summariesEnabled) {
            NotificationSummarizer sum = summarizer;
            String key = entry.key;
            Objects.requireNonNull(key);
            sum.onNotificationReplied(key, entry);
        }
    }

    @Override
    public void cancelNotification(String sbnKey, int reason) {
        if (summariesEnabled) {
            NotificationSummarizer sum = summarizer;
            MessageNotificationStore store = sum.messageStore;
            MessageNotification removed = store.remove(sbnKey);
            if (removed != null) {
                ((Logger3) NotificationSummarizer.LOG.atInfo()).log(
                    "remove notification reason: %d, sbnKey: %s", reason, sbnKey);
                Logger3 logger = (Logger3) NotificationSummarizer.LOG.atDebug();
                List<Message> messages = removed.messages;
                Message first = (Message) CollectionsKt.firstOrNull(messages);
                logger.log("remove latest message timestamp = %s",
                    first != null ? first.timestamp : null);
                Context ctx = sum.context;
                SwitchingFunction switchFn = new SwitchingFunction(sbnKey, 0);
                SafeWorkManager.runWhenUnlocked(ctx, switchFn);
                // The queues are cleared only when a message entry existed for the key.
                sum.cooldownQueue.removeForPackage(sbnKey);
                sum.pendingSummaryQueue.removeForPackage(sbnKey);
            }
            Summary summary = sum.summaryStore.remove(sbnKey);
            if (summary != null) {
                ((Logger3) NotificationSummarizer.LOG.atInfo()).log(
                    "remove summary sbnKey: %s", sbnKey);
                ((Logger3) NotificationSummarizer.LOG.atDebug()).log(
                    "remove summary timestamp = %s", summary.timestamp);
            }
        }
    }

    /**
     * Updates the setting first from the current feature state. When enabled but not yet READY, it
     * registers a callback on the inference client; when disabled it releases the feature.
     */
    public void applyFeatureState(boolean enabled) {
        InferenceClient client = featureManager;
        InferenceType type = InferenceType.SUMMARIES;
        InitializationState state = client.getFeatureState(type);
        ((Logger3) LOG.atDebug()).log(
            "Summary processor: inference feature state %s", state);
        updateSettingsVisibility(enabled, state);
        if (enabled) {
            if (state != InitializationState.STATE_READY) {
                client.registerCallback(type, new FeatureStateTransform(this, 2));
            }
        } else {
            client.release(type);
        }
    }

    /**
     * Enabled and READY shows the setting; enabled and in any state other than READY or
     * UNINITIALIZED leaves it as is; disabled, or enabled and UNINITIALIZED, hides it. Each change
     * goes both to the bridge, when present, and to settingsSetter.
     */
    public void updateSettingsVisibility(boolean enabled, InitializationState state) {
        NotificationAssistantBridge bridge;
        if (enabled) {
            if (state == InitializationState.STATE_READY) {
                ((Logger3) LOG.atDebug()).log(
                    "show summaries settings because feature is enabled and ready");
                bridge = assistantBridge;
                if (bridge != null) {
                    bridge.setAdjustmentTypeEnabled(AdjustmentKeys.SUMMARIZATION, true);
                }
                settingsSetter.set(AdjustmentKeys.SUMMARIZATION, true);
                return;
            }
            // While the feature is still initializing, leave the settings as they are
            if (state != InitializationState.STATE_UNINITIALIZED) {
                return;
            }
        }
        ((Logger3) LOG.atDebug()).log(
            "hide summaries settings, enabled: %s feature state: %s", enabled, state);
        bridge = assistantBridge;
        if (bridge != null) {
            bridge.setAdjustmentTypeEnabled(AdjustmentKeys.SUMMARIZATION, false);
        }
        settingsSetter.set(AdjustmentKeys.SUMMARIZATION, false);
    }

    /**
     * A non-null bridge refreshes permission and the enabled state, then attaches the flag
     * listener, applies the feature state and registers the locale listener, in that order. A null
     * bridge detaches both listeners but leaves summariesEnabled and summariesAllowed unchanged;
     * isReady still turns false because the bridge is null.
     */
    @Override
    public void setResultCallback(NotificationAssistantBridge bridge) {
        assistantBridge = bridge;
        if (bridge != null) {
            AtomicBoolean allowed = summariesAllowed;
            NotificationManager nm = notificationManager;
            boolean permitted = nm.getAllowedAssistantAdjustments()
                .contains(AdjustmentKeys.SUMMARIZATION);
            allowed.set(permitted);
            ((Logger3) LOG.atDebug()).log(
                "init summaries settings is %s", allowed.get());
            boolean isEnabledInLang = languageChecker.isEnabledFor(
                ((SmartNotificationConfig2) flagsProvider.getValue()).enableNotificationSummaries,
                Locale.getDefault());
            summariesEnabled = isEnabledInLang;
            ((Logger3) LOG.atDebug()).log(
                "setAssistantServiceBridge config flag: %s, language: %s, enableSummariesFeature: %s",
                ((SmartNotificationConfig2) flagsProvider.getValue()).enableNotificationSummaries,
                Locale.getDefault().getLanguage(),
                summariesEnabled);
            flagsProvider.addListener(this);
            applyFeatureState(summariesEnabled);
            localeRegistry.register(
                ListenerKey.LOCALE, localeListener);
        } else {
            ((Logger3) LOG.atDebug()).log("set AssistantServiceBridge to null");
            flagsProvider.removeListener(this);
            localeRegistry.unregister(
                ListenerKey.LOCALE, localeListener);
        }
    }

    /**
     * Returns Bundle.EMPTY on both paths, so the summarizer adds no signals to the result; the
     * work is done inside processNotification before returning.
     */
    @Override
    public Object handleNotification(NotificationInfo2 info, NotificationChannel channel,
                                      boolean highPriority, long timestamp, Bundle signals,
                                      LanguageDetector detector, Continuation continuation) {
        // The bridge is read once so the gate check and the processNotification call use the same
        // value even if setResultCallback runs meanwhile.
        NotificationAssistantBridge bridge = assistantBridge;
        if (!summariesEnabled || bridge == null || !summariesAllowed.get()) {
            // The gate state is logged only on debug builds, so a release build drops such
            // notifications silently.
            boolean debugMode = buildType.isDebugBuild();
            if (debugMode) {
                ((Logger3) LOG.atDebug()).log(
                    "enableSummariesFeature: %s, assistantBridge: %s, summariesAllowedAdjustments: %s",
                    summariesEnabled, bridge, summariesAllowed.get());
            }
            Bundle empty = Bundle.EMPTY;
            Objects.requireNonNull(empty);
            return (Object) empty;
        }
        summarizer.processNotification(info, channel, bridge, signals, detector);
        Bundle result = Bundle.EMPTY;
        Objects.requireNonNull(result);
        return (Object) result;
    }
}
