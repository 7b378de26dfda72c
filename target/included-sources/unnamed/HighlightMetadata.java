package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a notification with its HighlightResult for NotificationInfoProvider users.
 */
public final class HighlightMetadata implements NotificationInfoProvider {
    public final HighlightResult highlightResult;
    private final NotificationInfo notificationInfo;

    public HighlightMetadata(NotificationInfo notificationInfo, HighlightResult highlightResult) {
        // This fails fast on a null highlightResult. notificationInfo is unchecked, yet hashCode
        // dereferences it.
        highlightResult.getClass();
        this.notificationInfo = notificationInfo;
        this.highlightResult = highlightResult;
    }

    @Override
    public final NotificationInfo getInfo() {
        return this.notificationInfo;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HighlightMetadata)
                && Intrinsics.areEqual(this.notificationInfo,
                ((HighlightMetadata) obj).notificationInfo)
                && Intrinsics.areEqual(this.highlightResult, ((HighlightMetadata) obj).highlightResult));
    }

    public final int hashCode() {
        return (this.notificationInfo.hashCode() * 31)
                + this.highlightResult.hashCode();
    }

    public final String toString() {
        return "HighlightMetadata(notificationInfo=" + this.notificationInfo
                + ", highlightResult=" + this.highlightResult + ")";
    }
}
