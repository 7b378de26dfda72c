package unnamed;

import android.content.Context;
import androidx.work.WorkManager;
import kotlin.jvm.functions.Function1;

/** Runs an action on the WorkManager once the user is unlocked (see SafeWorkManager). */
public final class WorkManagerHelper {
    private WorkManagerHelper() {
    }

    public static void withWorkManager(Context context, Function1<? super WorkManager, ?> action) {
        SafeWorkManager.runWhenUnlocked(context, action);
    }
}
