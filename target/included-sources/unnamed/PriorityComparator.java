package unnamed;

import android.service.notification.StatusBarNotification;

import java.util.Comparator;

/**
 * Orders the notifications a handler has queued (case 5, the only one): the most recently posted
 * first.
 */
public final class PriorityComparator implements Comparator {
    private final int caseId;

    public PriorityComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object left, Object right) {
        return Long.compare(((StatusBarNotification) right).getPostTime(), ((StatusBarNotification) left).getPostTime());
    }
}
