/*
 * Tracks highlighted notifications and schedules one-time WorkManager jobs that run
 * RemoveHighlightWorker when a highlight should end. track stores a HighlightTrackingInfo per key
 * and schedules work for the category time left since posting. onNotificationSeen then reschedules
 * for the lesser of the remaining seen window and the remaining category time, or expires the
 * highlight at once through the listener. pendingByKey and seenTimes are shared under lock, and
 * seen events for keys not yet tracked are remembered briefly so a later track call can apply
 * them. Scheduling and cancelling both pass highlight_expiry_ followed by the key.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl.RemoveHighlightWorker;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import kotlin.comparisons.ComparisonsKt;

/**
 * Implementation of [HighlightExpiryTracker] that schedules expiration events using WorkManager based on [AdvancedOrganizerConfig.rawResultExpiryDurations].
 */
public final class HighlightExpiryTrackerImpl implements HighlightExpiryTracker {

  private static final Logger5 LOG = Logger4.LOGGER;
  public static final int VERSION = 0;
  /**
   * Both how long a seen event for an untracked key is kept and the age limit in wasSeenRecently.
   */
  private static final Duration DEFAULT_TIMEOUT = Duration.ofMinutes(5);
  /**
   * Guards both maps; WorkManager calls and listener callbacks are made after it is released.
   */
  private final Object lock = new Object();
  private final Context context;
  /**
   * Key to HighlightTrackingInfo for highlights currently tracked.
   */
  private final HashMap pendingByKey;
  private final InjectedProvider expiryListenerProvider;
  /**
   * Key to the instant it was seen while untracked, in insertion order so the oldest entries sit
   * at the front; capped at 500 entries.
   */
  private final LinkedHashMap seenTimes;
  private final FlagSource configProvider;
  private final Clock clock;

  public HighlightExpiryTrackerImpl(Context context, InjectedProvider expiryListenerProvider, FlagSource configProvider) {
    this.context = context;
    this.expiryListenerProvider = expiryListenerProvider;
    this.configProvider = configProvider;
    this.pendingByKey = new HashMap();
    this.seenTimes = new LinkedHashMap();
    Clock systemUTC = Clock.systemUTC();
    systemUTC.getClass();
    this.clock = systemUTC;
  }

  /**
   * A null label returns null without reading the config; a null result means seen expiry only in
   * track and never expired in isExpired.
   */
  public final Duration getCategoryTimeout(HighlightLabel modelLabel) {
    return modelLabel != null ? (Duration) ((AdvancedOrganizerConfig) this.configProvider.getValue()).rawResultExpiryDurations.get(modelLabel) : null;
  }

