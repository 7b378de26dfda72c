package unnamed;

import androidx.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancels the unique work of the given name on the WorkManager it is given. */
public final class CancelTagTask implements Function1 {
    private final String name;
    private final int id;

    public CancelTagTask(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public final Object invoke(Object workManager) {
        ((WorkManager) workManager).cancelUniqueWork(name);
        return Unit.INSTANCE;
    }
}
