package com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.AnalyzerConstants
import unnamed.BackgroundTaskContinuation
import unnamed.ContactsSession
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.Logger3
import unnamed.Logger5
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder

class PlayStoreCategoryUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    val categoryUpdater: ContactsSession,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
      logger.info().log("[PlayStoreCategoryUpdateWorker] Starting worker %s", "PlayStoreCategoryUpdateWorkerOneTime")
          // The update body runs in the continuation on the provider's coroutine context; whatever
          // it returns is this worker's result.
          return withContext(
            dispatcherProvider.coroutineContext,
            BackgroundTaskContinuation(this, null, 6),
          )
  }

  companion object {
    private val logger: Logger5 = AnalyzerConstants.LOGGER
    /**
     * Runs only while charging and with a battery that is not low; network is left at the
     * builder's default.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
        requiresCharging = true
        requiresBatteryNotLow = true
    }.build()
  }
}
