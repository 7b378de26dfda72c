/*
 * Stand-in for Notification.hasPromotableCharacteristics() and Notification.hasSummarizedContent(),
 * which android-all 15 does not have. They read what the notification carries: a summary the
 * platform put into its extras, and the traits of an ongoing notification that may be promoted.
 */
package android.app;

import android.os.Bundle;

public final class NotificationStandIn {
    /** The extra in which the platform keeps the summary an assistant gave a notification. */
    public static final String EXTRA_SUMMARIZED_CONTENT = "android.summarization";

    private NotificationStandIn() {
    }

    public static boolean hasSummarizedContent(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence summary = extras != null ? extras.getCharSequence(EXTRA_SUMMARIZED_CONTENT) : null;
        return summary != null && summary.length() > 0;
    }

    /** Ongoing, not a group summary, and with a title. */
    public static boolean hasPromotableCharacteristics(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence title = extras != null ? extras.getCharSequence(Notification.EXTRA_TITLE) : null;
        return (notification.flags & Notification.FLAG_ONGOING_EVENT) != 0
                && (notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                && title != null && title.length() > 0;
    }
}
