package com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import unnamed.AnalyzerConstants
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.FlagSource
import unnamed.Logger3
import unnamed.Logger5
import unnamed.ModelManager
import unnamed.SuspendDispatchLambda
import unnamed.WorkManagerHelper
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder
import unnamed.WorkerPolicy

class HighlightModelDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val dispatcherProvider: DispatcherProvider,
    @JvmField val modelStore: FlagSource,
    @JvmField val repository: ModelManager,
) : CoroutineWorker(context, parameters) {

  companion object {
    @JvmField val logger: Logger5 = AnalyzerConstants.LOGGER
    @JvmField val TAG = HighlightModelDownloadWorker::class.java.simpleName
    /** TAG, under the name the enqueueing reads it with. */
    @JvmField val tag: String = TAG
    /**
     * A network connection is required, while charging and a non-low battery are explicitly not,
     * under the PRIMARY policy.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
      requiresBatteryNotLow = false
      requiresCharging = false
      requiresNetwork = true
      policy(WorkerPolicy.PRIMARY)
    }.build()

    /**
     * Runs the download after the delay, in place of any download already scheduled. The work
     * carries the worker's class name as its tag.
     */
    @JvmStatic
    fun scheduleModelDownload(context: Context, delayMillis: Long) {
      val request = OneTimeWorkRequest.Builder(HighlightModelDownloadWorker::class.java)
        .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
        .setConstraints(constraints)
        .build()
      WorkManagerHelper.withWorkManager(context) { workManager ->
        workManager.enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, request)
      }
    }
  }

  /**
   * All work runs in the lambda on the provider's coroutine context, and whatever it returns
   * becomes this worker's result.
   */
  override suspend fun doWork(): Result =
    withContext(
      dispatcherProvider.coroutineContext,
      SuspendDispatchLambda(this, applicationContext, null, 12) as suspend DispatcherProvider.() -> Result,
    )
}
