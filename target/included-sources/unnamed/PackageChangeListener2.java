package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Serves two targets chosen by caseId: 0 casts target to NotificationClassifier4, and any other
 * value to PlayStoreCategoryStoreImpl. A mismatched pair throws ClassCastException.
 */
public final class PackageChangeListener2 implements PackageChangeListener {
    private final int caseId;
    final Object target;

    public PackageChangeListener2(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onPackageChanged(String packageName, String action) {
        switch (this.caseId) {
            case 0: {
                NotificationClassifier4 classifier = (NotificationClassifier4) this.target;
                if (classifier.logGate.isEnabled()) {
                    Logger5 logger5 = NotificationClassifier4.logger;
                    ((Logger3) logger5.info()).logFormatDetailed("ApplicationStateUtils action %s is received for package %s", action, packageName);
                }
                // Only package removal launches work here; other actions are at most logged.
                if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
                    BuildersKt.launch(classifier.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatchLambda(classifier, packageName, null, 13));
                }
                return;
            }
            default: {
                // An added package is looked up only if it is not already cached; a cached package
                // needs nothing.
                if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_ADDED")) {
                    PlayStoreCategoryStoreImpl playStoreCategoryStoreImpl = (PlayStoreCategoryStoreImpl) this.target;
                    if (!playStoreCategoryStoreImpl.categoryCache.containsKey(packageName)) {
                        BuildersKt.launch(playStoreCategoryStoreImpl.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryStoreLoader(playStoreCategoryStoreImpl, packageName, null, 1));
                        return;
                    }
                } else if (Intrinsics.areEqual(action, "android.intent.action.PACKAGE_REMOVED")) {
                    ((Logger3) PlayStoreCategoryStoreImpl.LOG.info()).log("[PlayStoreCategoryStoreImpl] enqueuePlayStoreCategoryUpdate");
                    // A removal schedules a one-time category update, delayed by the configured
                    // hours. For example, 24 means it runs no sooner than 24 hours later.
                    PlayStoreCategoryStoreImpl playStoreCategoryStoreImpl2 = (PlayStoreCategoryStoreImpl) this.target;
                    FlagSource settings = playStoreCategoryStoreImpl2.settingsProvider;
                    androidx.work.Constraints constraints = PlayStoreCategoryUpdateWorker.constraints;
                    long playStoreCategoryUpdateWorkerIntervalHours = ((SmartNotificationConfig2) settings.getValue()).playStoreCategoryUpdateWorkerIntervalHours;
                    WorkRequest.Builder builder = (OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(PlayStoreCategoryUpdateWorker.class)
                            .addTag("PlayStoreCategoryUpdateWorkerOneTime"))
                            .setConstraints(PlayStoreCategoryUpdateWorker.constraints);
                    Duration duration = Duration.ofHours(playStoreCategoryUpdateWorkerIntervalHours);
                    duration.getClass();
                    OneTimeWorkRequest playStoreCategoryOneTimeWorkRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.setInitialDelay(duration)).build();
                    DispatchingCallback callback = new DispatchingCallback(playStoreCategoryOneTimeWorkRequest, 7);
                    SafeWorkManager.runWhenUnlocked(playStoreCategoryStoreImpl2.context, callback);
                }
                // Actions other than add or remove are ignored.
                return;
            }
        }
    }
}
