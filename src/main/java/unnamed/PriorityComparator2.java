package unnamed;

import java.util.Comparator;

/**
 * id selects the mode: 0 compares NotificationHandler objects, and any other value compares PrefetchTask
 * entries.
 */
public final class PriorityComparator2 implements Comparator {
    private final int id;

    public PriorityComparator2(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object left, Object right) {
        if (this.id != 0) {
            PrefetchTask first = (PrefetchTask) left;
            PrefetchTask second = (PrefetchTask) right;

            // Entries with a view first, then flagged ones, then by b descending and c ascending.
            if ((first.d == null) != (second.d == null)) {
                if (first.d == null) {
                    return 1;
                } else {
                    return -1;
                }
            }

            if (first.a != second.a) {
                if (first.a) {
                    return -1;
                } else {
                    return 1;
                }
            }

            int priorityCompare = second.b - first.b;
            if (priorityCompare == 0) {
                return first.c - second.c;
            }
            return priorityCompare;
        } else {
            NotificationHandler nh1 = (NotificationHandler) left;
            NotificationHandler nh2 = (NotificationHandler) right;

            PriorityLevel nh2Priority = nh2.getPriority();
            PriorityLevel nh1Priority = nh1.getPriority();

            // The reversed compareTo puts higher priority first. Example: left HIGH and right LOW
            // gives LOW.compareTo(HIGH) = 0 - 2 = -2, so HIGH sorts ahead.
            return nh2Priority.compareTo(nh1Priority);
        }
    }
}
