package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/** The tasks of a session by index; run calls the one at the index and gives its result. */
public final class IndexedTasks {
    private final CopyOnWriteArrayList<Supplier<?>> tasks = new CopyOnWriteArrayList<>();

    /** Adds the task and gives its index. */
    public final synchronized int add(Supplier<?> task) {
        this.tasks.add(task);
        return this.tasks.size() - 1;
    }

    public final Object run(int index) {
        return this.tasks.get(index).get();
    }
}
