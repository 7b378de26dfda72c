package com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.withContext
import unnamed.AnalyzerConstants
import unnamed.BackgroundTaskContinuation
import unnamed.ContactsSession
import unnamed.DispatchingCallback
import unnamed.SafeWorkManager
import kotlinx.coroutines.CoroutineScope as DispatcherProvider
import unnamed.Logger3
import unnamed.Logger5
import unnamed.WorkerCategoryData
import unnamed.WorkerCategoryDataBuilder

class PlayStoreCategoryUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    @JvmField val categoryUpdater: ContactsSession,
    private val dispatcherProvider: DispatcherProvider,
) : CoroutineWorker(context, parameters) {

  override suspend fun doWork(): Result {
      logger.info().log("[PlayStoreCategoryUpdateWorker] Starting worker %s", "PlayStoreCategoryUpdateWorkerOneTime")
          // The update body runs in the continuation on the provider's coroutine context; whatever
          // it returns is this worker's result.
          return withContext(
            dispatcherProvider.coroutineContext,
            BackgroundTaskContinuation(this, null, 6) as suspend DispatcherProvider.() -> Result,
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

    /** Unique name and tag of the one-time update work. */
    private const val ONE_TIME_WORK = "PlayStoreCategoryUpdateWorkerOneTime"

    /** Enqueues one update run under its unique name, keeping a run that is already waiting. */
    @JvmStatic
    fun enqueue(context: Context) {
      val request =
        OneTimeWorkRequest.Builder(PlayStoreCategoryUpdateWorker::class.java)
          .addTag(ONE_TIME_WORK)
          .setConstraints(constraints)
          .build()
      SafeWorkManager.runWhenUnlocked(context, DispatchingCallback(request, 7))
    }

    /** Cancels the waiting update run, if any. */
    @JvmStatic
    fun cleanUp(context: Context) {
      SafeWorkManager.runWhenUnlocked(context) { workManager: WorkManager ->
        workManager.cancelUniqueWork(ONE_TIME_WORK)
      }
    }
  }
}
