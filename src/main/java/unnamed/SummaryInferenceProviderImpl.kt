/*
 * Provides on-device notification summaries, guarded by a feature flag and a state machine held in
 * featureState. initialize moves the state from UNKNOWN or UNINITIALIZED to INITIALIZING and
 * launches a coroutine. That coroutine passes the model's readiness result to
 * onAvailabilityChanged, which sets READY or schedules a model download, and then collects the
 * model's state flow. summarize refuses only in UNKNOWN or UNINITIALIZED, so it also runs while
 * INITIALIZING. close returns the state to UNINITIALIZED, drops the listener and cancels the job
 * and the scheduled download. State changes happen under the write lock, while reads go straight
 * to the AtomicReference.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Smart Notification Summarization Provider.
 * This is to provide notification summary via onDevice inference.
 */
class SummaryInferenceProviderImpl(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    @JvmField val featureFlags: FlagSource,
    private val defaultSessionFactory: Holder<InferenceModel>,
    private val flaggedSessionFactory: Holder<InferenceModel>,
    private val cloudSessionFactory: Holder<InferenceModel>,
) : InferenceProvider {

    /**
     * Written under the write lock by initialize, onAvailabilityChanged and close; being atomic
     * lets summarize and getFeatureState read it without the lock.
     */
    private val featureState = AtomicReference(InitializationState.STATE_UNKNOWN)
    private val stateLock = ReentrantReadWriteLock()

    /**
     * Set by initialize and cleared by close, so status changes after close notify nobody.
     */
    private var stateListener: DatabaseReader? = null

    private var inferenceJob: Job? = null

    override suspend fun summarize(prompt: String, config: Bundle?): InferenceResult {
        LOGGER.atVerbose().log("[SummaryInferenceProviderImpl] inference featureState: %s", featureState.get())
        if (
            !featureFlags.flags.enableNotificationSummaries ||
                featureState.get() == InitializationState.STATE_UNKNOWN ||
                featureState.get() == InitializationState.STATE_UNINITIALIZED
        ) {
            return InferenceResult(
                InferenceResultCode.RESULT_FAILURE,
                listOf(),
                0,
                Bundle().apply {
                    putSerializable("error_exception", RuntimeException("feature not initialized"))
                },
            )
        }
        // A missing config or a missing key counts as a group conversation.
        val isGroupConversation = config?.getBoolean("is_group_conversation", true) ?: true
        val detectedLanguage = config?.getString("LANGUAGE")
        val start = Instant.now().toEpochMilli()
        val outputBundle = Bundle()
        return try {
            // A language outside SUPPORTED_LANGUAGE, with the i18n flag on, sends generation to
            // the fallback session instead of the selected one.
            val useFallbackModel = isTranslationNeeded(detectedLanguage)
            val selectedInferenceSession = if (useFallbackModel) getFallbackSession() else selectSession()
            val timeoutMs = featureFlags.flags.summaryInferenceTimeoutMillis
            // On expiry, withTimeout throws TimeoutCancellationException, which the catch below
            // turns into a failure result carrying the exception.
            val result =
                withTimeout(timeoutMs) {
                    selectedInferenceSession.generate(prompt, isGroupConversation)
                }
            LOGGER.atVerbose().log("The generated summary: %s", result)
            InferenceResult(
                InferenceResultCode.RESULT_OK,
                listOf(Pair(result, 0.0f)),
                Instant.now().toEpochMilli() - start,
                null,
            )
        } catch (e: Throwable) {
            // Rethrows if the calling coroutine itself was cancelled, so outside cancellation is
            // not reported as a failure; a timeout leaves the caller active and falls through.
            currentCoroutineContext().ensureActive()
            outputBundle.putSerializable("error_exception", e)
            InferenceResult(
                InferenceResultCode.RESULT_FAILURE,
                listOf(),
                Instant.now().toEpochMilli() - start,
                outputBundle,
            )
        }
    }

    override fun initialize(stateListener: DatabaseReader): Boolean {
        LOGGER.atDebug()
            .log(
                "Summary inference provider init called, featureState: %s, " +
                    "enableNotificationSummaries: %s",
                featureState.get(),
                featureFlags.flags.enableNotificationSummaries,
            )
        // Stays false when the flag is off or the state is already INITIALIZING or READY, so a
        // second call launches no second job.
        var started = false
        if (featureFlags.flags.enableNotificationSummaries) {
            stateLock.writeLock().lock()
            if (
                when (featureState.get()) {
                    InitializationState.STATE_UNKNOWN,
                    InitializationState.STATE_UNINITIALIZED -> true
                    else -> false
                }
            ) {
                featureState.set(InitializationState.STATE_INITIALIZING)
                this.stateListener = stateListener
                stateListener.onStateChanged(featureState.get())
                // The readiness check runs asynchronously, so true means the check was started,
                // not that the model is ready; later status changes of the model follow it.
                inferenceJob =
                    coroutineScope.launch {
                        // The initial readiness result is applied first; collecting the state flow
                        // then runs until the flow ends or close cancels the job.
                        onAvailabilityChanged(selectSession().ensureReady() as DownloadStatus)
                        selectSession().getStateFlow().collect(StateUpdateHandler(this@SummaryInferenceProviderImpl, 7))
                    }
                started = true
            }
            stateLock.writeLock().unlock()
        }
        return started
    }

    fun onAvailabilityChanged(status: DownloadStatus) {
        stateLock.writeLock().lock()
        // Under the write lock, only close leaves UNINITIALIZED here, so results arriving after
        // close are dropped.
        if (featureState.get() == InitializationState.STATE_UNINITIALIZED) {
            stateLock.writeLock().unlock()
            return
        }
        if (status == DownloadStatus.AVAILABLE) {
            featureState.set(InitializationState.STATE_READY)
            stateListener?.onStateChanged(featureState.get())
        } else {
            featureState.set(InitializationState.STATE_UNINITIALIZED)
            stateListener?.onStateChanged(featureState.get())

            val downloadWhenUnavailableInMillis: Long? =
                when (status) {
                    DownloadStatus.UNKNOWN,
                    DownloadStatus.UNAVAILABLE ->
                        featureFlags.flags.summaryModelDownloadWhenUnavailableMillis
                    DownloadStatus.DOWNLOADABLE,
                    DownloadStatus.DOWNLOADING ->
                        featureFlags.flags.summaryModelDownloadWhenDownloadableMillis
                    DownloadStatus.AVAILABLE -> null
                }
            if (downloadWhenUnavailableInMillis != null) {
                SummariesModelDownloadWorker.scheduleDownload(context, downloadWhenUnavailableInMillis)
                LOGGER.atDebug()
                    .log(
                        "feature status is %s, schedule model download after %s ms.",
                        status,
                        downloadWhenUnavailableInMillis,
                    )
            }
            // The listener sees UNINITIALIZED and then INITIALIZING. Returning to INITIALIZING
            // matters, because left at UNINITIALIZED, the early return above would drop every
            // later availability update.
            featureState.set(InitializationState.STATE_INITIALIZING)
            stateListener?.onStateChanged(featureState.get())
        }
        stateLock.writeLock().unlock()
    }

    override fun close() {
        // The state becomes UNINITIALIZED before the job is cancelled, so an onAvailabilityChanged
        // call racing with close returns early instead of reviving the provider.
        stateLock.writeLock().lock()
        featureState.set(InitializationState.STATE_UNINITIALIZED)
        stateListener?.onStateChanged(featureState.get())
        stateListener = null
        LOGGER.atDebug().log("[SummaryInferenceProviderImpl] close has been called.")
        stateLock.writeLock().unlock()
        inferenceJob?.cancel(null)
        // Cancel the scheduled download request.
        SummariesModelDownloadWorker.cancel(context)
    }

    override fun getPriority(): Int {
        return InferencePriority.DEFAULT
    }

    override fun prepare() {
        // This operation is not supported yet.
        return
    }

    override fun getDetails(): FeatureDetails? {
        // This operation is not supported yet.
        return null
    }

    suspend fun isTranslationNeeded(language: String?): Boolean {
        if (!featureFlags.flags.enableSummaryI18nModel) return false
        // With the i18n flag on, ensureReady runs on the fallback session whenever it is not
        // AVAILABLE, even for languages that need no translation.
        when (getFallbackSession().getStatus()) {
            DownloadStatus.AVAILABLE -> {} // no-op
            else -> getFallbackSession().ensureReady()
        }
        // Null or empty means no translation. Otherwise only exact codes count as supported, so en
        // gives false while en-US or fr give true.
        if (language.isNullOrEmpty()) return false
        return !SUPPORTED_LANGUAGE.contains(language)
    }

    /** Helper to pick the appropriate inference session. */
    fun selectSession(): InferenceModel {
        // Consults the flag on every call, so the chosen session can change between calls if the
        // flag does.
        return if (featureFlags.flags.enableODIManager)
            flaggedSessionFactory.get()
        else
            defaultSessionFactory.get()
    }

    /** Helper to pick fallback session. */
    fun getFallbackSession(): InferenceModel {
        return cloudSessionFactory.get()
    }

    override fun getFeatureInfo(): ModelInfo2? {
        // Returns null when the model reports no info. Otherwise the version becomes text, and the
        // status is read through a second selectSession call.
        val inferenceModelInfo = selectSession().getInfo()
        return inferenceModelInfo?.let {
            val typeInfo = "${it.version}"
            val details = Bundle()
            details.putString("extra_aicore_feature_name", it.name)
            details.putString(
                "extra_aicore_feature_status",
                selectSession().getStatus().toString(),
            )
            ModelInfo2(it.modelName, typeInfo, details)
        }
    }

    override fun getFeatureType(): InferenceType {
        return InferenceType.SUMMARIES
    }

    override fun getFeatureState(): InitializationState {
        return featureState.get()
    }

    companion object {
        private val SUPPORTED_LANGUAGE = setOf("en", "ja")

        @JvmField val LOGGER = LoggerHolder.logger
    }
}
