package com.google.mobserve.jobscheduler.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.Clock;
import unnamed.JobPolicyConfig;
import unnamed.JobProto;
import unnamed.JobRepository;
import unnamed.JobRequestProto;
import unnamed.JobType;
import unnamed.MobServeScheduler;
import unnamed.MobServeWorkerFactory;
import unnamed.MobServeWorkerType;
import unnamed.MonitoringConfig;
import unnamed.ThresholdConfig;
import unnamed.ThresholdProto;
import unnamed.WorkerParamsProto;
import unnamed.WorkerType;

/** The monitoring worker as WorkManager runs it, rescheduling an overdue downloading job. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class MonitoringWorkerTest {
    private static final long HOUR = 3_600_000L;

    /** A MobServe clock whose time the test sets. */
    private static final class TestClock extends Clock {
        long now = 1_000_000_000L;

        TestClock(Map<MobServeWorkerType, Long> intervals, Map<MobServeWorkerType, ThresholdConfig> thresholds) {
            super(intervals, thresholds);
        }

        @Override
        public long currentTimeMillis() {
            return now;
        }
    }

    private static ThresholdProto threshold(double ratio, int networkType, boolean charging) {
        return ThresholdProto.newBuilder().setRatio(ratio).setNetworkType(networkType).setRequiresCharging(charging).build();
    }

    private static Object blocking(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.invoke(scope, cont));
    }

    @Test
    public void overdueJobGetsOneTimeWorkWithTheHighestThresholdBelowItsRatio() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // Thresholds 1.5, 2.0 and 3.0; wire network numbers 1 connected, 2 unmetered.
        ThresholdConfig thresholds = ThresholdConfig.newBuilder()
                .addThresholds(threshold(1.5, 1, false))
                .addThresholds(threshold(2.0, 2, true))
                .addThresholds(threshold(3.0, 2, true))
                .build();
        TestClock clock = new TestClock(Collections.singletonMap(MobServeWorkerType.WORKER_TYPE_DOWNLOADING, HOUR),
                Collections.singletonMap(MobServeWorkerType.WORKER_TYPE_DOWNLOADING, thresholds));
        JobRepository repository = new JobRepository(context, clock);
        MobServeScheduler scheduler = new MobServeScheduler(context, repository);
        WorkerParamsProto params = WorkerParamsProto.newBuilder().setTaskTag("download").build();
        JobProto job = JobProto.newBuilder().setWorkerType(MobServeWorkerType.WORKER_TYPE_DOWNLOADING)
                .setWorkerParams(params).build();
        JobRequestProto periodic = JobRequestProto.newBuilder().setJob(job).setJobType(JobType.JOB_TYPE_PERIODIC).build();
        blocking((scope, cont) -> repository.putJob(periodic, JobPolicyConfig.DEFAULT_INSTANCE, HOUR, (kotlin.coroutines.Continuation) cont));
        // The job last ran 2.5 intervals before the monitoring run.
        blocking((scope, cont) -> repository.beginExecution(job, (kotlin.coroutines.Continuation) cont));
        blocking((scope, cont) -> repository.finish((kotlin.coroutines.Continuation) cont));
        clock.now += 9_000_000L;

        MonitoringConfig monitoring = new MonitoringConfig(24 * HOUR, JobPolicyConfig.DEFAULT_INSTANCE);
        MonitoringWorker worker = TestListenableWorkerBuilder.from(context, MonitoringWorker.class)
                .setWorkerFactory(new MobServeWorkerFactory(scheduler, GlobalScope.INSTANCE, repository, clock, monitoring, null))
                .build();
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        List<WorkInfo> oneTime = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(MobServeScheduler.uniqueName(WorkerType.DOWNLOADING, params, JobType.JOB_TYPE_ONE_TIME)).get();
        assertEquals(1, oneTime.size());
        Constraints constraints = oneTime.get(0).getConstraints();
        // The 2.0 threshold: unmetered network and charging.
        assertEquals(NetworkType.UNMETERED, constraints.getRequiredNetworkType());
        assertTrue(constraints.requiresCharging());
        assertFalse(constraints.requiresDeviceIdle());
        // The monitoring job keeps itself and the periodic job scheduled.
        assertEquals(1, WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(MobServeScheduler.uniqueName(WorkerType.MONITORING, null, JobType.JOB_TYPE_PERIODIC)).get().size());
    }
}
