package com.google.android.libraries.mdi.download.workmanager.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.OptionalValue;
import unnamed.PeriodicTask;
import unnamed.SchedulerProvider;

/**
 * Runs one periodic task of the file group downloader: the task whose tag the work request
 * carries among its tags is handed to the downloader, and the work succeeds when it is done.
 */
public final class PeriodicWorker extends ListenableWorker {
    private final SchedulerProvider scheduler;
    private final ListeningExecutorService executor;
    private final OptionalValue extra;

    public PeriodicWorker(Context context, WorkerParameters params, SchedulerProvider scheduler,
            ListeningExecutorService executor, OptionalValue extra) {
        super(context, params);
        this.scheduler = scheduler;
        this.executor = executor;
        this.extra = extra;
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        for (PeriodicTask task : scheduler.getTasks()) {
            if (getTags().contains(task.tag)) {
                return FluentFuture.from(scheduler.handleTask(task.tag))
                        .transform(unused -> ListenableWorker.Result.success(), executor)
                        .catching(Exception.class, e -> ListenableWorker.Result.failure(), executor);
            }
        }
        return Futures.immediateFuture(ListenableWorker.Result.failure());
    }
}
