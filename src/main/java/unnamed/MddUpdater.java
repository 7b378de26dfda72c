/*
 * Fetches the classifier's model files and reports progress through a state flow. fetchModelFiles
 * first checks the file group status. When the files are not yet downloaded, it sets
 * STATE_REQUEST_FAILED and, outside the nonpersistent process, launches a ModelLoadJob and
 * enqueues a RefreshFileGroupWorker with a growing delay. When they are downloaded, it reads each
 * file into a map, sets STATE_REQUEST_COMPLETED, tells the listeners and, outside the
 * nonpersistent process, broadcasts completion. Clients join through registerCallback, which in
 * the nonpersistent process also registers a receiver for that broadcast once, and they leave
 * through unregisterCallback.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;

import java.time.Duration;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;
import androidx.work.Constraints;
import androidx.work.NetworkType;

public final class MddUpdater implements ClassifierSettings {
    public static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    private static final Constraints WORK_CONSTRAINTS;
    /**
     * Delays in seconds for successive retry workers, indexed by retryCount.
     */
    private static final List RETRY_DELAYS_SECONDS;
    public final FileDispatcher dispatcher;
    public final MutableStateFlow state;
    private final Context context;
    public final CoroutineScope scope;
    private final WorkerDependencies fileReader;
    public final ClassificationSource bundleClassifier;
    /**
     * Index of the next retry delay. It rises only while below the list size, so failures wait 10,
     * 600, then 1800 seconds, and every later failure waits 1800 seconds again.
     */
    private int retryCount;
    /**
     * Ensures the completion receiver is registered at most once per instance.
     */
    private boolean receiverRegistered;
    /**
     * Registered client callbacks. When the last one is removed, the worker tag is dispatched
     * through SafeWorkManager.
     */
    public final Set clientCallbacks;
    private final RefreshCompletedReceiver broadcastReceiver;
    /** Told after each successful fetch that the Play Store categories are to be read again. */
    private final Set<ClassifierSettings.Listener> listeners = new java.util.concurrent.CopyOnWriteArraySet<>();

    public MddUpdater(Context context, CoroutineScope scope, WorkerDependencies fileReader, ClassificationSource bundleClassifier, FileDispatcher dispatcher) {
        scope.getClass();
        fileReader.getClass();
        bundleClassifier.getClass();
        dispatcher.getClass();
        this.context = context;
        this.scope = scope;
        this.fileReader = fileReader;
        this.bundleClassifier = bundleClassifier;
        this.dispatcher = dispatcher;
        this.state = StateFlowKt.MutableStateFlow(RequestState.STATE_NONE);
        this.clientCallbacks = new LinkedHashSet();
        this.broadcastReceiver = new RefreshCompletedReceiver(this);
    }

    /**
     * True when the current process name contains "nonpersistent", compared case-sensitively. It
     * decides which process schedules retries and broadcasts, and which one listens.
     */
    private static final boolean isNonpersistentProcess() {
        String str = Application.getProcessName();
        str.getClass();
        return StringsKt.contains(str, "nonpersistent", false);
    }

    @Override
    public final void refreshFileGroup() {
        Logger5 logger5 = LOGGER;
        LogBuilder info = logger5.info();
        int size = this.clientCallbacks.size();
        ((Logger3) info).logFormatCount("[MddUpdater] refreshFileGroup called, mddClientCallback.size=%d", size);
        // The refresh runs asynchronously in scope, so this returns before any file is fetched.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelLoadJob(this, null, 5));
    }

    @Override
    public final void registerCallback(CategoryObserver callback) {
        callback.getClass();
        this.clientCallbacks.add(callback);
        // The receiver is registered only in the nonpersistent process, which is the one process
        // where fetchModelFiles does not send the completion broadcast.
        if (!this.receiverRegistered && isNonpersistentProcess()) {
            this.context.registerReceiver(this.broadcastReceiver,
                    new IntentFilter("com.google.android.apps.miphone.nas.intelligence.smartnotification.REFRESH_FILE_GROUP_COMPLETED"),
                    null, null, 2);
            this.receiverRegistered = true;
        }
        // Each callback also gets its own subscription to the bundle classifier's
        // BUNDLE_CLASSIFIER section.
        this.bundleClassifier.subscribe(CacheSection.BUNDLE_CLASSIFIER, new BundleClassifierCallback(this, callback, 1));
    }

    @Override
    public final void unregisterCallback(CategoryObserver callback) {
        callback.getClass();
        this.clientCallbacks.remove(callback);
        Set set = this.clientCallbacks;
        // Nothing more happens while other clients remain.
        if (!set.isEmpty()) {
            return;
        }
        Context context = this.context;
        String str = RefreshFileGroupWorker.tag;
        SafeWorkManager.runWhenUnlocked(context, new DispatchingCallback(str, 19));
    }

    @Override
    public final void addListener(ClassifierSettings.Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void removeListener(ClassifierSettings.Listener listener) {
        this.listeners.remove(listener);
    }

    public final Object fetchModelFiles(ModelFileGroup fileGroup) {
        int status = ModelFileStatus.modelFileStatusOf(fileGroup.status);
        // A zero lookup result falls back to the default status
        if ((status == 0 ? ModelFileStatus.DEFAULT : status) != ModelFileStatus.DOWNLOADED) {
            Logger5 logger5 = LOGGER;
            ((Logger3) logger5.warn()).log("[MddUpdater] The model file has not been downloaded in MDD side yet!");
            // Retries are scheduled only outside the nonpersistent process. Inside it, the call
            // just records failure and returns an empty map.
            if (!isNonpersistentProcess()) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelLoadJob(this, null, 6, null));
                WorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(RefreshFileGroupWorker.class);
                String tag = RefreshFileGroupWorker.tag;
                // The worker is tagged and runs only under WORK_CONSTRAINTS, which need a battery
                // that is not low and a connected network.
                WorkRequest.Builder workRequestBuilderSetConstraints = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) workRequestBuilder.addTag(tag))
                        .setConstraints(WORK_CONSTRAINTS);
                int retryIndex = this.retryCount;
                List delays = RETRY_DELAYS_SECONDS;
                Duration initialDelay;
                // Once retryCount reaches the list size, the last delay is reused and retryCount
                // stops growing. For example, on the fourth failure retryCount is 3, equal to the
                // size, so the delay is 1800 seconds.
                if (retryIndex >= delays.size()) {
                    initialDelay = Duration.ofSeconds(((Number) CollectionsKt.last(delays)).longValue());
                    initialDelay.getClass();
                } else {
                    // retryCount is read and then incremented after the lookup, so the first
                    // failure uses index 0 and waits 10 seconds.
                    initialDelay = Duration.ofSeconds(((Number) delays.get(this.retryCount++)).longValue());
                    initialDelay.getClass();
                }
                OneTimeWorkRequest oneTimeWorkRequestBuild = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) workRequestBuilderSetConstraints.setInitialDelay(initialDelay)).build();
                DispatchingCallback callback = new DispatchingCallback(oneTimeWorkRequestBuild, 9);
                SafeWorkManager.runWhenUnlocked(this.context, callback);
                ((Logger3) logger5.info()).logFormat("[MddUpdater] %s has been enqueued", tag);
            }
            // The failed state is set and an empty map is returned in both processes.
            this.state.setValue(RequestState.STATE_REQUEST_FAILED);
            return MapsKt.emptyMap();
        }
        Map map = new LinkedHashMap();
        // Each descriptor's uri is read into a File and stored under the descriptor's key. If two
        // descriptors share a key, the later file replaces the earlier one.
        for (ModelFileDescriptor fileDescriptor : (Iterable<ModelFileDescriptor>) fileGroup.files) {
            String uriString = fileDescriptor.uriString;
            uriString.getClass();
            Uri uri = Uri.parse(uriString);
            uri.getClass();
            Object result;
            try {
                WorkerDependencies workerDependencies = this.fileReader;
                ReadOptions readOptions = new ReadOptions();
                readOptions.applyDefaults();
                Object obj = workerDependencies.read(uri, readOptions);
                obj.getClass();
                File file = (File) obj;
                String str = fileDescriptor.key;
                str.getClass();
                // map.put returns the previous value for the key or null; only a thrown exception
                // turns result into a failure.
                result = (File) map.put(str, file);
            } catch (Throwable th) {
                // A failed read is wrapped as a failure result and logged below, and the loop goes
                // on to the next file, so one bad file leaves the others in the map.
                result = ResultKt.createFailure(th);
            }
            Throwable thExceptionOrNull = ResultUtils.exceptionOrNull(result);
            if (thExceptionOrNull != null) {
                HashUtil.logWithThrowable(LOGGER.error(), "[MddUpdater] Unable to read the file!", thExceptionOrNull);
            }
        }
        // The state becomes completed even if some reads failed, since a failure only drops that
        // file from the map.
        this.state.setValue(RequestState.STATE_REQUEST_COMPLETED);
        Logger5 logger52 = LOGGER;
        ((Logger3) logger52.debug()).logFormat("[MddUpdater] fetch completed, files: %s", map);
        // The listeners live in a CopyOnWriteArraySet, so this loop walks a snapshot and a
        // listener may add or remove listeners while it runs.
        for (ClassifierSettings.Listener listener : this.listeners) {
            listener.onExtendedPlayStoreCategoryUpdateNeeded(this.context);
        }
        if (!isNonpersistentProcess()) {
            String str2 = RefreshFileGroupWorker.tag;
            Context context = this.context;
            SafeWorkManager.runWhenUnlocked(context, new DispatchingCallback(str2, 19));
            // setPackage limits the broadcast to this app's own package, where the receiver
            // registered in the nonpersistent process picks it up.
            context.sendBroadcast(new Intent("com.google.android.apps.miphone.nas.intelligence.smartnotification.REFRESH_FILE_GROUP_COMPLETED")
                    .setPackage(context.getPackageName()));
        }
        return map;
    }

    static {
        // Worker constraints: a battery that is not low and a connected network are required,
        // while charging and device idle are not.
        Constraints.Builder backoffCriteria = new Constraints.Builder();
        backoffCriteria.setRequiresCharging(false);
        backoffCriteria.setRequiresBatteryNotLow(true);
        backoffCriteria.setRequiredNetworkType(NetworkType.CONNECTED);
        backoffCriteria.setRequiresDeviceIdle(false);
        WORK_CONSTRAINTS = backoffCriteria.build();
        RETRY_DELAYS_SECONDS = CollectionsKt.listOf(new Long[]{10L, 600L, 1800L});
    }
}
