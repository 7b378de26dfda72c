package unnamed;

import androidx.work.WorkManager;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small one-argument functions, chosen by id. */
public final class StopWordSource implements Function1 {
    private final int id;

    public StopWordSource(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 12:
                // Cancels every queued summary (summaries turned off).
                ((WorkManager) arg).cancelAllWorkByTag(GenerateSummaryWorker.WORKER_TAG);
                return Unit.INSTANCE;
            case 13:
                // Cancels every pending highlight expiry.
                ((WorkManager) arg).cancelAllWorkByTag("highlight_expiry");
                return Unit.INSTANCE;
            default:
                // 18: one SQL placeholder per element.
                return "?";
        }
    }
}
