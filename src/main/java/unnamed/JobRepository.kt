package unnamed

import android.content.Context
import android.util.Base64
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The MobServe jobs, each stored with its conditions, its interval and the time it last ran, as one
 * JobList in shared preferences. A worker's run is begun with beginExecution and recorded by finish.
 */
class JobRepository(context: Context, private val clock: Clock) {

  private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
  private val mutex = Mutex()
  /** The job whose run was begun and not yet recorded, and the time it began. */
  private var runningJob: JobProto? = null
  private var runStartMillis = 0L
  /** Every job whose run was begun and not yet recorded, with the time its run began. */
  private val pendingRuns = mutableMapOf<JobProto, Long>()

  suspend fun getJobs(): JobList = mutex.withLock { read() }

  /**
   * Stores the request with its conditions and interval (0 for one-time work). An entry for an equal
   * request is replaced, keeping the time it last ran.
   */
  suspend fun putJob(request: JobRequestProto, constraints: JobPolicyConfig, repeatIntervalMillis: Long) {
    mutex.withLock {
      val old = read().jobsList
      val lastRun = old.firstOrNull { it.request == request }?.lastExecutionMillis ?: 0L
      val entry =
        JobEntry.newBuilder()
          .setRequest(request)
          .setConstraints(constraints)
          .setRepeatIntervalMillis(repeatIntervalMillis)
          .setLastExecutionMillis(lastRun)
          .build()
      write(old.filter { it.request != request } + entry)
    }
  }

  /** The conditions stored for the request, or null when it was never stored. */
  suspend fun getConstraints(request: JobRequestProto): JobPolicyConfig? =
    mutex.withLock { read().jobsList.firstOrNull { it.request == request }?.constraints }

  /** Begins a run of the job: returns the time since it last ran, null if it never ran. */
  @JvmName("beginExecution")
  suspend fun beginExecution(job: JobProto): Duration? =
    mutex.withLock {
      runningJob = job
      runStartMillis = clock.currentTimeMillis()
      pendingRuns[job] = runStartMillis
      sinceLastRun(read().jobsList.filter { it.request.job == job }, runStartMillis)
    }

  /** The time since a job of this worker type and job type last ran, null if none ran. */
  suspend fun endExecution(workerType: MobServeWorkerType, jobType: JobType): Duration? =
    mutex.withLock {
      sinceLastRun(
        read().jobsList.filter {
          it.request.job.workerType == workerType && it.request.jobType == jobType
        },
        clock.currentTimeMillis(),
      )
    }

  /** The interval stored for the request, null for one-time work or an unknown request. */
  suspend fun getExecutionDuration(request: JobRequestProto): Duration? =
    mutex.withLock {
      read().jobsList.firstOrNull { it.request == request }?.repeatIntervalMillis
        ?.takeIf { it > 0L }?.milliseconds
    }

  /** Records the begun runs: each start becomes the last run time of every entry of its job. */
  suspend fun finish() {
    mutex.withLock {
      runningJob ?: return
      runningJob = null
      val runs = pendingRuns.toMap()
      pendingRuns.clear()
      write(
        read().jobsList.map {
          val start = runs[it.request.job]
          if (start != null) it.toBuilder().setLastExecutionMillis(start).build()
          else it
        }
      )
    }
  }

  /** The time since the job last ran, null if it never ran. */
  suspend fun getTimeSinceLastExecution(job: JobProto): Duration? =
    mutex.withLock {
      sinceLastRun(read().jobsList.filter { it.request.job == job }, clock.currentTimeMillis())
    }

  private fun sinceLastRun(entries: List<JobEntry>, now: Long): Duration? {
    val last = entries.maxOfOrNull { it.lastExecutionMillis } ?: return null
    return if (last == 0L) null else (now - last).milliseconds
  }

  private fun read(): JobList {
    val stored = prefs.getString(KEY_JOBS, null) ?: return JobList.DEFAULT_INSTANCE
    return JobList.parseFrom(Base64.decode(stored, Base64.NO_WRAP))
  }

  private fun write(entries: List<JobEntry>) {
    val builder = JobList.newBuilder()
    entries.forEach { builder.addJobs(it) }
    val bytes = builder.build().toByteArray()
    prefs.edit().putString(KEY_JOBS, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
  }

  companion object {
    const val PREFS_NAME = "mobserve_jobs"
    private const val KEY_JOBS = "jobs"
  }
}
