/*
 * Runs text analysis on an on-device model obtained through an AiCoreClient, and tracks whether
 * that model is available. refresh and download take the same mutex, so feature checks, service
 * setup and generation started through them never overlap. checkFeatureStatus fetches the feature
 * for FEATURE_ID at the configured version, records its ModelInfo and maps the client's status
 * code onto the status flow, starting a download when allowed. download runs loadFeature when
 * needed to create and prepare an LlmServiceCall, then sends the text through generateText. After
 * an AnalysisException it drops the service, so the next call builds a new one.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.sync.Mutex
import kotlin.Lazy
import com.google.common.collect.ImmutableList
import unnamed.AiCoreFeature as ModelFeature
import unnamed.HashUtil as LogUtil
import unnamed.Request2 as Request

/**
 * The class exposes model state through status, getStatus and getFlow, and text results through
 * download.
 */
class LlmTextAnalyzer(@JvmField val context: Context, scope: CoroutineScope, val llmFactory: CategoryIndexMapper, private val llmLoader: CategoryIndexMapper, private val settings: FlagSource) : ModelManager {
    /**
     * Null until connectLlmService runs. It is reset to null after an AnalysisException, which
     * makes the next download reload the feature.
     */
    private var llmService: LlmServiceCall? = null
    /**
     * Set by checkFeatureStatus as soon as a feature is fetched, even when that feature is not yet
     * available, and never cleared.
     */
    private var modelConfig: ModelInfo? = null
    /**
     * Taken for the whole of download and refresh, so a second caller suspends until the first has
     * finished with llmService and status.
     */
    private val mutex = Mutex()
    @JvmField val status = MutableStateFlow(ModelAvailability.UNKNOWN)
    /**
     * The client is created from the context on first access to client, not when the analyzer is
     * built.
     */
    private val clientHolder: Lazy<AiCoreClient> = lazy { CategoryIndexMapper.create(context) }
    private val client: AiCoreClient get() { return clientHolder.value }
    /**
     * The same callback is passed to downloadFeature and to each LlmServiceCall.
     */
    private val downloadCallback = DownloadCallback(this, 1)

    companion object {
        // Passed with the desired version to fetchFeature and logged when no feature can be found.
        private const val FEATURE_ID: Int = 287
        @JvmField val logger: Logger5 = AnalyzerConstants.logger
    }

    override fun getStatus(): ModelAvailability { return status.value }

    override fun getModelInfo(): ModelInfo? { return modelConfig }

