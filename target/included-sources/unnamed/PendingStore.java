package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The names of the groups with a download running. */
public final class PendingStore {
    private final Set<String> groups = new LinkedHashSet<>();

    public synchronized void add(DataFileGroupInternal group) {
        groups.add(group.groupName);
    }

    public synchronized void remove(DataFileGroupInternal group) {
        groups.remove(group.groupName);
    }

    public synchronized boolean contains(DataFileGroupInternal group) {
        return groups.contains(group.groupName);
    }
}
