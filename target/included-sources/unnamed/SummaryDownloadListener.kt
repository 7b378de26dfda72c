package unnamed

import com.google.android.apps.aicore.aidl.AiCoreException

/**
 * The download listener of the AICore summarizers (they name it DownloadCallback): the AICore
 * client's feature download events under the names the summarizers handle. A summarizer
 * overrides the events it cares about; the others do nothing.
 */
interface SummaryDownloadListener : FeatureDownloadListener {
  fun onDownloadPending(downloadId: Long) {}

  fun onDownloadProgress(totalBytesDownloaded: Long) {}

  fun onDownloadCompleted() {}

  fun onDownloadFailed(failureMessage: String, e: AiCoreException) {
    onDownloadFailed(failureMessage, e as Throwable)
  }

  fun onDownloadFailed(failureMessage: String, e: Throwable) {}

  override fun onStart(feature: AiCoreFeature) = onDownloadPending(feature.id.toLong())

  override fun onSuccess(feature: AiCoreFeature) = onDownloadCompleted()

  /** A failed download is reported as an availability error (type 4) naming the feature. */
  override fun onFailure(feature: AiCoreFeature) {
    val message = "Download of feature ${feature.name} failed."
    onDownloadFailed(message, AiCoreException(4, 0, message, null, null))
  }

  override fun onPause(feature: AiCoreFeature) {}

  override fun onCancel(feature: AiCoreFeature) {}
}
