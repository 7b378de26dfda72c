/*
 * A single provider class whose caseId, fixed at construction, selects what a() returns: fixed
 * strings, string sets, new helper objects, a coroutine scope, or one of the shared executors and
 * dispatchers. Static provide methods first read AppExecutors.initMarker so that AppExecutors is
 * initialized before a holder's executor is read. They then return that executor, or throw
 * NullPointerException when it is null. Cases 8, 12, 16 and 19 delegate to StatsLogging's
 * dispatcher methods.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class ProviderFactory implements DependentProvider {
   /**
    * Chosen once per instance. Cases 0 to 19 have their own values, and any other number yields a
    * new DefaultBinding.
    */
   private final int caseId;

   public ProviderFactory(int caseId) {
      this.caseId = caseId;
   }

   public static ListeningExecutorService provideLiteExecutor() {
      // The unused read only ensures AppExecutors is initialized first.
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = LiteExecutorHolder.executor;
      // throw null raises NullPointerException, so a missing executor fails here rather than at
      // first use.
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static Executor provideIoExecutor() {
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = IoExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ListeningExecutorService provideDefaultExecutor() {
      int marker = AppExecutors.initMarker;
      // Reads the same IoExecutorHolder as provideIoExecutor, so cases 10 and 11 yield one
      // executor under two return types.
      ListeningScheduledExecutorService executor = IoExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ListeningExecutorService provideSerialExecutor() {
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = SerialExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ListeningScheduledExecutorService provideSerialScheduler() {
      int marker = AppExecutors.initMarker;
      // The same serial executor as provideSerialExecutor, returned as a scheduled type; cases 13
      // and 14 share it.
      ListeningScheduledExecutorService executor = SerialExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ScheduledExecutorService provideScheduledExecutor() {
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = ScheduledExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ExecutorService provideExecutorService() {
      int marker = AppExecutors.initMarker;
      ListeningScheduledExecutorService executor = LightExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   public static ListeningExecutorService provideCancellableExecutor() {
      int marker = AppExecutors.initMarker;
      // The same LightExecutorHolder executor as provideExecutorService; cases 17 and 18 share it.
      ListeningScheduledExecutorService executor = LightExecutorHolder.executor;
      if (executor != null) {
         return executor;
      } else {
         throw null;
      }
   }

   /**
    * Computes the value anew on each call. Cases 3 to 7 build new sets, providers, registries or
    * scopes each time, while the executor cases return the shared holder executors.
    */
   @Override
   public final Object a() {
      Object value;
      switch (this.caseId) {
         case 0:
            value = "com.google.android.apps.miphone.astrea.grpc.AstreaGrpcService";
            break;
         case 1:
            value = FlagStore.INSTANCE;
            // A null FlagStore.INSTANCE throws NullPointerException instead of being returned as
            // null.
            if (value == null) {
               throw null;
            }
            break;
         case 2:
            value = "com.google.android.as.oss";
            break;
         case 3:
            value = SetsKt.setOf("com.google.android.apps.pixel.relationships");
            break;
         case 4:
            // A set of two fixed package-name strings, built again on each call.
            value = SetsKt.setOf(new String[]{"com.google.android.apps.messaging", "com.whatsapp"});
            break;
         case 5:
            value = new IndexedProvider(0);
            break;
         case 6:
            value = new ListenerRegistry();
            break;
         case 7: {
            ScopeHolder holder = ScopeHolder.INSTANCE;
            // Each call creates a new CoroutineScope on ScopeHolder.context.
            value = CoroutineScopeKt.CoroutineScope(ScopeHolder.context);
            break;
         }
         case 8:
            value = StatsLogging.provideBackgroundFuture();
            break;
         case 9:
            value = provideLiteExecutor();
            break;
         case 10:
            value = provideIoExecutor();
            break;
         case 11:
            value = provideDefaultExecutor();
            break;
         case 12:
            value = StatsLogging.provideSerialFuture();
            break;
         case 13:
            value = provideSerialExecutor();
            break;
         case 14:
            value = provideSerialScheduler();
            break;
         case 15:
            value = provideScheduledExecutor();
            break;
         case 16:
            value = StatsLogging.provideLightFuture();
            break;
         case 17:
            value = provideExecutorService();
            break;
         case 18:
            value = provideCancellableExecutor();
            break;
         case 19:
            value = StatsLogging.provideSchedulerFuture();
            break;
         // Any caseId outside 0 to 19 falls back here; for example, new ProviderFactory(20).a()
         // returns a new DefaultBinding.
         default:
            value = new DefaultBinding();
      }

      return value;
   }
}
