package com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import unnamed.SafeWorkManager
import unnamed.SwitchingFunction
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.FlagSource
import unnamed.InferenceModel
import unnamed.Logger3
import unnamed.Logger5
import unnamed.SummariesConstants
import unnamed.SuspendDispatchLambda
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder
import unnamed.WorkerPolicy

/** Worker that downloads summaries models. */
class SummariesModelDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val dispatcherProvider: DispatcherProvider,
    @JvmField val modelStore: FlagSource,
    @JvmField val primaryModel: InferenceModel,
    @JvmField val secondaryModel: InferenceModel,
    @JvmField val tertiaryModel: InferenceModel,
) : CoroutineWorker(context, parameters) {

  companion object {
    @JvmField val logger: Logger5 = SummariesConstants.LOGGER
    @JvmField val TAG = SummariesModelDownloadWorker::class.java.simpleName
    /** TAG, under the name the enqueueing reads it with. */
    @JvmField val tag: String = TAG
    /** TAG, under the name the dispatcher adds it to work requests with. */
    @JvmField val WORKER_TAG: String = TAG
    /**
     * Requires a network connection but neither charging nor a non-low battery, under the PRIMARY
     * policy.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
      requiresBatteryNotLow = false
      requiresCharging = false
      requiresNetwork = true
      policy(WorkerPolicy.PRIMARY)
    }.build()

    /**
     * Runs the model download after the delay, as the one unique download work: a download
     * already scheduled is replaced.
     */
    @JvmStatic
    fun scheduleDownload(context: Context, delayMillis: Long) {
      val request = OneTimeWorkRequest.Builder(SummariesModelDownloadWorker::class.java)
        .addTag(TAG)
        .setConstraints(constraints)
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
        .build()
      SafeWorkManager.runWhenUnlocked(context, SwitchingFunction(request, 4))
    }

    /** Cancels the scheduled model download, if any. */
    @JvmStatic
    fun cancel(context: Context) {
      SafeWorkManager.runWhenUnlocked(context) { workManager: WorkManager ->
        workManager.cancelUniqueWork(TAG)
      }
    }
  }

  /**
   * The download runs in the lambda on the provider's coroutine context, given this worker and the
   * application context; its value is the worker result.
   */
  override suspend fun doWork(): Result =
    withContext(
      dispatcherProvider.coroutineContext,
      SuspendDispatchLambda(this, applicationContext, null, 17) as suspend DispatcherProvider.() -> Result,
    )
}
