/*
 * Wraps an on-device AICore summarization feature behind InferenceModel, tracking the model's
 * download state and producing chat summaries. A status query looks up the feature by FEATURE_ID
 * and the desired version from flags, then maps its numeric status into statusFlow, starting a
 * download when allowed. load() holds a mutex, connects a SummaryClient on first use from the
 * available feature, and sends one summarization request. The summary client, model info and
 * status flow are shared state written by these calls and by the download listener.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.google.common.collect.ImmutableList
import unnamed.SummaryDownloadListener as DownloadCallback

/**
 * The status of the model is exposed as [StateFlow] via [stateFlow].
 */
class AiCoreSummarizer2(
    @JvmField val context: Context,
    private val config: ModelClientFactory,
    private val factory: ModelClientFactory,
    private val flagSource: FlagSource,
) : InferenceModel {

    /**
     * Stays null until startService succeeds; load() sets it back to null after an
     * AnalysisException so the next call reconnects.
     */
    private var summaryClient: SummaryClient? = null
    private var modelInfo: ModelInfo3? = null
    /**
     * Serializes ensureReady() and load(). Mutex is not reentrant, so the helpers they call take
     * no lock of their own.
     */
    private val mutex = Mutex()

    /**
     * Starts as UNKNOWN and is written both by fetchFeatureStatus and by the download listener
     * callbacks.
     */
    @JvmField val statusFlow = MutableStateFlow(DownloadStatus.UNKNOWN)
    override fun getStatus(): DownloadStatus
        = statusFlow.value

    override fun getInfo(): ModelInfo3?
        = modelInfo

    override fun getStateFlow(): StateFlow<DownloadStatus>
        = statusFlow.asStateFlow()

    /**
     * Passes true, so a feature that is only downloadable starts downloading and reports
     * DOWNLOADING.
     */
    override suspend fun ensureReady(): DownloadStatus = mutex.withLock {
        fetchFeatureStatus(true)
        return statusFlow.value
    }

    // Lazily connect with AiCore
    private val serviceLazy =
        lazy { ModelClientFactory.createSecondary(this@AiCoreSummarizer2.context) }
    /**
     * The service client is created on the first call, not when the summarizer is constructed.
     */
    private fun getService(): AiCoreClient = serviceLazy.value

    /** Generates a summary for the given content. */
    override suspend fun load(content: String, isGroup: Boolean): Result<String> =
        mutex.withLock {
            // Connecting can still leave the client null, for example while the feature is
            // downloading or unavailable.
            if (summaryClient == null) {
                logger.infoLog().info("Running initSummarizationService().")
                prepareModel()
            }
            // When the client is still missing, the failure carries the current status so callers
            // can tell downloading from unavailable.
            val client = summaryClient ?: run {
                logger.infoLog().info("The summarization service is still not connected.")
                return Result.failure(DownloadException(statusFlow.value))
            }
            try {
                val featureId = FEATURE_ID
                logger.debugLog().debug("Generating summary with model feature id: %s", featureId)
                val summary = requestSummary(content, isGroup, client)
                Result.success(summary)
            } catch (e: AnalysisException) {
                logger.errorLog()
                    .error(
                        "Failed to generate summary, feature id: %s, errorType: %s, errorCode: %s.",
                        FEATURE_ID,
                        e.errorType,
                        e.errorCode
                    )
                summaryClient = null // Force re-init
                Result.failure(ServiceException(ErrorCodeMapper2.toErrorCode(e.errorCode)))
            } catch (e: Exception) {
                // Throws if this coroutine was cancelled, so cancellation is not turned into a
                // Result.failure.
                currentCoroutineContext().ensureActive()
                logger.errorLog().withThrowable(e).info("Failed to generate summary.")
                Result.failure(e)
            }
        }

    /**
     * Makes a request to summarize provided content using provided AICore [client].
     */
    suspend fun requestSummary(
        content: String,
        isGroup: Boolean,
        client: SummaryClient,
    ): String {
        // The chat type is sent as a prompt argument: "group" for group chats, "1:1" otherwise.
        val chatType = if (isGroup) "group" else "1:1"
        val request = SummarizationRequest2.create(
            ImmutableList.of(
                SummarizationMessage2(content),
            )
        )
        request.promptArguments =
            SummarizationArguments2.create(
                mapOf(
                    "chat_type" to chatType
                )
            )
        val response = client.summarize(request.build()).await()
        // Takes the first summary with non-empty text. If there is none, first() throws
        // NoSuchElementException, which load() returns as a failure.
        return response.summaries.first { it.text.isNotEmpty() }.text
    }

    suspend fun fetchFeatureStatus(requestDownload: Boolean): AiCoreFeature? {
        val config = flagSource.flags
        val desiredVersion = config.desiredSummaryModelVersion
        logger.debugLog().debug(
            "aicoreClient desired summary model version: %d, feature id: %s",
            desiredVersion,
            FEATURE_ID,
        )

        // Fetch feature.
        val feature = runCatching {
            // runCatching also catches CancellationException, so the ensureActive check below
            // restores cancellation.
            getService().getFeature(FEATURE_ID, desiredVersion).await()
        }.onFailure {
            logError(logger.errorLog(), "Failed to get AICore feature.", it)
        }.getOrNull()
        currentCoroutineContext().ensureActive()

        if (feature == null) {
            logger.errorLog().info("Can not get AICore feature yet, feature is unavailable.")
            statusFlow.value = DownloadStatus.UNAVAILABLE
            return null
        }
        logger.debugLog().debug("aicoreClient actual summary model version: %d", feature.version)
        modelInfo = ModelInfo3(feature.name, feature.modelName, feature.version)
        logger.infoLog().info("fetched AICore feature %s", feature)

        // Check feature status.
        val featureStatus = getService().checkFeatureStatus(feature).await()
        logger.debugLog().debug("AICore feature has status: %s", featureStatus)
        // Status 3 maps to AVAILABLE, 1 to downloadable, 2 to DOWNLOADING and 0 to UNAVAILABLE.
        // Any other value leaves the previous status unchanged.
        when (featureStatus) {
            3 -> {
                statusFlow.value = DownloadStatus.AVAILABLE
                return feature
            }
            1 -> {
                if (requestDownload) {
                    logger.debugLog().debug("Requesting AICore download feature %s", FEATURE_ID)
                    getService().download(feature, downloadListener)
                    statusFlow.value = DownloadStatus.DOWNLOADING;
                } else {
                    statusFlow.value = DownloadStatus.DOWNLOADABLE;
                }
            }
            2 -> statusFlow.value = DownloadStatus.DOWNLOADING
            0 -> statusFlow.value = DownloadStatus.UNAVAILABLE
            else -> {}
        }
        // Returns null for every status except 3, so prepareModel only connects when the feature
        // is usable now.
        return null
    }

    suspend fun prepareModel() {
        val feature = fetchFeatureStatus(true)
        if (feature == null) {
            logger.errorLog().info("Unable to get available feature.")
            logger.infoLog().warn(
                "Unable to get available feature: %s. Available features are: %s",
                FEATURE_ID,
                getService().availableFeatures
            )
            return
        } else {
            startService(feature)
        }
    }

    /**
     * Shared by the download request and the summary client, so either path updates statusFlow.
     */
    private val downloadListener = object : DownloadCallback {
        override fun onDownloadProgress(totalBytesDownloaded: Long) {
            logger.infoLog()
                .info("Feature %s downloaded %d bytes", FEATURE_ID, totalBytesDownloaded)
        }

        override fun onDownloadPending(downloadId: Long) {
            statusFlow.value = DownloadStatus.DOWNLOADING;
        }

        override fun onDownloadFailed(failureMessage: String, e: Throwable) {
            logger.infoLog().info("Feature %s downloaded failed", FEATURE_ID)
            statusFlow.value = DownloadStatus.UNAVAILABLE
        }

        // Resets the status to UNKNOWN instead of AVAILABLE, so a later ensureReady or load
        // queries the feature again.
        override fun onDownloadCompleted() {
            logger.infoLog().info("Feature %s downloaded complete", FEATURE_ID)
            statusFlow.value = DownloadStatus.UNKNOWN
        }
    }

    /**
     * Creates and starts the client only once. Calling it while a client exists does nothing.
     */
    fun startService(feature: AiCoreFeature) {
        if (summaryClient == null) {
            summaryClient = config.createSummaryClient(
                getService(),
                feature,
                downloadListener,
            )
            summaryClient?.start()
        }
    }

    companion object {
        private val defaultFactory = ModelClientFactory()
        @JvmField val logger = Logger5.get()
        val FEATURE_ID = 253
    }
}
