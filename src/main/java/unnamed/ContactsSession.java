package unnamed;

public interface ContactsSession {
    void start();

    void stop();

    /**
     * forceLoad is chosen per query, separate from the refresh() call.
     */
    Pair2 query(String keyword, boolean forceLoad);

    void refresh();
}
