package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.DeviceConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import androidx.work.WorkManager;

public final class SafeWorkManager {

    public static final SafeWorkManager INSTANCE = new SafeWorkManager();
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/miphone/astrea/common/jobs/SafeWorkManager");

    /**
     * With the flag off, the action runs at once and its exceptions reach the caller. With the
     * flag on and the user unlocked, it runs and failures are only logged. While locked, it is
     * deferred until USER_UNLOCKED.
     */
    public static final void runWhenUnlocked(Context context, final Function1 workManagerAction) {
        boolean flagOn;
        try {
            flagOn = DeviceConfig.getBoolean(
                    "device_personalization_services",
                    "PccAiaiSecurity__enable_safe_work_manager",
                    false);
        } catch (Throwable t) {
            ((LogBuilder) ((LogBuilder) logger.b()).withCause(t).withInjectedLogSite(
                    "com/google/android/apps/miphone/astrea/common/jobs/SafeWorkManager",
                    "isFlagEnabled", 31, "SafeWorkManager.kt"))
                    .log("Failed to read SafeWorkManager flag from DeviceConfig");
            // A flag that cannot be read counts as off.
            flagOn = false;
        }

        if (!flagOn) {
            workManagerAction.invoke(WorkManager.getInstance(context));
            return;
        }

        if (UserUnlockState.isUnlocked(context)) {
            try {
                workManagerAction.invoke(WorkManager.getInstance(context));
            } catch (Throwable t) {
                ((LogBuilder) ((LogBuilder) logger.b()).withCause(t).withInjectedLogSite(
                        "com/google/android/apps/miphone/astrea/common/jobs/SafeWorkManager",
                        "runWhenUnlocked", 54, "SafeWorkManager.kt"))
                        .log("Failed to execute WorkManager action");
            }
            return;
        }

        ((LogBuilder) logger.b().withInjectedLogSite(
                "com/google/android/apps/miphone/astrea/common/jobs/SafeWorkManager",
                "runWhenUnlocked", 57, "SafeWorkManager.kt"))
                .log("Device is in Direct Boot. Deferring WorkManager action until unlocked.");

        DispatchTask runnable = new DispatchTask((Object) workManagerAction, (Object) context, 11, (char[]) null);
        Callable task = Executors.callable(runnable, null);
        Executor executor = MoreExecutors.directExecutor();
        CallableTask safeTask = new CallableTask(task, 1);

        // The user may unlock between the first check and here. In that case the task runs
        // directly at the end.
        if (!UserUnlockState.isUnlocked(context)) {
            // Runs the task once the user unlocks; the flag makes sure it runs only once.
            SettableFuture settable = SettableFuture.create();
            AtomicBoolean sessionsByKey = new AtomicBoolean();
            UnlockReceiver receiver = new UnlockReceiver(sessionsByKey, context, settable, safeTask, executor);
            IntentFilter filter = new IntentFilter("android.intent.action.USER_UNLOCKED");
            context.registerReceiver(receiver, filter);

            // Checking again after registering covers an unlock that arrives before the receiver
            // is in place. Only the caller that flips the flag from false to true runs the task
            // here. Otherwise a listener unregisters the receiver once the result completes.
            if (!UserUnlockState.isUnlocked(context)
                    || !sessionsByKey.compareAndSet(false, true)) {
                settable.addListener(new UnlockReceiverCleanup(settable, sessionsByKey, context, receiver), executor);
                return;
            }

            // This path claimed the single run, so the receiver is removed before the task is
            // submitted.
            UserUnlockState.unregister(context, receiver);
            settable.setFuture(Futures.submitAsync(safeTask, executor));
            return;
        }

        Futures.submitAsync(safeTask, executor);
    }
}
