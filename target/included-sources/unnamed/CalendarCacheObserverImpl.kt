package unnamed

import android.Manifest
import android.app.AppOpsManager
import android.app.Notification
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.work.PeriodicWorkRequest
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarCacheObserverImpl(
  @JvmField val context: Context,
  @JvmField val appOpsManager: AppOpsManager,
  val eventKeyCache: EventKeyCache,
  @JvmField val scope: CoroutineScope,
  val config: FlagSource,
) : CalendarCacheRepository {

  @JvmField val observing = AtomicBoolean(false)
  private val contentObserver = CalendarContentObserver(this)
  private val appOpsListener = AppOpChangeListener(this, 1)

  override suspend fun loadCalendarCache() {
    withContext(scope.coroutineContext) {
      val now = System.currentTimeMillis()
      // The range runs from now to Long.MAX_VALUE, so only instances from now on are loaded. Each
      // UID maps to its begin times, and addIfAbsent keeps repeated loads from adding duplicates.
      context.contentResolver.query(
        buildInstancesUri(now, Long.MAX_VALUE),
        arrayOf(CalendarContract.Instances.UID_2445, CalendarContract.Instances.BEGIN),
        null,
        null,
        null,
      )?.use { cursor ->
        while (cursor.moveToNext()) {
          // Rows with a null UID are skipped.
          val eventId = cursor.getString(0) ?: continue
          eventKeyCache.cache.computeIfAbsent(eventId) { CopyOnWriteArrayList<Long>() }
            .addIfAbsent(cursor.getLong(1))
        }
      }
    }
  }

  override suspend fun updateCalendarCache(noti: NotificationInfo2): Long? {
    // Only a non-null cached time short-circuits. A previous null result is looked up again on the
    // next call.
    noti.cachedPostTime?.let {
      return it
    }

    val appPackage = noti.packageName
    val category = noti.notificationCategory
    val tag = noti.notificationTag
    if (appPackage != "com.google.android.calendar") {
      return null
    }

    // Reminders use their own post time and need no calendar permission.
    if (category == Notification.CATEGORY_REMINDER) {
      // Calendar reminder notification.
      val postTime = noti.postTime
      noti.cachedPostTime = postTime
      return postTime
    }

    if (!hasCalendarPermission()) {
      return null
    }

    if (
      tag.isNullOrEmpty() ||
        !tag.startsWith(
          "V2AEventKey|"
        )
    ) {
      return null
    }
    val currentTimeMillis = System.currentTimeMillis();
    val map = eventKeyCache.cache
    // Past instances are pruned only from lists whose first entry is already past. Lists left
    // empty are then dropped, so the next lookup for that event falls through to the provider
    // query.
    map.values.forEach { instanceTimes ->
      val firstInstant = instanceTimes.firstOrNull()
      if (firstInstant != null && firstInstant < currentTimeMillis) {
        instanceTimes.removeAll { it < currentTimeMillis }
      }
    }

    // Remove all keys that have no instance times.
    map.entries.removeIf { entry -> entry.value.isNullOrEmpty() }

    // The tag needs at least four "|"-separated parts, and the last part is taken. For example,
    // "V2AEventKey|a|b|g" gives "g".
    val eventId = tag.split(
        "|"
      )
      .let { parts ->
        if (parts.size < 4) {
          null
        } else {
          // The event GUID is the last part of the tag.
          parts.last()
            .let { eventGuid -> eventGuid.substringBefore("_", eventGuid) }
            .let { eventGuid -> eventGuid.substringBefore("-", eventGuid) }
        }
      } ?: return null
    val instanceTimes = map[eventId]
    // The first cached instance at or after now is used.
    var postTime = instanceTimes?.firstOrNull { time -> time >= currentTimeMillis }
    if (postTime != null) {
      noti.cachedPostTime = postTime
      return postTime
    }

    // Sorting by BEGIN ascending returns the earliest upcoming instance. A found value is added to
    // the cache for later lookups.
    postTime = withContext(scope.coroutineContext) {
      val now = System.currentTimeMillis()
      context.contentResolver.query(
        buildInstancesUri(now, Long.MAX_VALUE),
        arrayOf(CalendarContract.Instances.BEGIN),
        "${CalendarContract.Instances.UID_2445} = ?",
        arrayOf(eventId),
        "${CalendarContract.Instances.BEGIN} ASC",
      )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
    }
    if (postTime != null) {
      eventKeyCache.cache.computeIfAbsent(eventId) { CopyOnWriteArrayList<Long>() }
        .addIfAbsent(postTime)
    }
    noti.cachedPostTime = postTime
    return postTime
  }

  /**
   * observing is left as it is, so a later registerContentObserver2 call still registers.
   */
  override fun stopRefresh() {
    unregisterContentObserver2()
    try {
      appOpsManager.stopWatchingMode(appOpsListener)
    } catch (e: SecurityException) {
      LOGGER.atWarning().logWithCause("SecurityException in unregisterAppOpsListener", e)
    }
  }

  override fun startRefresh() {
    // Listener for app ops changes.
    try {
      appOpsManager.startWatchingMode(
        AppOpsManager.OPSTR_READ_CALENDAR,
        context.packageName,
        appOpsListener
      )
    } catch (e: SecurityException) {
      LOGGER.atWarning().logWithCause("SecurityException in registerAppOpsListener", e)
    }

    // The app-op listener is registered even without permission, but the content observer needs
    // the permission.
    if (hasCalendarPermission()) {
      observing.set(true)
      registerContentObserver2()
    } else {
      LOGGER.atInfo().log("No permission to read calendar.")
    }
  }

  /**
   * Unregisters the content observer for the calendar.
   *
   * This function attempts to unregister the [contentObserver] that was previously registered to
   * observe changes in the calendar provider. It also cancels any scheduled work related to
   * refreshing the calendar cache and clears the event key cache.
   */
  fun unregisterContentObserver2() {
    try {
      context.getContentResolver().unregisterContentObserver(contentObserver)
    } catch (e: Exception) {
      LOGGER.atWarning().logWithCause("CalendarContentObserver: Failed to unregister observer", e)
    }

    // Cancel pending work.
    WorkManagerHelper.withWorkManager(context) { workManager ->
      workManager.cancelAllWorkByTag("CalendarCacheRefreshWorkerPeriodic")
    }

    // Clear the cache.
    eventKeyCache.cache.clear()
  }

  /**
   * Registers a content observer for the calendar.
   *
   * This function attempts to register a content observer for the calendar provider. It observes
   * changes to the calendar content and triggers an immediate cache refresh and schedules a
   * periodic work manager to refresh the cache.
   *
   * The function checks if the observer is already active. If so, it registers the observer and
   * initiates a cache refresh. It also schedules a periodic work manager to refresh the cache at
   * regular intervals.
   *
   * If any exceptions occur during the registration of the content observer, an error message is
   * logged.
   */
  fun registerContentObserver2() {
    // Each call while observing enqueues another periodic request. All of them share the tag that
    // unregisterContentObserver2 cancels.
    if (observing.get()) {
      try {
        context
          .getContentResolver()
          .registerContentObserver(
            CalendarContract.Instances.CONTENT_URI,
            true,
            contentObserver
          )
      } catch (e: Exception) {
        LOGGER.atWarning().logWithCause("CalendarContentObserver: Failed to register observer", e)
      }

      scope.launch {
        loadCalendarCache()
      }

      val refreshRequest =
        PeriodicWorkRequest.Builder(
            CalendarCacheRefreshWorker::class.java,
            Duration.ofHours((config.value as AdvancedOrganizerConfig).calendarCacheWorkerIntervalHours)
          )
          .addTag("CalendarCacheRefreshWorkerPeriodic")
          .setConstraints(CalendarCacheRefreshWorker.constraints)
          .build()
      WorkManagerHelper.withWorkManager(context) { workManager ->
        workManager.enqueue(refreshRequest)
      }
    }
  }

  fun hasCalendarPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.READ_CALENDAR
      ) == PackageManager.PERMISSION_GRANTED
  }

  companion object {
    @JvmField val LOGGER: Logger5 = Defaults.logger

    /**
     * Begin and end are appended as path segments, for example begin 1000 and end 2000 give
     * …/instances/when/1000/2000.
     */
    fun buildInstancesUri(begin: Long, end: Long): Uri {
      val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon()
      ContentUris.appendId(builder, begin)
      ContentUris.appendId(builder, end)
      return builder.build()
    }
  }
}