    /**
     * Despite its name, this returns the generated text for the input. Failures come back as
     * Result.failure rather than being thrown, except for coroutine cancellation.
     */
    override suspend fun download(text: String): Result<String> {
        mutex.lock()
        try {
            // The first call, or the first call after an analysis error, tries to load and connect
            // the feature. This also may start a download.
            if (llmService == null) {
                logger.atVerbose().log("Running initLlmService().")
                loadFeature()
            }
            val service: LlmServiceCall? = llmService
            // loadFeature leaves llmService null when the feature is not yet AVAILABLE. The caller
            // then gets the current status wrapped in ModelStatusException.
            if (service == null) {
                logger.atError().log("The llm service is still not connected.")
                return Result.failure(ModelStatusException(status.value))
            }
            try {
                return Result.success(generateText(text, service))
            } catch (e: AnalysisException) {
                val errorType: Int = e.errorType
                val errorCode: Int = e.errorCode
                logger.atError().logInts("Failed to analyze text, errorType: %s, errorCode: %s.", errorType, errorCode)
                // The service is discarded so that a broken connection is not reused. The next
                // download goes through loadFeature again.
                llmService = null
                // Maps the service's numeric error code onto ErrorCode constants. Codes outside
                // the table, and code 0, become GENERIC_ERROR. For example, 605 maps to
                // ERROR_CODE_605 and 19 maps to GENERIC_ERROR.
                val mapped: Int = when (errorCode) {
                    0 -> ErrorCode.GENERIC_ERROR
                    20 -> ErrorCode.ERROR_CODE_20
                    501 -> ErrorCode.ERROR_CODE_501
                    2 -> ErrorCode.ERROR_CODE_2
                    3 -> ErrorCode.ERROR_CODE_3
                    4 -> ErrorCode.ERROR_CODE_4
                    5 -> ErrorCode.ERROR_CODE_5
                    6 -> ErrorCode.ERROR_CODE_6
                    7 -> ErrorCode.ERROR_CODE_7
                    8 -> ErrorCode.ERROR_CODE_8
                    9 -> ErrorCode.ERROR_CODE_9
                    10 -> ErrorCode.ERROR_CODE_10
                    11 -> ErrorCode.ERROR_CODE_11
                    12 -> ErrorCode.ERROR_CODE_12
                    13 -> ErrorCode.ERROR_CODE_13
                    14 -> ErrorCode.ERROR_CODE_14
                    15 -> ErrorCode.ERROR_CODE_15
                    16 -> ErrorCode.ERROR_CODE_16
                    17 -> ErrorCode.ERROR_CODE_17
                    18 -> ErrorCode.ERROR_CODE_18
                    22 -> ErrorCode.ERROR_CODE_22
                    23 -> ErrorCode.ERROR_CODE_23
                    24 -> ErrorCode.ERROR_CODE_24
                    25 -> ErrorCode.ERROR_CODE_25
                    26 -> ErrorCode.ERROR_CODE_26
                    27 -> ErrorCode.ERROR_CODE_27
                    28 -> ErrorCode.ERROR_CODE_28
                    29 -> ErrorCode.ERROR_CODE_29
                    30 -> ErrorCode.ERROR_CODE_30
                    31 -> ErrorCode.ERROR_CODE_31
                    32 -> ErrorCode.ERROR_CODE_32
                    33 -> ErrorCode.ERROR_CODE_33
                    34 -> ErrorCode.ERROR_CODE_34
                    35 -> ErrorCode.ERROR_CODE_35
                    36 -> ErrorCode.ERROR_CODE_36
                    37 -> ErrorCode.ERROR_CODE_37
                    601 -> ErrorCode.ERROR_CODE_601
                    602 -> ErrorCode.ERROR_CODE_602
                    603 -> ErrorCode.ERROR_CODE_603
                    604 -> ErrorCode.ERROR_CODE_604
                    605 -> ErrorCode.ERROR_CODE_605
                    606 -> ErrorCode.ERROR_CODE_606
                    607 -> ErrorCode.ERROR_CODE_607
                    else -> ErrorCode.GENERIC_ERROR
                }
                return Result.failure(ErrorCodeException(mapped))
            } catch (e2: Exception) {
                // catch (Exception) also catches CancellationException. ensureActive rethrows when
                // this coroutine was cancelled, so cancellation is not turned into an ordinary
                // failure result.
                currentCoroutineContext().ensureActive()
                logger.atError().withCause(e2).log("Failed to analyze text.")
                return Result.failure(e2)
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * force is passed as allowDownload. A forced refresh of a downloadable feature starts its
     * download.
     */
    override suspend fun refresh(force: Boolean): ModelAvailability {
        mutex.lock()
        try {
            checkFeatureStatus(force)
            return status.value
        } finally {
            mutex.unlock()
        }
    }

    override fun getFlow(): StateFlow<ModelAvailability> { return status.asStateFlow() }

    suspend fun checkFeatureStatus(allowDownload: Boolean): ModelFeature? {
        // The settings value is cast to AdvancedOrganizerConfig. Any other type throws
        // ClassCastException here, before runCatching.
        val i: Int = (settings.getValue() as AdvancedOrganizerConfig).desiredHighlightModelVersion
        logger.atDebug().logInts("aicoreClient desired analyze model version: %d, feature id: %s", i, FEATURE_ID)
        // Only fetching the feature is wrapped. An exception from fetchFeatureStatus further down
        // reaches the caller.
        val result = runCatching {
            val deferred = client.fetchFeature(FEATURE_ID, i)
            val awaited: ModelFeature? = deferred.await()
            awaited
        }
        val errorCause = result.exceptionOrNull()
        if (errorCause != null) {
            // Cancellation surfaces here rather than being logged as a fetch failure.
            currentCoroutineContext().ensureActive()
            LogUtil.logFailure(logger.atError(), "Failed to get AICore feature.", errorCause)
        }
        val feature = result.getOrNull()
        // Both a failed fetch and a null feature mark the model UNAVAILABLE.
        if (feature == null) {
            logger.atError().log("Can not get AICore feature yet, feature is unavailable.")
            status.value = ModelAvailability.UNAVAILABLE
            return null
        }
        logger.atDebug().logInt("aicoreClient actual analyze model version: %d", feature.version)
        modelConfig = ModelInfo(feature.name, feature.modelName, feature.version)
        logger.atVerbose().logObject("fetched AICore feature %s", feature)
        val statusCode = client.fetchFeatureStatus(feature).await() as Int
        logger.atDebug().logInt("AICore feature has status: %s", statusCode)
        // Status codes map as follows: 0 gives UNAVAILABLE, 1 gives downloadable, 2 gives
        // DOWNLOADING and 3 gives AVAILABLE. Only code 3 returns the feature. Every other path
        // returns null.
        when (statusCode) {
            0 -> status.value = ModelAvailability.UNAVAILABLE
            // With allowDownload the download is requested and the status goes straight to
            // DOWNLOADING, without waiting for the callback.
            1 -> if (allowDownload) {
                logger.atDebug().log("Requesting AICore download feature.")
                client.downloadFeature(feature, downloadCallback)
                status.value = ModelAvailability.DOWNLOADING
            } else {
                status.value = ModelAvailability.DOWNLOADABLE
            }
            2 -> status.value = ModelAvailability.DOWNLOADING
            3 -> {
                status.value = ModelAvailability.AVAILABLE
                return feature
            }
            else -> {
                logger.atError().logInt("Unknown AICore feature status: %s", statusCode)
                status.value = ModelAvailability.UNKNOWN
            }
        }
        return null
    }

    /**
     * When the feature is not AVAILABLE, the client's feature list is logged and no service is
     * created.
     */
    suspend fun loadFeature() {
        val feature = checkFeatureStatus(true)
        if (feature == null) {
            logger.atError().log("Unable to get available feature.")
            val availableFeatures = client.listFeatures()
            logger.atVerbose().logIntObject("Unable to get available feature: %s. Available features are: %s", FEATURE_ID, availableFeatures)
            return
        }
        connectLlmService(feature)
    }

    /**
     * Builds one generation request for the single text message and returns the first candidate
     * whose text is non-empty, or "" when there is none.
     */
    suspend fun generateText(text: String, service: LlmServiceCall): String {
        val textInput = TextInput(text)
        // setFlags holds one bit per request property that has been set.
        val builder = RequestBuilder(null)
        builder.setTemperature(0.1f)
        builder.topK = 3
        // The explicit ORs add 0x2, 0x7f8 and 0x1804, which together make 0x1FFE. Only bit 0x1,
        // the temperature bit in the list below, is left for setTemperature to set before the
        // check against 8191.
        builder.setFlags = (builder.setFlags.toInt() or 2).toShort()
        builder.stopTokensList = ImmutableList.of<String>()
        val flags = builder.setFlags
        builder.shouldApplySafetyFilter = true
        builder.numSamples = 1
        builder.rngSeed = 123
        // 0x7f8 marks the bits from targetReplyLengthMin (0x8) through rngSeed (0x400) as set.
        // This includes image size and soft-token bits whose fields are never assigned here.
        builder.setFlags = (flags.toInt() or 0x7f8).toShort()
        builder.userProperties = UserProperties.DEFAULT
        val flags1 = builder.setFlags
        builder.topP = 1.0f
        // 0x1804 marks topP (0x4), overrideRequestKind (0x800) and enableThinking (0x1000).
        builder.setFlags = (flags1.toInt() or 0x1804).toShort()
        val tools = FunctionTools2.EMPTY
        if (tools == null) {
            throw NullPointerException("Null tools")
        }
        builder.tools = tools
        builder.messages = ImmutableList.of(textInput)
        // This second call replaces the 0.1 temperature. The request is built with temperature
        // 0.0.
        builder.setTemperature(0.0f)
        val messages = builder.messages
        val stopTokens = builder.stopTokensList
        val userProperties = builder.userProperties
        val requestTools = builder.tools
        // 8191 is 0x1FFF, all thirteen flag bits. Together with the four non-null fields, it must
        // hold or the missing properties are listed and IllegalStateException is thrown.
        if (builder.setFlags.toInt() != 8191 || messages == null || stopTokens == null || userProperties == null || requestTools == null) {
            val missing = StringBuilder()
            if (builder.messages == null) {
                missing.append(" messages")
            }
            if ((builder.setFlags.toInt() and 1) == 0) {
                missing.append(" temperature")
            }
            if ((builder.setFlags.toInt() and 2) == 0) {
                missing.append(" topK")
            }
            if ((builder.setFlags.toInt() and 4) == 0) {
                missing.append(" topP")
            }
            if (builder.stopTokensList == null) {
                missing.append(" stopTokensList")
            }
            if ((builder.setFlags.toInt() and 8) == 0) {
                missing.append(" targetReplyLengthMin")
            }
            if ((builder.setFlags.toInt() and 0x10) == 0) {
                missing.append(" targetReplyLengthMax")
            }
            if ((builder.setFlags.toInt() and 0x20) == 0) {
                missing.append(" numSamples")
            }
            if ((builder.setFlags.toInt() and 0x40) == 0) {
                missing.append(" shouldApplySafetyFilter")
            }
            if ((builder.setFlags.toInt() and 0x80) == 0) {
                missing.append(" preferredImageWidth")
            }
            if ((builder.setFlags.toInt() and 0x100) == 0) {
                missing.append(" preferredImageHeight")
            }
            if ((builder.setFlags.toInt() and 0x200) == 0) {
                missing.append(" numSoftTokens")
            }
            if ((builder.setFlags.toInt() and 0x400) == 0) {
                missing.append(" rngSeed")
            }
            if (builder.userProperties == null) {
                missing.append(" userProperties")
            }
            if ((builder.setFlags.toInt() and 0x800) == 0) {
                missing.append(" overrideRequestKind")
            }
            if ((builder.setFlags.toInt() and 0x1000) == 0) {
                missing.append(" enableThinking")
            }
            if (builder.tools == null) {
                missing.append(" tools")
            }
            throw IllegalStateException("Missing required properties:" + missing.toString())
        }
        // Only some builder fields reach the request. The flagged length, image, soft-token,
        // request-kind and thinking values are not passed.
        val request = Request(messages, builder.temperature, builder.topK, builder.topP, stopTokens, builder.numSamples, builder.shouldApplySafetyFilter, builder.rngSeed, userProperties, requestTools)
        val result = service.generate(request).await() as LlmResult
        val firstNonEmpty = result.candidates().firstOrNull { it.text().length > 0 }
        return if (firstNonEmpty == null) "" else firstNonEmpty.text()
    }

    fun connectLlmService(feature: ModelFeature) {
        // An existing service is kept, so repeated calls do not create or prepare a second one.
        if (llmService == null) {
            val service = LlmServiceCall(client, feature, downloadCallback)
            llmService = service
            service?.prepare()
        }
    }
}
