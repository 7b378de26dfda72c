package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Holds a store whose data is read asynchronously. */
public final class StoreHolder {
    /** A store whose data arrives in a future. */
    public interface Store {
        ListenableFuture data();
    }

    public final Store store;

    public StoreHolder(Store store) {
        this.store = store;
    }
}
