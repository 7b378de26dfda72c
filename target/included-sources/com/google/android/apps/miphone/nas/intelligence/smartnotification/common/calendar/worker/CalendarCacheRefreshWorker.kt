package com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AnalyzerConstants
import unnamed.CalendarCacheRepository
import unnamed.Logger3
import unnamed.Logger5
import androidx.work.Constraints as WorkerCategoryData
import androidx.work.ListenableWorker.Result.Success as WorkerSuccessResult

class CalendarCacheRefreshWorker(
    context: Context,
    parameters: WorkerParameters,
    private val refreshUseCase: CalendarCacheRepository,
) : CoroutineWorker(context, parameters) {

  /**
   * Success is returned whenever loadCalendarCache returns; an exception from it propagates out of
   * doWork rather than being turned into a result here.
   */
  override suspend fun doWork(): Result {
    logger.info().log("[CalendarCacheRefreshWorker] Starting worker %s", "CalendarCacheRefreshWorkerPeriodic")
        refreshUseCase.loadCalendarCache()
    return WorkerSuccessResult()
  }

  companion object {
    private val logger: Logger5 = AnalyzerConstants.LOGGER
    /**
     * No constraints of its own; it takes the shared default.
     */
    @JvmField val constraints: WorkerCategoryData = WorkerCategoryData.NONE
  }
}
