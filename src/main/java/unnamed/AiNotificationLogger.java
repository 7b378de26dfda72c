/*
 * Turns notification organizer and summary measurements into stats atoms along three paths. Value
 * methods put an event code in c and an int in d of a ConfigProto, with long inputs first passing
 * through toClampedLatency. Count methods switch on their argument to pick a SmartSuggestionsCount
 * whose code goes into a CounterProto, and three of them log nothing when the switch yields
 * UNKNOWN_COUNT. recordTaskType logs a SyncStateProto of power and build details, gated per task
 * type by lastLoggedDates, the only state that changes after construction. Each field write goes
 * through builder.ensureMutable and sets a matching presence bit in b.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import java.time.LocalDate;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

// Logs notification organizer and summary metrics as value, counter and sync state atoms.
public final class AiNotificationLogger implements EventLogger {
  /**
   * Used only by recordTaskType to look up the PowerManager.
   */
  public final Context context;
  private final StatsLogging logger;
  private final TimeScale timeScale;
  private final Clock3 clock;
  /**
   * Always starts as AnalyzerConstants.DEFAULT_LOGGER, whatever the constructor receives.
   */
  public final Logger5 settings;
  // Last date key logged per task type, so the sync state is logged at most once a day.
  private final ConcurrentHashMap<TaskType, Integer> lastLoggedDates = new ConcurrentHashMap<>();
  /**
   * Wraps SystemClock.elapsedRealtime, which counts milliseconds since boot including deep sleep.
   * recordTaskType reads it through get and unboxes the result as a Number into the sync atom's i
   * field.
   */
  private final LazyValue uptimeSupplier =
      new LazyValueImpl(() -> SystemClock.elapsedRealtime());

  /**
   * @param logger The atom logging implementation.
   * @param timeScale The time scale used when creating the atom proto for latency events.
   */
  public AiNotificationLogger(
      Context context, StatsLogging logger, TimeScale timeScale, Clock3 clock) {
    super();

    this.context = context;
    this.logger = logger;
    this.timeScale = timeScale;
    this.clock = clock;
    // The settings value comes from a shared constant rather than from any argument, so every
    // instance starts with the same one.
    settings = AnalyzerConstants.DEFAULT_LOGGER;
  }

  /**
   * Sends a latency through the time scale's stretch and then unstretch, then clamps the long
   * result into int range before the cast, so an out-of-range result saturates instead of
   * wrapping. For example, a round-trip value of 3000000000 is stored as 2147483647 and
   * -3000000000 as -2147483648. Results already inside int range pass the clamp unchanged.
   */
  private final int toClampedLatency(long latency) {
    return (int)
        RangesKt.coerceIn(
            timeScale.unstretch(timeScale.stretch(latency)),
            (long) (-2147483648),
            (long) 2147483647);
  }

  /**
   * Logs errorCode as the value of the ENQUEUED_SUMMARIZE_WORK_SIZE event exactly as given, with
   * no scaling or clamping, unlike the long-valued latency methods below.
   */
  @Override
  public final void recordErrorCode(int errorCode) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_ENQUEUED_SUMMARIZE_WORK_SIZE;

    // ensureMutable runs before every field write, and message is read from the builder again
    // afterwards rather than reused, so each write lands on the instance the builder holds at that
    // moment.
    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    // Bit 1 of b pairs with c and bit 2 with d; each write here sets its field and its bit
    // together.
    message.b |= 1;
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = errorCode;
    // The built message goes to the static StatsLogging.logValueEvent, one atom per call.
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Logs one SyncStateProto describing the task type, device power state, uptime and build, but
   * only when no date key is stored for this task type or the stored one differs from today's;
   * other calls just store the key again.
   */
  @Override
  public final void recordTaskType(TaskType taskType) {
    // The calendar date is taken in ZoneHolder.ZONE_ID, so the day boundary that triggers a new
    // sync atom follows that zone. In the key below, month and day stay in separate digits because
    // a day is at most 31 and the month term at most 1200.
    LocalDate now =
        Clock3.now().atZone(ZoneHolder.ZONE_ID).toLocalDate();
    // Date as yyyyMMdd.
    int dateKey = now.getYear() * 10000 + now.getMonthValue() * 100 + now.getDayOfMonth();
    // put stores today's key and returns the previous one in a single atomic step. If two threads
    // record the same task type on the same new day, only the first sees an old or null key and
    // logs.
    Integer previousKey = lastLoggedDates.put(taskType, dateKey);

    // A null previous key means this is the first call for this task type since the instance was
    // created, because the map lives only in this object. The unboxed comparison is reached only
    // when previousKey is non-null.
    if (previousKey == null || previousKey != dateKey) {
      ProtoBuilder protoBuilder = (ProtoBuilder) SyncStateProto.DEFAULT_INSTANCE.newBuilderForType();
      // Every power flag below comes from this PowerManager's state at the time of this call, not
      // when the task ran.
      PowerManager powerManager = context.getSystemService(PowerManager.class);
      long id = taskType.id;

      protoBuilder.ensureMutable();
      SyncStateProto syncStateProto = (SyncStateProto) protoBuilder.message;

      // Each field has its own bit in b: c 1, d 2, e 4, f 8, g 16, h 32, i 64, j 128, k 256, l
      // 512, m 1024. The writes run in a different order than the bits, so bit and field must be
      // matched by name, not by position in the code.
      syncStateProto.b |= 1;
      syncStateProto.c = id;

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 8;
      syncStateProto.f = powerManager.isInteractive();

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 16;
      // isDeviceLightIdleMode exists only from API 33 (TIRAMISU), and the && short-circuits, so
      // older devices record false without calling it.
      syncStateProto.g =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
              && powerManager.isDeviceLightIdleMode();

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 2;
      // d and e take the deep idle and battery saver flags, which unlike g are read on every API
      // level.
      syncStateProto.d = powerManager.isDeviceIdleMode();

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 4;
      syncStateProto.e = powerManager.isPowerSaveMode();

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;

      syncStateProto.b |= 32;
      // h receives the same yyyyMMdd key that was just stored in lastLoggedDates for this task
      // type.
      syncStateProto.h = dateKey;

      // Read right before its write, so i records uptime at logging time.
      long uptimeMillis = ((Number) uptimeSupplier.get()).longValue();
      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 64;
      syncStateProto.i = uptimeMillis;

      int sdkVersion = Build.VERSION.SDK_INT;
      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 128;
      syncStateProto.j = sdkVersion;

      String rawBuildId = Build.ID;
      // Only the first four characters of Build.ID are kept; StringsKt.take returns the whole
      // string when it is shorter, so a three-character ID is stored as is.
      String buildId = StringsKt.take(rawBuildId, 4);
      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;
      syncStateProto.b |= 256;
      syncStateProto.k = buildId;

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;

      syncStateProto.b |= 512;
      // Build.DEVICE and Build.MANUFACTURER are copied whole, with no shortening like the one
      // applied to Build.ID.
      syncStateProto.l = Build.DEVICE;

      protoBuilder.ensureMutable();
      syncStateProto = (SyncStateProto) protoBuilder.message;

      syncStateProto.b |= 1024;
      syncStateProto.m = Build.MANUFACTURER;
      // Sent through the static StatsLogging.logAtom200039 rather than the value or count paths
      // used by the other methods.
      StatsLogging.logAtom200039((SyncStateProto) protoBuilder.build());
    }
  }

  /**
   * Logs the clamped round trip of timestamp as the IMPORTANT_CONTACT_LATENCY value.
   * recordEndTime, recordDuration, recordLatency, recordBytes and recordTimestamp follow the same
   * steps with their own event codes.
   */
  @Override
  public final void recordStartTime(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_ORGANIZER_IMPORTANT_CONTACT_LATENCY;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    message.b |= 1;
    // The event code is written before the latency is computed, but toClampedLatency does not
    // touch the builder, so this order has no effect on the logged atom.
    int latency = toClampedLatency(timestamp);
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = latency;
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Same steps as recordStartTime, filed under LANGUAGE_DETECTION_LATENCY.
   */
  @Override
  public final void recordEndTime(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_ORGANIZER_LANGUAGE_DETECTION_LATENCY;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int code = event.code;

    message.c = code;
    message.b |= 1;
    int latency = toClampedLatency(timestamp);
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = latency;
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Reports timestamp through toClampedLatency under NAIH_MODEL_LATENCY.
   */
  @Override
  public final void recordDuration(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_ORGANIZER_NAIH_MODEL_LATENCY;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int code = event.code;

    message.c = code;
    message.b |= 1;
    int latency = toClampedLatency(timestamp);
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = latency;
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Scam detection latency, clamped to int range like the other long-valued methods.
   */
  @Override
  public final void recordLatency(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_ORGANIZER_SCAM_DETECTION_LATENCY;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int code = event.code;

    message.c = code;
    message.b |= 1;

    int latency = toClampedLatency(timestamp);
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = latency;
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Feeds the organizer TOTAL_LATENCY event with timestamp after the same scaling and clamping.
   */
  @Override
  public final void recordBytes(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_ORGANIZER_TOTAL_LATENCY;
    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int id = event.code;

    message.c = id;
    message.b |= 1;
    int latency = toClampedLatency(timestamp);
    builder.ensureMutable();
    message = (ConfigProto) builder.message;
    message.b |= 2;
    message.d = latency;
    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Logs retryCount unchanged under PENDING_SUMMARIZE_WORK_SIZE. The other int-valued methods up
   * to recordBatchSize differ only in event code and never rescale their argument.
   */
  @Override
  public final void recordRetryCount(int retryCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_PENDING_SUMMARIZE_WORK_SIZE;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;
    message.c = code;

    message.b |= 1;

    builder.ensureMutable();

    message = (ConfigProto) builder.message;

    message.b |= 2;

    message.d = retryCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Logs the summaries model latency through the same stretch, unstretch and clamp as the
   * organizer latency methods.
   */
  @Override
  public final void recordTimestamp(long timestamp) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_MODEL_LATENCY;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    message.b |= 1;

    int latency = toClampedLatency(timestamp);

    builder.ensureMutable();

    message = (ConfigProto) builder.message;

    message.b |= 2;

    message.d = latency;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * itemCount goes into d as given under STRING_LENGTH_NOT_SUMMARIZE; zero and negative values are
   * logged too, since nothing checks the range.
   */
  @Override
  public final void recordItemCount(int itemCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_STRING_LENGTH_NOT_SUMMARIZE;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    message.b |= 1;
    builder.ensureMutable();
    message = (ConfigProto) builder.message;

    message.b |= 2;
    message.d = itemCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Same shape as recordItemCount, under the group variant STRING_LENGTH_NOT_SUMMARIZE_GROUP.
   */
  @Override
  public final void recordSuccessCount(int successCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_STRING_LENGTH_NOT_SUMMARIZE_GROUP;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    message.b |= 1;
    builder.ensureMutable();
    message = (ConfigProto) builder.message;

    message.b |= 2;
    message.d = successCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * failureCount is logged unchanged as the STRING_LENGTH_TO_SUMMARIZE value.
   */
  @Override
  public final void recordFailureCount(int failureCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_STRING_LENGTH_TO_SUMMARIZE;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;

    message.b |= 1;
    builder.ensureMutable();
    message = (ConfigProto) builder.message;

    message.b |= 2;
    message.d = failureCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Group counterpart of recordFailureCount, under STRING_LENGTH_TO_SUMMARIZE_GROUP.
   */
  @Override
  public final void recordSkippedCount(int skippedCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_STRING_LENGTH_TO_SUMMARIZE_GROUP;

    builder.ensureMutable();

    ConfigProto message = (ConfigProto) builder.message;

    int code = event.code;

    message.c = code;
    message.b |= 1;

    builder.ensureMutable();

    message = (ConfigProto) builder.message;

    message.b |= 2;
    message.d = skippedCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * cancelCount is logged unchanged as the SUMMARY_CHAR_LENGTH value.
   */
  @Override
  public final void recordCancelCount(int cancelCount) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_SUMMARY_CHAR_LENGTH;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int code = event.code;
    message.c = code;
    message.b |= 1;
    builder.ensureMutable();

    message = (ConfigProto) builder.message;
    message.b |= 2;

    message.d = cancelCount;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * timeout is logged unchanged as the WORDS_NOT_SUMMARIZE value.
   */
  @Override
  public final void recordTimeoutCount(int timeout) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_WORDS_NOT_SUMMARIZE;

    builder.ensureMutable();
    ConfigProto message = (ConfigProto) builder.message;
    int id = event.code;

    message.c = id;
    message.b |= 1;
    builder.ensureMutable();

    message = (ConfigProto) builder.message;

    message.b |= 2;
    message.d = timeout;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Logs retryAttempts unchanged under WORDS_NOT_SUMMARIZE_GROUP.
   */
  @Override
  public final void recordRetryAttempts(int retryAttempts) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_WORDS_NOT_SUMMARIZE_GROUP;

    builder.ensureMutable();

    ConfigProto protoMessage = (ConfigProto) builder.message;

    int code = event.code;
    protoMessage.c = code;

    protoMessage.b |= 1;

    builder.ensureMutable();

    protoMessage = (ConfigProto) builder.message;

    protoMessage.b |= 2;

    protoMessage.d = retryAttempts;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * size is logged unchanged as the WORDS_TO_SUMMARIZE value.
   */
  @Override
  public final void recordQueueSize(int size) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();
    SmartSuggestionsEvent event =
        SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_WORDS_TO_SUMMARIZE;

    builder.ensureMutable();

    ConfigProto protoMessage = (ConfigProto) builder.message;

    int code = event.code;

    protoMessage.c = code;
    protoMessage.b |= 1;

    builder.ensureMutable();

    protoMessage = (ConfigProto) builder.message;

    protoMessage.b |= 2;
    protoMessage.d = size;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * batchSize goes into d unchanged under WORDS_TO_SUMMARIZE_GROUP; this is the last of the plain
   * value methods.
   */
  @Override
  public final void recordBatchSize(int batchSize) {
    ProtoBuilder builder = (ProtoBuilder) ConfigProto.DEFAULT_INSTANCE.newBuilderForType();

    SmartSuggestionsEvent event = SmartSuggestionsEvent.AIAI_NOTIFICATION_SUMMARIES_WORDS_TO_SUMMARIZE_GROUP;

    builder.ensureMutable();

    ConfigProto protoMessage = (ConfigProto) builder.message;

    int code = event.code;

    protoMessage.c = code;
    protoMessage.b |= 1;

    builder.ensureMutable();

    protoMessage = (ConfigProto) builder.message;

    protoMessage.b |= 2;

    protoMessage.d = batchSize;

    StatsLogging.logValueEvent((ConfigProto) builder.build());
  }

  /**
   * Always logs exactly one counter, since its switch has no UNKNOWN_COUNT branch: any pageCount
   * other than 1 or 2 lands on DETECT_LANGUAGE_UNSUPPORTED.
   */
  @Override
  public final void recordPageCount(
      int pageCount) {
    int i = FeatureFlags.DEFAULT_VALUE;
    int i2 =
        MetricEvent.DEFAULT_VALUE;
    int i3 =
        MetricCodes.DEFAULT_VALUE;
    SmartSuggestionsCount smartSuggestionsCount;
    // Subtracting 1 makes the argument one-based. pageCount 1 gives case 0 and
    // DETECT_LANGUAGE_SUCCESS, and 2 gives case 1 and DETECT_LANGUAGE_FAIL. 0 gives -1 and falls
    // to the default.
    switch (pageCount - 1) {
      case 0:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DETECT_LANGUAGE_SUCCESS;
        break;
      case 1:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DETECT_LANGUAGE_FAIL;
        break;
      default:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DETECT_LANGUAGE_UNSUPPORTED;
    }
    ProtoBuilder builder =
      (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();

    builder.ensureMutable();

    CounterProto protoMessage = (CounterProto) builder.message;
    int metricId = smartSuggestionsCount.code;

    // Only c and its bit 1 are set; a counter atom carries the count code and no separate value.
    protoMessage.c = metricId;

    protoMessage.b |= 1;

    StatsLogging.logCountEvent((CounterProto) builder.build());
  }

  /**
   * Maps resultCount to one NAIH inference counter and logs it once.
   */
  @Override
  public final void recordResultCount(int resultCount) {
    CounterProto counterProto;
    int i = NotificationFlags.DEFAULT_VALUE;
    int i2 = FeatureFlags.DEFAULT_VALUE;
    int i3 =
        MetricEvent.DEFAULT_VALUE;
    SmartSuggestionsCount smartSuggestionsCount;
    // The cases start at 1, so resultCount 2 through 20 select a counter; for example, 3 gives
    // case 2 and INFERENCE_SUCCESS. resultCount 1, 0, negatives and anything above 20 reach the
    // default.
    switch (resultCount - 1) {
      case 1:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ATTEMPT;
        break;
      case 2:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_SUCCESS;
        break;
      case 3:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR;
        break;
      case 4:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_UNSPECIFIED;
        break;
      case 5:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_MODEL_NOT_AVAILABLE;
        break;
      case 6:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_TIMEOUT;
        break;
      case 7:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_CODE_UNKNOWN;
        break;
      case 8:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_BAD_DATA;
        break;
      case 9:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_BAD_REQUEST;
        break;
      case 10:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_REQUEST_PROCESSING_ERROR;
        break;
      case 11:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_COMPUTE_ERROR;
        break;
      case 12:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_IPC_ERROR;
        break;
      case 13:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_NOT_AVAILABLE;
        break;
      case 14:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_BUSY;
        break;
      case 15:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_SERVICE_PROCESSING_ERROR;
        break;
      case 16:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_RESPONSE_PROCESSING_ERROR;
        break;
      case 17:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_REQUEST_TOO_LARGE;
        break;
      case 18:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_INTERNAL_ERROR;
        break;
      case 19:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_NAIH_INFERENCE_ERROR_RESPONSE_GENERATION_ERROR;
        break;
      default:
        smartSuggestionsCount = SmartSuggestionsCount.UNKNOWN_COUNT;
    }
    // UNKNOWN_COUNT acts as a skip marker here: for unmapped inputs no CounterProto is built and
    // nothing is logged.
    if (smartSuggestionsCount != SmartSuggestionsCount.UNKNOWN_COUNT) {
      ProtoBuilder builder = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();

      builder.ensureMutable();

      counterProto = (CounterProto) builder.message;

      int code = smartSuggestionsCount.code;

      counterProto.c = code;

      counterProto.b |= 1;
      CounterProto protoMessage1 = (CounterProto) builder.build();
      StatsLogging.logCountEvent(protoMessage1);
    }
  }

  /**
   * Maps matchCount to one organizer counter and logs it once.
   */
  @Override
  public final void recordMatchCount(int matchCount) {
    int i = NotificationFlags.DEFAULT_VALUE;
    int i2 = FeatureFlags.DEFAULT_VALUE;
    int i3 =
        MetricCodes.DEFAULT_VALUE;
    SmartSuggestionsCount smartSuggestionsCount;
    // Only matchCount 2 through 8 select a counter. For example, 2 gives case 1 and MODEL_ACCESS,
    // and 8 gives case 7 and LANG_DETECT_FAIL_CLASSIFIED_FAIL. Every other value reaches the
    // default.
    switch (matchCount - 1) {
      case 1:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_MODEL_ACCESS;
        break;
      case 2:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_FEEDBACK_START;
        break;
      case 3:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_FEEDBACK_COMPLETED;
        break;
      case 4:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_EXEMPTED;
        break;
      case 5:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_LANG_DETECT_FAIL_PROCEEDED_TO_CLASSIFIER;
        break;
      case 6:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_LANG_DETECT_FAIL_CLASSIFIED_SUCCESS;
        break;
      case 7:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_ORGANIZER_LANG_DETECT_FAIL_CLASSIFIED_FAIL;
        break;
      default:
        smartSuggestionsCount = SmartSuggestionsCount.UNKNOWN_COUNT;
    }
    // Unmapped inputs return without building or logging anything.
    if (smartSuggestionsCount != SmartSuggestionsCount.UNKNOWN_COUNT) {
      ProtoBuilder builder = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();
      builder.ensureMutable();
      CounterProto protoMessage = (CounterProto) builder.message;

      int code = smartSuggestionsCount.code;
      protoMessage.c = code;
      protoMessage.b |= 1;

      StatsLogging.logCountEvent((CounterProto) builder.build());
    }
  }

  /**
   * Maps errorCount to one of 32 summaries counters covering eligibility, generation outcomes,
   * feedback and language detection, and logs it once.
   */
  @Override
  public final void recordErrorCount(int errorCount) {
    int i = NotificationFlags.DEFAULT_VALUE;
    int i2 = MetricEvent.DEFAULT_VALUE;
    int i3 =
        MetricCodes.DEFAULT_VALUE;
    SmartSuggestionsCount smartSuggestionsCount;
    // errorCount 2 through 33 select a counter. For example, 14 gives case 13 and
    // SUMMARIES_GENERATED, and 33 gives case 32 and GENERATED_TOO_LONG_SUMMARY. 1 and values
    // outside that span reach the default.
    switch (errorCount - 1) {
      case 1:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_MESSAGE_NOTIFICATIONS;
        break;
      case 2:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_EXCLUDED_PACKAGE;
        break;
      case 3:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_HAS_SUMMARIZED_CONTENT;
        break;
      case 4:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_ORGANIZER_CLASSIFIED;
        break;
      case 5:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_EMPTY_SENDER;
        break;
      case 6:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_UNKNOWN_LANGUAGE;
        break;
      case 7:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_UNSUPPORTED_LANGUAGE;
        break;
      case 8:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_WORD_COUNT_INVALID;
        break;
      case 9:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOTIFICATIONS_ELIGIBLE_FOR_SUMMARY;
        break;
      case 10:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_TRIGGERED_AT_SCREEN_ON;
        break;
      case 11:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_TRIGGERED_AT_SCREEN_OFF;
        break;
      case 12:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DO_WORK;
        break;
      case 13:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED;
        break;
      case 14:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_IN_CHARGING;
        break;
      case 15:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_SUCCESS;
        break;
      case 16:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_MODEL_NOT_AVAILABLE;
        break;
      case 17:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_INFERENCE_ERROR_CANNED;
        break;
      case 18:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_INFERENCE_ERROR_REQUEST_NOT_SAFE;
        break;
      case 19:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_INFERENCE_ERROR_RESPONSE_NOT_SAFE;
        break;
      case 20:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_INFERENCE_ERROR_SAFETY_ERROR;
        break;
      case 21:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_INFERENCE_TIMEOUT;
        break;
      case 22:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_SENSITIVE_MODEL_ERROR;
        break;
      case 23:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_SENSITIVE_ISSUE;
        break;
      case 24:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_SENSITIVE_SUMMARY;
        break;
      case 25:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_DAILY_LIMIT;
        break;
      case 26:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_NOT_GENERATED_POWER_SAVE_MODE;
        break;
      case 27:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_FEEDBACK_START;
        break;
      case 28:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_FEEDBACK_COMPLETED;
        break;
      case 29:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DETECT_LANGUAGE_JP;
        break;
      case 30:
        smartSuggestionsCount = SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_DETECT_LANGUAGE_DE;
        break;
      case 31:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_TOTAL_INFERENCE_ERROR;
        break;
      case 32:
        smartSuggestionsCount =
            SmartSuggestionsCount.AIAI_NOTIFICATION_SUMMARIES_GENERATED_TOO_LONG_SUMMARY;
        break;
      default:
        smartSuggestionsCount = SmartSuggestionsCount.UNKNOWN_COUNT;
    }
    // As in the other two switch-based methods that can skip, UNKNOWN_COUNT ends the call with
    // nothing logged.
    if (smartSuggestionsCount != SmartSuggestionsCount.UNKNOWN_COUNT) {
      ProtoBuilder builder = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();

      builder.ensureMutable();
      CounterProto protoMessage = (CounterProto) builder.message;

      int code = smartSuggestionsCount.code;
      protoMessage.c = code;
      protoMessage.b |= 1;

      StatsLogging.logCountEvent((CounterProto) builder.build());
    }
  }
}
