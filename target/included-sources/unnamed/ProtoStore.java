package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records events under its lock. */
public final class ProtoStore {
    public final Object lock = new Object();
    public final List events = new ArrayList();

    /** The argument is never read. */
    public ProtoStore(int unused) {
    }

    /** Call with lock held. */
    public final void record(ProtoEvent event) {
        events.add(event);
    }
}