  /**
   * Builds a RemoveHighlightWorker request delayed by delay, carrying key, package, channel and
   * user id as input data and tagged highlight_expiry, and hands it to
   * SafeWorkManager.runWhenUnlocked with the per-key name.
   */
  private final void scheduleExpiryWork(String key, String packageName, String channelId, int userId, Duration delay) {

    String str = "highlight_expiry_".concat(key);
    Pair[] pairs = new Pair[]{new Pair("sbn_key", key), new Pair("package_name", packageName), new Pair("channel_id", channelId), new Pair("user_id", userId)};
    Data.Builder dataBuilder1 = new Data.Builder();
    for (Pair pair : pairs) {
      dataBuilder1.put((String) pair.getFirst(), pair.getSecond());
    }
    OneTimeWorkRequest workRequest =
      (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder)
      ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(RemoveHighlightWorker.class)
            .setInitialDelay(delay))
            .setInputData(dataBuilder1.build()))
            .addTag("highlight_expiry"))
            .build();
    SafeWorkManager.runWhenUnlocked(this.context, new WorkSpecTask(str, workRequest, 
        12));
  }

  /**
   * Uses the same name that scheduleExpiryWork passes for this key.
   */
  private final void cancelExpiryWork(String key) {
    String workName = "highlight_expiry_".concat(key);
    SafeWorkManager.runWhenUnlocked(this.context, new CancelTagTask(workName, 15));
  }

  /**
   * Consumes the stored seen time, which is removed whether or not it counts, and returns true
   * only if it is at most DEFAULT_TIMEOUT old. Example: seen at t, now t plus 4 minutes gives
   * true; t plus 6 minutes gives false. Callers hold the lock.
   */
  private final boolean wasSeenRecently(String key, long postTimestampMillis, Instant postTime, Instant now) {
    Instant seenTime = (Instant) this.seenTimes.remove(key);
    if (seenTime == null) {
      return false;
    }
    // With a known post time, a sighting before the post does not count.
    boolean seenAfterPost = !(postTimestampMillis > 0 && seenTime.isBefore(postTime));
    int cmp = Duration.between(seenTime, now).compareTo(DEFAULT_TIMEOUT);
    return seenAfterPost && cmp <= 0;
  }

  /**
   * Empties both maps under the lock, then hands a StopWordSource task to SafeWorkManager outside
   * it.
   */
  @Override
  public final void clear() {
    synchronized (this.lock) {
      this.pendingByKey.clear();
      this.seenTimes.clear();
    }
    SafeWorkManager.runWhenUnlocked(this.context, new StopWordSource(13));
  }

  /**
   * Drops local state first, then cancels the job scheduled for the key.
   */
  @Override
  public final void onNotificationRemoved(String key) {
    forget(key);
    cancelExpiryWork(key);
  }

  @Override
  public final void onNotificationSeen(String key) {
      HighlightTrackingInfo removed;
      Instant current = this.clock.instant();
      synchronized (this.lock) {
        removed = (HighlightTrackingInfo) this.pendingByKey.get(key);
        if (removed == null) {
          // Untracked key: prune expired entries from the front and stop at the first fresh one.
          // This works because entries are stamped with the current time when inserted, so the
          // oldest come first.
          Iterator it = this.seenTimes.entrySet().iterator();
          while (it.hasNext()) {
            Object next = it.next();
            if (Duration.between((Temporal)((Map.Entry)next).getValue(), current).compareTo(DEFAULT_TIMEOUT) <= 0) break;
            it.remove();
          }
          // Removing before putting moves a repeated key to the end of the insertion order.
          this.seenTimes.remove(key);
          this.seenTimes.put(key, current);
          // Each call adds at most one entry, so dropping the single oldest keeps the size at 500.
          if (this.seenTimes.size() > 500) {
            Iterator it2 = this.seenTimes.entrySet().iterator();
            if (it2.hasNext()) {
              it2.next();
              it2.remove();
            }
          }
          // Remembered for a later track call, which consumes it through wasSeenRecently.
          return;
        }
      }

    // Measured from highlightStartTime, which is the post time or, when that is unknown, the track
    // time.
    Duration timeSpentHighlighted = Duration.between(removed.highlightStartTime, current);
    timeSpentHighlighted.getClass();
    long seenExpiryMinutes = ((AdvancedOrganizerConfig) this.configProvider.getValue()).seenExpiryDurationMinutes;
    Duration seenDuration = Duration.ofMinutes((long) (seenExpiryMinutes));
    seenDuration.getClass();
    // Example: a seen expiry of 30 minutes after 12 minutes highlighted leaves 18; a category
    // timeout of 15 minutes leaves 3, so the new work is delayed 3 minutes.
    Duration remainingSeenTime = seenDuration.minus(timeSpentHighlighted);
    remainingSeenTime.getClass();
    Duration categoryTimeout = removed.categoryTimeout;
    Duration remainingCategoryTime = null;
    if (categoryTimeout != null) {
      remainingCategoryTime = categoryTimeout.minus(timeSpentHighlighted);
    }
    // Either window used up expires now: state and pending job are cleared, then the listener is
    // called directly with a null channel turned into an empty string. A listener exception is
    // logged, not rethrown.
    if (remainingSeenTime.compareTo(Duration.ZERO) <= 0 || remainingCategoryTime != null && remainingCategoryTime.compareTo(Duration.ZERO) <= 0) {
      Logger3 info = (Logger3) LOG.info();
      info.log("Highlight for key: %s expired on seen event.", key);
      String trackedKey = removed.key;
      String pkg = removed.packageName;
      String channel = removed.channelId != null ? removed.channelId : "";
      onNotificationRemoved(trackedKey);
      try {
        ((ExpiryListener) this.expiryListenerProvider.a()).onExpired(trackedKey, pkg, channel, removed.userId);
      } catch (Exception e) {
        ((Logger3) ((Logger3) LOG.error()).withCause(e)).log("Failed to trigger immediate expiry for key: %s", trackedKey);
      }
      return;
    }
    // Otherwise schedules new work for the shorter of the remaining windows.
    Duration minimumDuration = remainingCategoryTime != null ? (Duration) ComparisonsKt.minOf(remainingSeenTime, remainingCategoryTime) : remainingSeenTime;
    String pkg = removed.packageName;
    String channel = removed.channelId;
    scheduleExpiryWork(removed.key, pkg, channel, removed.userId, minimumDuration);
    long encoded = Timespan.pack(StringUtils.scale(minimumDuration.getSeconds(), TimeUnit.SECONDS), StringUtils.scaleInt(minimumDuration.getNano(), TimeUnit.NANOSECONDS));
    ((Logger3) LOG.info()).logFormatted("Notification %s seen. Next expiry in: %s", key, new Timespan(encoded));
  }

  /**
   * Leaves any scheduled job in place; onNotificationRemoved adds the cancel.
   */
  @Override
  public final void forget(String key) {
      synchronized (this.lock) {
        this.pendingByKey.remove(key);
        this.seenTimes.remove(key);
      }
  }

  @Override
  public final void track(NotificationInfo2 info, HighlightLabel modelLabel) {
    Duration categoryTimeout = getCategoryTimeout(modelLabel);
    Instant current = this.clock.instant();
    current.getClass();
    // A post time of zero or less is treated as unknown, and the current instant becomes the
    // highlight start.
    Instant postTime = info.postTime > 0 ? Instant.ofEpochMilli(info.postTime) : current;
      postTime.getClass();
      // No category duration: the key is tracked with a null timeout for seen expiry only. A
      // remembered sighting is applied now; otherwise a job from an earlier track of the key is
      // cancelled, and nothing is scheduled until a seen event.
      if (categoryTimeout == null) {
      Logger3 builder = (Logger3) LOG.info();
      builder.logVerbose("No category expiry duration for key: %s, modelLabel: %s, postTime: %s. Tracking for seen expiry only.",
               info.key, modelLabel, postTime);
      HighlightTrackingInfo replaced;
      boolean seen;
      synchronized (this.lock) {
          replaced = (HighlightTrackingInfo)this.pendingByKey.put(info.key, new HighlightTrackingInfo(info.key, info.packageName,
                  info.channelId, info.userId, postTime, null));
          seen = wasSeenRecently(info.key, info.postTime, postTime, current);
      }
          if (seen) {
        // Runs after the lock is released; it finds the entry just stored and schedules or expires
        // from it.
        onNotificationSeen(info.key);
        return;
      } else if (replaced != null) {
          cancelExpiryWork(info.key);
      }

      return;
    }
    Duration timeSincePost = Duration.between((Temporal)postTime, (Temporal)current);
    timeSincePost.getClass();
    // Example: a 60 minute timeout with a post 45 minutes ago leaves 15 minutes; a post 70 minutes
    // ago leaves minus 10 and takes the branch below.
    Duration remainingCategoryTime = categoryTimeout.minus(timeSincePost);
    remainingCategoryTime.getClass();
    // Already past the timeout: forget the key, cancel only if it was tracked, and schedule
    // nothing.
    if (remainingCategoryTime.compareTo(Duration.ZERO) <= 0) {
      Logger3 logger = (Logger3) LOG.info();
      logger.logVerbose("Notification %s postTime (%s) is already past expiry duration (%s). Skipping scheduling expiry.", info.key,
                 postTime, new Timespan(Timespan.pack(StringUtils.scale(categoryTimeout.getSeconds(), TimeUnit.SECONDS), StringUtils.scaleInt(categoryTimeout.getNano(), TimeUnit.NANOSECONDS))));
      HighlightTrackingInfo removed;
      synchronized (this.lock) {
          this.seenTimes.remove(info.key);
          removed = (HighlightTrackingInfo)this.pendingByKey.remove(info.key);
      }
      if (removed != null) {
          cancelExpiryWork(info.key);

      }
      return;
    }
    Logger3 logger = (Logger3) LOG.info();
    logger.logDetailed("Scheduling expiry for key: %s, modelLabel: %s, postTime: %s, categoryTimeout: %s, remainingCategoryDelay: %s", info.key, modelLabel,
               postTime, new Timespan(Timespan.pack(StringUtils.scale(categoryTimeout.getSeconds(), TimeUnit.SECONDS), StringUtils.scaleInt(categoryTimeout.getNano(), TimeUnit.NANOSECONDS))),
               new Timespan(Timespan.pack(StringUtils.scale(remainingCategoryTime.getSeconds(), TimeUnit.SECONDS), StringUtils.scaleInt(remainingCategoryTime.getNano(), TimeUnit.NANOSECONDS))));
    boolean seen;
    synchronized (this.lock) {
        // The put and the seen check share one locked step, so a sighting recorded between them
        // can't be missed.
        this.pendingByKey.put(info.key, new HighlightTrackingInfo(info.key, info.packageName, info.channelId, info.userId, postTime, categoryTimeout));
        seen = wasSeenRecently(info.key, info.postTime, postTime, current);
    }
    // A recent sighting goes to onNotificationSeen, which picks the shorter window; otherwise the
    // full remaining category time is scheduled.
    if (seen) {
        onNotificationSeen(info.key);

    }

      else {
      scheduleExpiryWork(info.key, info.packageName, info.channelId, info.userId, remainingCategoryTime);
    }
  }

  /**
   * Reads no tracked state and changes none. It returns true once the time since posting reaches
   * the category timeout, for example a 30 minute timeout with a post exactly 30 minutes ago. It
   * returns false when there is no timeout, the post time is zero or less, or the post time lies
   * in the future.
   */
  @Override
  public final boolean isExpired(NotificationInfo2 info, HighlightLabel modelLabel) {
    Duration categoryTimeout = getCategoryTimeout(modelLabel);
    if (categoryTimeout != null && info.postTime > 0) {
      Instant current = this.clock.instant();
      current.getClass();
      Instant postTime = Instant.ofEpochMilli(info.postTime);
      postTime.getClass();
      Duration timeSincePost = Duration.between((Temporal)postTime, (Temporal)current);
      timeSincePost.getClass();
      if (timeSincePost.isNegative()) {
        Logger3 info2 = (Logger3) LOG.info();
        info2.logVerbose("Notification %s has future postTime (%s vs now %s), treating as not expired.", info.key, postTime, current);
        return false;
      }
      return timeSincePost.compareTo(categoryTimeout) >= 0;
    }
    return false;
  }
}
