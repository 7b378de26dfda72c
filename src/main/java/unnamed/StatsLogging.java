/*
 * Static helpers that write fixed-layout platform StatsLog atoms from proto events, build an async
 * gRPC client stub, react to location config changes, and wrap shared executors as coroutine
 * dispatchers. Each log method reads fields, writes them in a fixed order to a StatsEvent.Builder
 * after setAtomId, enables the pooled buffer, and writes the built event. The dispatcher methods
 * read AppExecutors.initMarker first so that AppExecutors is initialized before a holder is read.
 */
package unnamed;

import android.util.StatsEvent;
import android.util.StatsLog;
import io.grpc.CallOptions;
import io.grpc.Channel;

import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class StatsLogging {
   /**
    * volatile, so a value written by one thread is seen by others without locking.
    */
   public static volatile efj sharedInstance;

   private StatsLogging() {
   }

   public StatsLogging(int unused) {
   }

   /**
    * Call options are ebz.a with the StubTypeOption.a option set to StubType.ASYNC.
    */
   public static GrpcClientStub newGrpcClient(Channel channel) {
      CallOptions options = CallOptions.DEFAULT.withOption(StubTypeOption.a, StubType.ASYNC);
      return new GrpcClientStub(channel, options, null);
   }

   public static final void log(CategoryStateProto event) {
      int fieldC = event.c;
      int mode = WorkModeConstants.fromIndex(event.d);
      // A fromIndex result of 0 is replaced by DEFAULT_INDEX, and the written value is mode - 1;
      // for example, 3 is logged as 2.
      if (mode == 0) {
         mode = WorkModeConstants.DEFAULT_INDEX;
      }

      int fieldE = event.e;
      int fieldF = event.f;
      int fieldG = event.g;
      StatsEvent.Builder builder = StatsEvent.newBuilder();
      // Each write fills the next atom field, so the order and the write types must match the
      // atom's layout.
      builder.setAtomId(200067);
      builder.writeInt(fieldC);
      builder.writeInt(mode + -1);
      builder.writeInt(fieldE);
      builder.writeInt(fieldF);
      builder.writeInt(fieldG);
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
   }

   public static final void logCountEvent(CounterProto event) {
      SmartSuggestionsEvent countType = SmartSuggestionsEvent.forNumber(event.c);
      // Numbers that forNumber cannot map fall back to UNKNOWN_COUNT, so an event is still written
      // with that value.
      if (countType == null) {
         countType = SmartSuggestionsEvent.UNKNOWN_COUNT;
      }

      StatsEvent.Builder builder = StatsEvent.newBuilder();
      builder.setAtomId(200053);
      builder.writeInt(countType.value);
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
   }

   public static final void logAtom200039(SyncStateProto event) {
      long fieldC = event.c;
      boolean fieldD = event.d;
      boolean fieldE = event.e;
      boolean fieldF = event.f;
      boolean fieldG = event.g;
      int fieldH = event.h;
      long fieldI = event.i;
      int fieldJ = event.j;
      String fieldK = event.k;
      String fieldL = event.l;
      String fieldM = event.m;
      StatsEvent.Builder builder = StatsEvent.newBuilder();
      // Eleven values in order: a long, four booleans, an int, a long, an int and three strings.
      builder.setAtomId(200039);
      builder.writeLong(fieldC);
      builder.writeBoolean(fieldD);
      builder.writeBoolean(fieldE);
      builder.writeBoolean(fieldF);
      builder.writeBoolean(fieldG);
      builder.writeInt(fieldH);
      builder.writeLong(fieldI);
      builder.writeInt(fieldJ);
      builder.writeString(fieldK);
      builder.writeString(fieldL);
      builder.writeString(fieldM);
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
   }

   public static final void logValueEvent(ConfigProto event) {
      MetricName metric = MetricName.forNumber(event.c);
      // The same fallback as for counts: unmapped numbers log MetricName.UNKNOWN_VALUE's value,
      // followed by field d.
      if (metric == null) {
         metric = MetricName.UNKNOWN_VALUE;
      }

      int fieldD = event.d;
      StatsEvent.Builder builder = StatsEvent.newBuilder();
      builder.setAtomId(200052);
      builder.writeInt(metric.value);
      builder.writeInt(fieldD);
      builder.usePooledBuffer();
      StatsLog.write(builder.build());
   }

   public static final void onLocationConfigChanged(AndroidLocationTracker tracker, LocationConfig config) {
      ((LogStatement)AndroidLocationTracker.LOGGER.d()).q("Location config changed: %s", config);
      tracker.restartIfTracking();
   }

   /**
    * Wraps the background holder's executor as a CoroutineDispatcher; each call wraps it again.
    */
   public static CoroutineDispatcher provideBackgroundFuture() {
      // The unused read only ensures AppExecutors is initialized first.
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = BackgroundExecutorHolder.executor;
      return ExecutorsKt.from(executor);
   }

   public static CoroutineDispatcher provideSerialFuture() {
      int marker = AppExecutors.initMarker;
      // SerialExecutorHolder is the same holder that ProviderFactory cases 13 and 14 return
      // directly.
      ListeningScheduledExecutorService executor = SerialExecutorHolder.executor;
      return ExecutorsKt.from(executor);
   }

   public static CoroutineDispatcher provideLightFuture() {
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = LightExecutorHolder.executor;
      return ExecutorsKt.from(executor);
   }

   public static CoroutineDispatcher provideSchedulerFuture() {
      int marker = AppExecutors.initMarker;
      // Reads SchedulerExecutorHolder, which is a different holder from the
      // ScheduledExecutorHolder used by provideScheduledExecutor.
      ListeningScheduledExecutorService executor = SchedulerExecutorHolder.executor;
      return ExecutorsKt.from(executor);
   }

   /** Records one use of the named stat (e.g. NotificationOtpDetectionHelper.CLASSIFIER_STAT). */
   public static final void record(String stat) {
      ((LogStatement) GoogleLogger.forInjectedClassName("StatsLogging").j()).q("stat: %s", stat);
   }
}
