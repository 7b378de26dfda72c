package unnamed;

import android.content.Context;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;

import java.time.Duration;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches download status checks and schedules delayed download worker runs for summary file
 * groups.
 */
public final class SummariesDownloadScheduler implements StatusListener {
    public static final Logger5 LOGGER = LoggerHolder.LOGGER;
    public final Set pendingFileGroups;
    /**
     * These are initial delays in minutes. The first enqueue waits 10, the second 30, and every
     * later one also 30.
     */
    private static final List RETRY_DELAYS_MINUTES = CollectionsKt.listOf(new Long[]{10L, 30L});
    public final WorkerDependencies dispatcher;
    public final ConfigStore configStore;
    private final Context context;
    private final CoroutineScope scope;
    /**
     * retryIndex is shared by all file groups and only grows, stopping at the size of the delay
     * list.
     */
    private int retryIndex;

    public SummariesDownloadScheduler(Context context, CoroutineScope coroutineScope, WorkerDependencies aeeDispatcher, ConfigStore configStore) {
        coroutineScope.getClass();
        aeeDispatcher.getClass();
        configStore.getClass();
        this.context = context;
        this.scope = coroutineScope;
        this.dispatcher = aeeDispatcher;
        this.configStore = configStore;
        this.pendingFileGroups = new LinkedHashSet();
        SetFactory.getInstance();
    }

    @Override
    public final void onDownloadStatus(String fileGroupName) {
        LOGGER.atInfo().log("[SummariesMdd] checkDownloadStatus: %s", fileGroupName);
        // Returns at once, because the check runs as a coroutine on the scheduler's scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatchLambda(fileGroupName, this, null, 15));
    }

    public final void enqueueDownloadWorker(String fileGroupName) {
        LOGGER.atInfo().log("[SummariesMdd] triggerDownloadWorker for fileGroupName: %s", fileGroupName);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelLoadJob(this, null, 11));

        Data.Builder inputData = new Data.Builder();
        inputData.putString("file_group_name", fileGroupName);

        // Retries use the next delay in the list, then keep the last one.
        WorkRequest workRequest = (WorkRequest) new OneTimeWorkRequest.Builder(SummariesDownloadWorker.class)
                .addTag(SummariesDownloadWorker.tag)
                .setInputData(inputData.build())
                .setConstraints(SummariesDownloadWorker.constraints)
                .setInitialDelay(this.retryIndex < RETRY_DELAYS_MINUTES.size() ? Duration.ofMinutes(((Number) RETRY_DELAYS_MINUTES.get(this.retryIndex++)).longValue()) : Duration.ofMinutes(((Number) CollectionsKt.last(RETRY_DELAYS_MINUTES)).longValue()))
                .build();

        SafeWorkManager.runWhenUnlocked(this.context, new DispatchingCallback(workRequest, 18));

        LOGGER.atInfo().log("[SummariesMdd] %s has been enqueued", SummariesDownloadWorker.tag);
    }
}
