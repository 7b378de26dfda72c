package unnamed;

import kotlin.Pair;

public interface ContactsSession {
    void close();

    void start();

    /**
     * forceLoad is chosen per query, separate from the refresh() call.
     */
    Pair query(String keyword, boolean forceLoad);

    void refresh();

    /** Starts the session; the same as start(), under the name the organizer's enabling uses. */
    default void initialize() {
        start();
    }

    /** Reloads the categories after a package went away; the same as refresh(). */
    default Object invalidate() {
        refresh();
        return kotlin.Unit.INSTANCE;
    }

    /** Updates the categories, as the Play Store category worker asks; the same as refresh(). */
    default void update() {
        refresh();
    }

    /** The same as query, under the name the default-bundle rules use. */
    default Pair getCategory(String packageName, boolean forceLoad) {
        return query(packageName, forceLoad);
    }
}
