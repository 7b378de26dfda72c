package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

public final class HighlightWorkerFactory2 extends WorkerFactory {
   final WorkerDependencies dependencies;

   public HighlightWorkerFactory2(WorkerDependencies dependencies) {
      super();
      this.dependencies = dependencies;
   }

   // Creates the worker only for the highlight model download worker class.
   @Override
   public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
      HighlightModelDownloadWorker worker = null;
      WorkerDependencies matched;
      // Any other worker class name yields null and builds nothing.
      if (!Intrinsics.areEqual(workerClassName, HighlightModelDownloadWorker.class.getName())) {
         matched = null;
      } else {
         matched = this.dependencies;
      }

      if (matched != null) {
         // Each worker fetches fresh values from the three providers, which must be InjectedProvider instances.
         // requireNonNull throws NullPointerException if any of them yields null.
         worker = new HighlightModelDownloadWorker(appContext, workerParameters,
               Objects.requireNonNull((CoroutineScope) ((InjectedProvider) matched.coroutineProvider).a()),
               Objects.requireNonNull((FlagSource) ((InjectedProvider) matched.settingsProvider).a()),
               Objects.requireNonNull((ModelManager) ((InjectedProvider) matched.modelManagerProvider).a()));
      }

      return worker;
   }
}
