/*
 * Connects system notification callbacks to the key-type adjuster. Notifications are passed on
 * only when the bundle feature is on, a bridge is attached and key-type adjustments are allowed.
 * setResultCallback drives the lifecycle. Attaching a bridge reloads both verifiers' rules from
 * the assistant settings, registers the settings and locale listeners on the first attach, and
 * starts two background jobs if they are not running. Detaching cancels those jobs, closes the
 * adjuster if the feature was on, disables adjustments and unregisters the listeners. Settings
 * changes arrive through onValueChanged and rebuild the rules. Several callbacks are empty.
 */
package unnamed

import android.app.NotificationChannel
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Trace
import java.io.PrintWriter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Component responsible for connecting system callbacks to classifier execution
 */
class NotificationChannelHandler(
    private val context: Context, private val assistantSettings:
    FlagSource,
    private val featureFlags: LogGate,
    private val notificationSettings: SkipReporter,
    private val categoryVerifier: ChannelVerifier,
    private val modelVerifier: ChannelVerifier,
    @JvmField val keyTypeAdjuster: NotificationClassifier4,
    @JvmField val sharedPrefsProvider: Holder<*>,
    @JvmField val processor: FeatureStateManager,
    ignoredScope: CoroutineScope,
    @JvmField val scope: CoroutineScope,
    @JvmField val classificationRegistry: InferenceClient,
    private val supportedStateSetter: SupportedStateSetter,
    private val localeObservable: ListenerRegistry
) : NotificationHandler, FlagListener {
    @JvmField val state: MutableStateFlow<ClassificationState> =
        MutableStateFlow(ClassificationState.STATE_UNKNOWN)

    @JvmField
    var assistantBridge: NotificationAssistantBridge? = null

    @JvmField var enableBundleFeature: Boolean = false
    /**
     * Nullable so it can mean "not known yet"; a detach resets it to null.
     */
    @JvmField var adjustmentSupported: Boolean? = null
    private var localeJob: Job? = null
    private var keyTypeJob: Job? = null

    /**
     * Atomic so disableKeyTypeAdjustments flips it from true to false exactly once across threads;
     * isAdjustmentEnabled reads it for every notification.
     */
    @JvmField val keyTypeAllowedAdjustments: AtomicBoolean =
        AtomicBoolean(false)

    init {
        context.packageManager
    }

    /**
     * The same instance is passed to addListener and removeListener, so the locale listener can be
     * unregistered on detach.
     */
    private val localeListener: DispatchingCallback = DispatchingCallback(this, 10)

    /**
     * Clearing comes first because setVerifierRules in ModelVerifierImpl adds to its set; without
     * the clear, rules dropped from the config would stay active.
     */
    private fun updateVerifierRules(config: SmartNotificationConfig2) {
        categoryVerifier.clearRules()
        categoryVerifier.setVerifierRules(config.applicationChannelVerifyRules)

        modelVerifier.clearRules()
        modelVerifier.setVerifierRules(config.modelVerifyRules)
    }

    /**
     * For example, with the feature on and a bridge attached but adjustments not yet allowed, this
     * returns false and notifications get Bundle.EMPTY.
     */
    private fun isAdjustmentEnabled(): Boolean =
        enableBundleFeature && assistantBridge != null && keyTypeAllowedAdjustments.get()

    override fun onValueChanged(newValue: Any?, oldValue: Any?) {
        // The cast is unchecked: a value of any other type throws ClassCastException here.
        updateVerifierRules(newValue as SmartNotificationConfig2)
    }

    override suspend fun handleNotification(
        notification: NotificationInfo2,
        channel: NotificationChannel,
        isUpdate: Boolean,
        timestamp: Long,
        bundle: Bundle,
        detector: LanguageDetector
    ): Bundle {
        // The incoming bundle is not passed on; the returned bundle comes only from
        // runProcessNotification.
        return runProcessNotification(notification, channel, isUpdate, timestamp, detector)
    }

    override fun getPriority(): PriorityLevel
        = NotificationChannelHandler.defaultPriority

    override fun initialize() {
    }

    override fun onNotificationDirectReplied(entry: RankedEntry) {
    }

    override fun cancelNotification(key: String, reason: Int) {
        logger_.j().s("onNotificationRemoved reason: %s, key: %s", reason, key)
        // Removal is forwarded to the adjuster on the adjuster's own scope only while adjustments
        // are enabled, and this method returns without waiting for it.
        if (isAdjustmentEnabled()) {
            keyTypeAdjuster.coroutineScope.launch(
                block = SuspendDispatchLambda(key, keyTypeAdjuster, null, 14) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun onSuggestedReplySent(entry: RankedEntry) {
    }

    override fun dump(writer: PrintWriter) {
        this.notificationSettings.dump(writer)
    }

    override fun reset() {
    }

    override fun release() {
    }

    override fun setResultCallback(notificationAssistantBridge: NotificationAssistantBridge?) {
        // The old bridge is read before being overwritten, so listeners are registered only when
        // the bridge goes from null to non-null, not each time one bridge replaces another.
        val oldAssistant = this.assistantBridge
        this.assistantBridge = notificationAssistantBridge
        if (notificationAssistantBridge != null) {
            // Rules are reloaded on every attach, including a bridge replacing another one.
            updateVerifierRules(this.assistantSettings.getValue() as SmartNotificationConfig2)
            if (oldAssistant == null) {
                this.assistantSettings.addListener(this)
                this.localeObservable.addListener(ListenerKey.LOCALE, this.localeListener)
            }
            val job = this.keyTypeJob
            // A job starts only if none exists or the previous one has finished or been cancelled,
            // so repeated attaches do not launch duplicates.
            if (job == null || !job.isActive) {
                this.keyTypeJob = this.scope.launch(
                    block = ModelLoadJob(this, null, 7) as suspend CoroutineScope.() -> Unit
                )
            }
            val localeJob = this.localeJob
            if (localeJob == null || !localeJob.isActive) {
                this.localeJob = this.scope.launch(
                    block = ModelLoadJob(this, null, 8, null) as suspend CoroutineScope.() -> Unit
                )
            }
        } else {
            val localeJob2 = this.localeJob
            if (localeJob2 != null) {
                localeJob2.cancel(null)
            }
            this.localeJob = null
            val keyTypeJob2 = this.keyTypeJob
            if (keyTypeJob2 != null) {
                keyTypeJob2.cancel(null)
            }
            this.keyTypeJob = null
            // Set back to unknown so that a later attach starts without a stale support answer.
            this.adjustmentSupported = null
            // close runs only if the feature was on, and the flag is cleared first, so a second
            // detach does not close the adjuster again.
            if (this.enableBundleFeature) {
                this.enableBundleFeature = false
                this.keyTypeAdjuster.close()
            }
            disableKeyTypeAdjustments()
            this.assistantSettings.removeListener(this)
            this.localeObservable.removeListener(ListenerKey.LOCALE, this.localeListener)
        }
    }

    fun disableKeyTypeAdjustments() {
        // compareAndSet makes disabling idempotent: only the call that actually flips true to
        // false disables CLASSIFICATION inference, and later calls take the other branch.
        val success = this.keyTypeAllowedAdjustments.compareAndSet(true, false)
        if (success) {
            logger_.j()
                .n("Disabling adjustments for KEY_TYPE")
            this.classificationRegistry.disable(InferenceType.CLASSIFICATION)
        } else {
            logger_.j()
                .n("KEY_TYPE adjustments already disabled.")
        }
    }

    override fun isReady(): Boolean {
        return this.isAdjustmentEnabled()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    fun updateSupportedState() {
        // Both casts are unchecked; a missing "model_ready" key reads as false.
        val prefs: SharedPrefs = this.sharedPrefsProvider.get() as SharedPrefs
        val modelFetched =
            (prefs.preferences as SharedPreferences).getBoolean("model_ready", false)
        logger_.j().z(
            "updateAdjustmentSupportedState enableBundleFeature: %s, modelReady: %s",
            this.enableBundleFeature, modelFetched
        )
        // For example, feature on but model_ready false gives false; the same value goes to the
        // bridge, if one is attached, and to supportedStateSetter, so the two stay in step.
        val isSupported = this.enableBundleFeature && modelFetched
        this.assistantBridge?.setAdjustmentTypeEnabled(AdjustmentKeys.KEY_TYPE, isSupported)
        this.supportedStateSetter.set(AdjustmentKeys.KEY_TYPE, isSupported)
    }

    /**
     * Process events associated with this notification and run classification if needed
     */
    suspend fun runProcessNotification(
        notification: NotificationInfo2, channel: NotificationChannel,
        isUpdate: Boolean, timestamp: Long,
        detector: LanguageDetector
    ): Bundle {
        if (this.featureFlags.isEnabled()) {
            logger_.d()
                .A(
                    "enableBundleFeature: %s, assistantBridge: %s, keyTypeAllowedAdjustments: %s",
                    this.enableBundleFeature, this.assistantBridge, this.keyTypeAllowedAdjustments.get()
                )
        }
        // The early return comes before the trace section opens, so every begin has a matching
        // end.
        if (!this.isAdjustmentEnabled()) {
            return Bundle.EMPTY
        }

        Trace.beginAsyncSection("NCH#processNotification", 0)
        try {
            // The isAdjustmentEnabled check above required the bridge to be non-null.
            val bridge = this.assistantBridge!!
            // Both ORGANIZER and MASTER task types are recorded for each processed notification,
            // before the adjuster runs.
            this.keyTypeAdjuster.metrics.recordTaskType(TaskType.ORGANIZER)
            this.keyTypeAdjuster.metrics.recordTaskType(TaskType.MASTER)

            val result: Bundle =
                this.keyTypeAdjuster.processNotification(
                    bridge,
                    notification,
                    channel,
                    isUpdate,
                    timestamp,
                    detector
                ) as Bundle

            return result
        } finally {
            // The section is closed with the same name and cookie even if processing throws or is
            // cancelled.
            Trace.endAsyncSection("NCH#processNotification", 0)
        }
    }

    /** runProcessNotification under the name the Java code calls it by. */
    suspend fun computeAdjustments(
        notification: NotificationInfo2, channel: NotificationChannel,
        isUpdate: Boolean, timestamp: Long,
        detector: LanguageDetector
    ): Bundle = runProcessNotification(notification, channel, isUpdate, timestamp, detector)

    companion object {
        @JvmField val logger_: Logger5 = AnalyzerConstants.logger
        @JvmField val logger: GoogleLogger = AnalyzerConstants.logger
        // getPriority returns this value.
        private val defaultPriority = PriorityLevel.HIGH
    }
}
