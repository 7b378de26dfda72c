/*
 * Produces chat summaries with an on-device AICore feature, starting a model download when needed
 * and publishing the model's readiness as a state flow. A mutex makes ensureReady and load run one
 * at a time, so fetching the feature, creating the summary client and running a request never
 * overlap. fetchFeature turns the status integer from checkStatus into a DownloadStatus and
 * returns the feature only when the model is ready, and prepareFeature then builds and starts a
 * summary client for it. The download listener moves the status to AVAILABLE or UNAVAILABLE when a
 * download finishes. An AnalysisException drops the client, so the next load builds a new one.
 */
package unnamed

import android.content.Context
import java.util.concurrent.Executors
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.google.android.apps.aicore.aidl.AiCoreException
import unnamed.ErrorCodeMapper2 as ErrorCodeMapper
import unnamed.SummarizationArguments2 as SummarizationArguments
import unnamed.SummarizationMessage2 as SummarizationMessage
import unnamed.SummarizationRequest2 as SummarizationRequest
import unnamed.SummaryDownloadListener as DownloadCallback

class AiCoreSummarizer(
    @JvmField val context: Context,
    val defaultFactory: ModelClientFactory,
    private val clientFactory: ModelClientFactory,
    private val settingsProvider: FlagSource
) : InferenceModel {
    private val mutex = Mutex()
    /**
     * Starts as UNKNOWN. fetchFeature and the download listener callbacks write it, and the
     * callbacks do so outside the mutex.
     */
    @JvmField val _status = MutableStateFlow(DownloadStatus.UNKNOWN)
    /**
     * Created on first access. Kotlin's default lazy mode is synchronized, so only one client is
     * built.
     */
    private val aiCoreClient: AiCoreClient by lazy {
        AiCoreClientImpl(context,
            Executors.newCachedThreadPool()
        )
    }

    /**
     * Stays null until prepareFeature gets a ready feature. It is set back to null after an
     * AnalysisException, which makes the next load call prepareFeature again.
     */
    private var summaryClient: SummaryClient? = null
    /**
     * The same listener goes to download requests in fetchFeature and to client creation in
     * initSummarizationService.
     */
    private val downloadListener = object : DownloadCallback {
        override fun onDownloadCompleted() {
            logger.info().log("New summarization model downloaded successfully.")
            _status.value = DownloadStatus.AVAILABLE
        }

        override fun onDownloadFailed(failureMessage: String, e: AiCoreException) {
            logger.info().log("Failed to download new summarization model, failureMessage: ${failureMessage}")
            HashUtil.logError(logger.info(), "Detailed AiCoreException", e)
            _status.value = DownloadStatus.UNAVAILABLE
        }
    }

    /**
     * Filled from the last feature fetched, even when that feature's model is not yet available.
     */
    private var _info: ModelInfo3? = null

    companion object {
        @JvmField val logger = LoggerHolder.logger
        private val featureId = 292
    }

    /**
     * Calls fetchFeature with download allowed, so a downloadable model (status 1) starts
     * downloading, and the returned status becomes DOWNLOADING.
     */
    override suspend fun ensureReady() : DownloadStatus {
        return mutex.withLock {
            fetchFeature(true)
            status
        }
    }

    override fun getStateFlow(): StateFlow<DownloadStatus>
        = _status.asStateFlow()

    /**
     * Reuses an existing client first. Otherwise it prepares one and fails with a
     * DownloadException if the model is not ready. On both paths an AnalysisException is turned
     * into a ServiceException through its error code, and other exceptions are returned as they
     * are.
     */
    override suspend fun load(input: String, isGroupMessage: Boolean): Result<String> {
        mutex.withLock {
            if (summaryClient != null) {
                return try {
                    logger.debug().logDebug("Generating summary with model feature id: %s", featureId)
                    Result.success(requestSummary(input, isGroupMessage, summaryClient!!))
                } catch (e: AnalysisException) {
                    logger.error().logError(
                        "Failed to generate summary, feature id: %s, errorType: %s, errorCode: %s.", featureId,
                        e.errorType, e.errorCode
                    )
                    // If inference failed, null client to avoid reusing
                    summaryClient = null
                    Result.failure(ServiceException(ErrorCodeMapper.toErrorCode(e.errorCode)))
                } catch (e: Exception) {
                    // ensureActive throws if the coroutine was cancelled, so a cancellation is
                    // rethrown instead of being wrapped in Result.failure.
                    currentCoroutineContext().ensureActive()
                    logger.error().withThrowable(e).log("Failed to generate summary.")
                    Result.failure(e)
                }
            }
            logger.info().log("Running initSummarizationService().")
            // This may start a download or leave summaryClient null when the feature is not ready.
            prepareFeature()

            if (summaryClient == null) {
                logger.info().log("The summarization service is still not connected.")
                // The exception carries the current status. For example, while the model downloads
                // the caller receives DOWNLOADING and can retry later.
                return Result.failure(DownloadException(status))
            }

            return try {
                logger.debug().logDebug("Generating summary with model feature id: %s", featureId)
                Result.success(requestSummary(input, isGroupMessage, summaryClient!!))
            } catch (e: AnalysisException) {
                logger.error().logError(
                    "Failed to generate summary, feature id: %s, errorType: %s, errorCode: %s.", featureId,
                    e.errorType, e.errorCode
                )
                // If inference failed, null client to avoid reusing
                summaryClient = null
                Result.failure(ServiceException(ErrorCodeMapper.toErrorCode(e.errorCode)))
            } catch (e: Exception) {
                currentCoroutineContext().ensureActive()
                logger.error().withThrowable(e).log("Failed to generate summary.")
                Result.failure(e)
            }
        }
    }

    override fun getStatus(): DownloadStatus
        = _status.value

    override fun getInfo(): ModelInfo3?
        = _info

    suspend fun requestSummary(
        input: String, isGroupMessage: Boolean, summaryClient: SummaryClient
    ): String {
        // The prompt argument chat_type becomes "group" for group messages and "1:1" otherwise.
        val chatType = if (isGroupMessage) "group" else "1:1"
        val request = SummarizationRequest.create(listOf(SummarizationMessage(input)))
        request.setPromptArguments(SummarizationArguments.create(mapOf("chat_type" to chatType)))

        val result = summaryClient.summarize(request.build()).await()

        // first throws NoSuchElementException when every summary has empty text, and the generic
        // catch in load turns that into a failure.
        return result.summaries.first { it.text.isNotEmpty() }.text
    }

    suspend fun fetchFeature(download: Boolean): AiCoreFeature? {
        var aiCoreClient = aiCoreClient
        val desiredModelVersion = settingsProvider.flags.desiredSummaryI18nModelVersion

        logger.debug().logDebug("aicoreClient desired summary model version: %d, feature id: %s", desiredModelVersion, featureId)

        // runCatching also catches CancellationException, so the ensureActive call after it is
        // what makes a cancellation end this method.
        val fetchedFeature: AiCoreFeature? = runCatching {
            aiCoreClient.requestFeature(featureId, desiredModelVersion).await()
        }
            .onFailure { HashUtil.logError(logger.error(), "Failed to get AICore feature.", it) }
            .getOrNull()
        currentCoroutineContext().ensureActive()
        if (fetchedFeature == null) {
            logger.error().log("Can not get AICore feature yet, feature is unavailable.")
            _status.value = DownloadStatus.UNAVAILABLE
            return null
        }

        val feature = fetchedFeature
        logger.debug().logDebug("aicoreClient actual summary model version: %d", feature.version)

        _info = ModelInfo3(feature.name, feature.modelName, feature.version)
        logger.info().logInfo("fetched AICore feature %s", feature)

        val modelStatus: Int = aiCoreClient.checkStatus(feature).await()

        logger.debug().logDebug("AICore feature has status: %s", modelStatus)

        // Status 0 maps to UNAVAILABLE, 1 to DOWNLOADING or DOWNLOADABLE depending on download, 2
        // to DOWNLOADING and 3 to AVAILABLE. Any other value leaves the status unchanged, and only
        // status 3 returns the feature.
        when (modelStatus) {
            0 -> {
                _status.value = DownloadStatus.UNAVAILABLE
            }
            1 -> {
                if (download) {
                    logger.debug().logDebug("Requesting AICore download feature %s", featureId)
                    aiCoreClient.download(feature, downloadListener)
                    _status.value = DownloadStatus.DOWNLOADING
                } else {
                    _status.value = DownloadStatus.DOWNLOADABLE
                }
            }
            2 -> {
                _status.value = DownloadStatus.DOWNLOADING
            }
            3 -> {
                _status.value = DownloadStatus.AVAILABLE
                return feature
            }
        }

        return null
    }

    suspend fun prepareFeature() {
        // Download is always allowed here, so each load without a client can start a download.
        val feature = fetchFeature(true)
        if (feature == null) {
            logger.error().log("Unable to get available feature.")
            logger.info().logInfo(
                "Unable to get available feature: %s. Available features are: %s", featureId,
                aiCoreClient.availableFeatures
            )
            return
        }
        initSummarizationService(feature)
    }

    /**
     * Does nothing when a client already exists. It is called only through prepareFeature while
     * load holds the mutex, and the new client is started right after it is assigned.
     */
    fun initSummarizationService(feature: AiCoreFeature) {
        if (summaryClient == null) {
            clientFactory.createSummaryClient(aiCoreClient, feature, downloadListener)
                .also {
                    summaryClient = it
                    summaryClient?.start()
                }
        }
    }
}
