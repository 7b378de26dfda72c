package unnamed

import java.time.LocalDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Tracks the daily summary count and resets it when the day changes.  */
class DailySummaryTracker(@JvmField val prefs: SharedPrefs) {

    private val mutex: Mutex = Mutex()

    suspend fun incrementDailySummaryCount() {
        mutex.withLock {
            prefs.setInt("daily_summary_count", prefs.getInt("daily_summary_count") + 1)
        }
    }

    suspend fun getDailySummaryCount(): Int =
        mutex.withLock {
            prefs.getInt("daily_summary_count")
        }

    suspend fun resetDailySummaryCountIfNewDay() {
        mutex.withLock {
            val epochDay = LocalDate.now().toEpochDay().toInt()
            val storedDay = prefs.getInt("epoch_day")
            if (storedDay != epochDay) {
                logger.j().r("epoch day %d changed to %d, reset daily summary count", storedDay, epochDay)
                prefs.setInt("epoch_day", epochDay)
                prefs.setInt("daily_summary_count", 0)
            }
        }
    }

    companion object {
        private val logger: Logger5 = LoggerHolder.logger

        /** resetDailySummaryCountIfNewDay, as the worker calls it. */
        @JvmStatic
        suspend fun refreshCount(tracker: DailySummaryTracker) = tracker.resetDailySummaryCountIfNewDay()

        /** getDailySummaryCount, as the worker calls it. */
        @JvmStatic
        suspend fun getCount(tracker: DailySummaryTracker): Int = tracker.getDailySummaryCount()

        /** incrementDailySummaryCount, as the worker calls it. */
        @JvmStatic
        suspend fun incrementCount(tracker: DailySummaryTracker) = tracker.incrementDailySummaryCount()
    }
}
