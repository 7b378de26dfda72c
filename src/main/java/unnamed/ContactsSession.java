package unnamed;

import kotlin.Pair;

public interface ContactsSession {
    void start();

    void stop();

    /**
     * forceLoad is chosen per query, separate from the refresh() call.
     */
    Pair query(String keyword, boolean forceLoad);

    void refresh();
}
