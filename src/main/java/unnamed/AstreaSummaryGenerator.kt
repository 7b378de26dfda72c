/*
 * Produces a summary of a chat by binding to an external inference service, fetching a feature by
 * id and desired model version, and sending it one summarization request. load and ensureReady
 * each hold the mutex for their whole bind, lookup and unbind sequence, so callers never
 * interleave, and both unbind before returning. resolveFeature turns the service's feature status
 * into statusFlow and returns the feature only when it is available. initConnection then calls
 * prewarm to create the summarization service and start engine preparation before load sends its
 * request.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.RemoteException
import com.google.android.apps.aicore.aidl.AIFeature
import com.google.android.apps.aicore.aidl.IDownloadListener
import com.google.android.apps.aicore.aidl.SummarizationArguments
import com.google.android.apps.aicore.aidl.SummarizationMessage
import com.google.android.apps.aicore.aidl.SummarizationRequest
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.google.android.apps.aicore.aidl.ISummarizationService as SummarizationService

/**
 * Generates chat summaries through the Astrea GenAiInferenceService.
 */
class AstreaSummaryGenerator(
    private val context: Context,
    private val settingsProvider: FlagSource,
) : InferenceModel {
  /**
   * Set by bindAiCoreService and cleared by unbindAiCoreService; only a non-null value is passed
   * to Context.unbindService.
   */
  private var serviceConnection: ServiceConnection? = null
  /**
   * Non-null only after prewarm created it; initConnection skips all binding while this is set,
   * and unbindAiCoreService clears it.
   */
  internal var summarizationService: SummarizationService? = null
  /**
   * Holds the last feature resolveFeature fetched and survives unbinding, so getInfo can still
   * report the model after a call ends.
   */
  private var featureInfo: ModelInfo3? = null
  /**
   * Taken by load and ensureReady only; initConnection, bindAiCoreService and resolveFeature rely
   * on their caller holding it.
   */
  internal val mutex = Mutex()

  /**
   * Starts at UNKNOWN and is written only by resolveFeature; a failed load wraps its current value
   * in DownloadException.
   */
  @JvmField val statusFlow = MutableStateFlow(DownloadStatus.UNKNOWN)

  override fun getStatus(): DownloadStatus = statusFlow.value

  override fun getInfo(): ModelInfo3? = featureInfo

  override suspend fun load(text: String, isGroupChat: Boolean): Result<String> {
    mutex.withLock {
      try {
        // Connection errors are logged, not thrown; the null check below decides whether the
        // request can go ahead.
        this.initConnection()
      } catch (e: Exception) {
        // Rethrows if the coroutine was cancelled, so cancellation is not logged and swallowed as
        // a connection error.
        currentCoroutineContext().ensureActive()
        logger.error().withCause(e).log("Failed to init connection.")
      }

      val service = summarizationService
      if (service == null) {
        logger.warn().log("[SummaryGeneratorAstreaImpl]The summarization service is still not connected.")
        unbindAiCoreService()
        // For example, if resolveFeature saw the feature still downloading, statusFlow holds
        // DOWNLOADING and the caller receives that status.
        return Result.failure(DownloadException(statusFlow.value))
      }
      return try {
        // Suspends until SummaryCallback resumes cont with the summary text or an error.
        val summary: String =
          suspendCancellableCoroutine { cont ->
            val chatType = if (isGroupChat) "group" else "1:1"
            val request =
              SummarizationRequest.create(
                listOf(SummarizationMessage.create(text)),
                null,
                1,
                null,
                SummarizationArguments.create(mapOf("chat_type" to chatType)),
              )
            val callback = SummaryCallback(cont)
            try {
              val call = service.summarize(request, callback)
              // Cancelling the coroutine also cancels the remote call; a RemoteException from that
              // cancel is ignored because the result is no longer wanted.
              cont.invokeOnCancellation { try { call.cancel() } catch (e: RemoteException) {} }
            } catch (e: RemoteException) {
              // The check avoids resuming a continuation that the callback or a cancellation has
              // already completed.
              if (cont.isActive) cont.resumeWithException(e)
            }
          }
        Result.success(summary)
      } catch (e: Exception) {
        // Lets cancellation propagate instead of turning it into a failed Result.
        currentCoroutineContext().ensureActive()
        logger.error().withCause(e).log("Failed to generate summary.")
        Result.failure(e)
      } finally {
        // Runs after success, failure and cancellation alike, so the binding never outlives one
        // load call.
        unbindAiCoreService()
      }
    }
  }

  override fun getStateFlow(): StateFlow<DownloadStatus> = statusFlow.asStateFlow()

  override suspend fun ensureReady(): DownloadStatus {
    mutex.withLock {
      // Drops any earlier binding so the reported status comes from a fresh connection.
      unbindAiCoreService()
      try {
        val service = bindAiCoreService()
        resolveFeature(service, true)
      } catch (e: Exception) {
        currentCoroutineContext().ensureActive()
        logger.error().log("Failed to bind AiCore service, feature status didn't update.")
      }
      unbindAiCoreService()
      // If binding or lookup failed, this returns whatever status was last recorded.
      return statusFlow.value
    }
  }

  suspend fun initConnection() {
    if (summarizationService != null) return
    logger.warn().log("Starting initConnection.")
    // Clears a leftover connection that never produced a summarization service before binding
    // again.
    unbindAiCoreService()
    val service = bindAiCoreService()
    val feature = resolveFeature(service, true)
    if (feature == null) {
        logger.error().log("Unable to get available feature.")
        // Lists every feature the service offers next to featureId, to show why the lookup found
        // nothing usable.
        logger.warn().log("Unable to get available feature: %s. Available features are: %s", featureId, service.queryFeatures())
    } else {
        prewarm(service, feature)
    }
  }

  fun unbindAiCoreService() {
    summarizationService = null
    serviceConnection?.let {
      logger.warn().log("Unbinding service.")
      try {
        context.unbindService(it)
      } catch (e: IllegalArgumentException) {
        logger.error().log("Unable to unbind service due to %s.", e)
      } catch (e: IllegalStateException) {
        logger.error().log("Unable to unbind service due to %s.", e)
      }
    }
    serviceConnection = null
  }

  fun prewarm(service: InferenceService, feature: AIFeature) {
    // Throws IllegalStateException if the remote process died between binding and this call.
    check(service.asBinder().isBinderAlive) { "aiCoreService is not alive: ${service.asBinder()}" }
    summarizationService =
      service.createSummarizationService(feature)
    if (summarizationService == null) {
      logger.warn().log("The summarization service is still not connected, cannot prewarm.")
      return
    }
    // Starts engine preparation without waiting for it; load sends its request right after
    // initConnection returns.
    summarizationService!!.prepareInferenceEngine(InferenceEnginePrepareCallback())
  }

  internal suspend fun bindAiCoreService(): InferenceService {
    return suspendCancellableCoroutine { co ->
      serviceConnection = InferenceServiceConnection(co, this)
      val intent = Intent().apply { component = serviceComponent }
      // BIND_AUTO_CREATE starts the service if it is not running; false means the component could
      // not be found or bound.
      val connected = context.bindService(intent, checkNotNull(serviceConnection), Context.BIND_AUTO_CREATE)
      if (connected) {
        logger.warn().log("GenAiInferenceService binding initiated successful.")
      } else {
        // Clears the connection object so no later unbind passes a connection that was never
        // bound.
        unbindAiCoreService()
        if (co.isActive) {
          co.resumeWithException(IOException("GenAiInferenceService binding failed, service not found."))
        }
      }
    }
  }

  internal fun resolveFeature(service: InferenceService, downloadIfAvailable: Boolean): AIFeature? {
      // The version comes from flags; the fetched feature may carry a different one, logged below.
      val desiredSummaryModelVersion = settingsProvider.flags.desiredSummaryModelVersion
      logger.debug().log("aiCoreService desired summary model version: %d", desiredSummaryModelVersion)
      // Any exception from the remote call becomes null and is handled like an unavailable
      // feature.
      val feature = runCatching { service.getFeature(featureId, desiredSummaryModelVersion) }
          .onFailure { logger.error().withCause(it).log("Failed to get AICore feature.") }.getOrNull()
      if (feature == null) {
        logger.error().log("Can not get AICore feature yet, feature is unavailable.")
        statusFlow.value = DownloadStatus.UNAVAILABLE
        return null
      }

      logger.debug().log("aiCoreService actual summary model version: %d", feature.version)
      // Recorded before the status check, so getInfo names the model even while it is not yet
      // available.
      featureInfo = ModelInfo3(feature.name, feature.modelName, feature.version)

      logger.warn().log("fetched AICore feature %s", feature)
      val status = service.getFeatureStatus(feature)
      logger.debug().logStatus(status, downloadIfAvailable)

      // Feature status codes: 0 unavailable, 1 downloadable, 2 downloading, 3 available.
      when (status) {
        0 -> {
          statusFlow.value = DownloadStatus.UNAVAILABLE
        }
        1 -> {
          // Status 1 with downloadIfAvailable true requests a download and sets DOWNLOADING; with
          // false it only sets DOWNLOADABLE; either way null is returned.
          if (downloadIfAvailable) {
            logger.debug().log("Requesting AICore download feature.")
            val onDownloaded = WorkSpecTask(this, service, 15)
            // The status is read again, so a download that started between the two reads is only
            // logged, not requested twice.
            when (val requestStatus = service.getFeatureStatus(feature)) {
              1 -> {
                val tracker = DownloadTracker()
                val listener: IDownloadListener =
                  IDownloadListener.Stub.asInterface(DownloadListener(tracker, onDownloaded, feature))
                FeatureDownloader.logger.info().log("Requested to download '%s'.", feature.name)
                val result = service.downloadFeature(feature, listener)
                // A nonzero result is only logged; statusFlow is still set to DOWNLOADING below.
                if (result != 0) {
                  FeatureDownloader.logger.error()
                    .log("Unable to download feature '%s' with error %d.", feature.name, result)
                }
              }
              2 -> FeatureDownloader.logger.info().log("Feature '%s' is being downloaded.", feature.name)
              3 -> FeatureDownloader.logger.info().log("Preferred feature '%s' is available.", feature.name)
              else -> FeatureDownloader.logger.info()
                .log("Unable to request feature '%s' with status %d.", feature.name, requestStatus)
            }
            statusFlow.value = DownloadStatus.DOWNLOADING
          }
          else {
            statusFlow.value = DownloadStatus.DOWNLOADABLE
          }
        }
        2 -> {
          statusFlow.value = DownloadStatus.DOWNLOADING
          return null
        }
        3 -> {
          statusFlow.value = DownloadStatus.AVAILABLE
          return feature
        }
      }
      // Reached for status 0, status 1 and any unlisted code; an unlisted code leaves statusFlow
      // unchanged.
      return null
    }

  companion object {
    @JvmField val logger = LoggerHolder.logger
    /**
     * The explicit component bindAiCoreService puts in its bind intent.
     */
    private val serviceComponent = ComponentName(
        "com.google.android.as.oss",
        "com.google.android.apps.miphone.astrea.ai.service.GenAiInferenceService"
    )

    private val codec = StringCodec()
    /**
     * Passed to getFeature on every lookup and logged by initConnection when no feature is found.
     */
    private const val featureId: Int = 253
  }
}
