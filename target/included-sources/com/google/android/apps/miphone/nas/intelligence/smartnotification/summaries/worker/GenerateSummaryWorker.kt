package com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.ChargingChecker
import unnamed.DailySummaryTracker
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.EventListener
import unnamed.EventLogger
import unnamed.FlagSource
import unnamed.GenerateSummaryCoroutine
import unnamed.InferenceClient
import unnamed.InferenceType
import unnamed.Logger3
import unnamed.Logger5
import unnamed.MessageNotificationStore
import unnamed.SummariesConstants
import unnamed.SummaryStore
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder
import unnamed.WorkerPolicy

/** Worker for generating summaries. */
class GenerateSummaryWorker(
    context: Context,
    parameters: WorkerParameters,
    @JvmField val summaryRepository: MessageNotificationStore,
    @JvmField val summaryStore: SummaryStore,
    @JvmField val modelStore: FlagSource,
    @JvmField val chargingChecker: ChargingChecker,
    @JvmField val dailySummaryTracker: DailySummaryTracker,
    @JvmField val dispatcherProvider: DispatcherProvider,
    @JvmField val notifier: EventLogger,
    @JvmField val summaryIdentity: InferenceClient,
    val cache: EventListener,
) : CoroutineWorker(context, parameters) {

  companion object {
    @JvmField val logger: Logger5 = SummariesConstants.LOGGER
    @JvmField val tag = GenerateSummaryWorker::class.java.simpleName
    /** The tag, under the name the dispatcher adds it to work requests with. */
    @JvmField val WORKER_TAG: String = tag
    /**
     * Needs no network, charging or non-low battery, and runs under the SECONDARY policy, unlike
     * the download workers, which use PRIMARY.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
      requiresBatteryNotLow = false
      requiresCharging = false
      requiresNetwork = false
      policy(WorkerPolicy.SECONDARY)
    }.build()

      @JvmStatic
      fun summaryKey(client: InferenceClient): String {
          val modelInfo = client.getModelInfo(InferenceType.SUMMARIES)
          return if (modelInfo != null) "${modelInfo.modelName}-${modelInfo.modelVersion}" else ""
      }
  }

  override suspend fun doWork(): Result {
    return withContext(
      dispatcherProvider.coroutineContext,
      GenerateSummaryCoroutine(this, null) as suspend DispatcherProvider.() -> Result,
    )
  }
}
