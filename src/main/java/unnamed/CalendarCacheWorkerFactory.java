/*
 * WorkManager factory that builds a CalendarCacheRefreshWorker with a calendar cache repository
 * taken from the held provider, and declines every other worker class.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

public final class CalendarCacheWorkerFactory extends WorkerFactory {
    final RepositoryProviderHolder workerProvider;

    public CalendarCacheWorkerFactory(RepositoryProviderHolder workerProvider) {
        super();
        this.workerProvider = workerProvider;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters params) {
        RepositoryProviderHolder provider;
        // The match is on the exact binary class name, so a worker of any other class, subclasses
        // included, is not built here.
        if (!Intrinsics.areEqual(workerClassName, CalendarCacheRefreshWorker.class.getName())) {
            provider = null;
        } else {
            provider = workerProvider;
        }
        if (provider != null) {
            // The repository is fetched from the provider on each matching call. A null from it
            // throws NullPointerException, and a provider or repository of another type fails the
            // casts.
            return new CalendarCacheRefreshWorker(appContext, params, Objects.requireNonNull((CalendarCacheRepository) ((InjectedProvider) provider.repositoryProvider).a()));
        }
        // Returning null lets WorkManager fall back to its default worker creation.
        return null;
    }
}
