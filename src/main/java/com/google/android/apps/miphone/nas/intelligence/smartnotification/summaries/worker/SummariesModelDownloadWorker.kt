package com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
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
    val modelStore: FlagSource,
    val primaryModel: InferenceModel,
    val secondaryModel: InferenceModel,
    val tertiaryModel: InferenceModel,
) : CoroutineWorker(context, parameters) {

  companion object {
    @JvmField val logger: Logger5 = SummariesConstants.LOGGER
    @JvmField val TAG = SummariesModelDownloadWorker::class.java.simpleName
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
  }

  /**
   * The download runs in the lambda on the provider's coroutine context, given this worker and the
   * application context; its value is the worker result.
   */
  override suspend fun doWork(): Result =
    withContext(
      dispatcherProvider.coroutineContext,
      SuspendDispatchLambda(this, applicationContext, null, 17),
    )
}
