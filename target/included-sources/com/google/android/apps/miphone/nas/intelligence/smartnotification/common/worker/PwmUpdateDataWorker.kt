package com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.AnalyzerConstants
import unnamed.ContactSource
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.Logger3
import unnamed.Logger5
import unnamed.PwmUpdateCoroutine
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder

class PwmUpdateDataWorker(
    context: Context,
    parameters: WorkerParameters,
    val pwmUpdater: ContactSource,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
    logger.info().log("[PwmUpdateDataWorker] Starting worker %s", "PwmUpdateDataWorkerPeriodic")
    // The update body runs in the coroutine on the provider's context, and its return value is
    // passed straight back as the worker result.
    return withContext(
        dispatcherProvider.coroutineContext,
        PwmUpdateCoroutine(this, null, 20),
      )
  }

  companion object {
    private val logger: Logger5 = AnalyzerConstants.LOGGER
    /**
     * Same charging and battery requirements as the Play Store category update; network is not set
     * here.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryDataBuilder().apply {
        requiresCharging = true
        requiresBatteryNotLow = true
    }.build()
  }
}
