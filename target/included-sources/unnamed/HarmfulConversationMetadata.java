package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a notification with an int identifiedResult and exposes the notification through
 * NotificationInfoProvider.
 */
public final class HarmfulConversationMetadata implements NotificationInfoProvider {
    public final int identifiedResult;
    private final NotificationInfo notificationInfo;

    /**
     * notificationInfo is not checked here, but hashCode dereferences it, so it must be non-null.
     */
    public HarmfulConversationMetadata(NotificationInfo notificationInfo, int i) {
        this.notificationInfo = notificationInfo;
        this.identifiedResult = i;
    }

    @Override
    public final NotificationInfo getInfo() {
        return this.notificationInfo;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof HarmfulConversationMetadata)
                && Intrinsics.areEqual(this.notificationInfo,
                ((HarmfulConversationMetadata) obj).notificationInfo)
                && this.identifiedResult == ((HarmfulConversationMetadata) obj).identifiedResult);
    }

    public final int hashCode() {
        return (this.notificationInfo.hashCode() * 31)
                + IdentifiedResultUtil.hashOf(this.identifiedResult);
    }

    public final String toString() {
        return "HarmfulConversationMetadata(notificationInfo=" + this.notificationInfo
                + ", identifiedResult=" + IdentifiedResultUtil.nameOf(this.identifiedResult) + ")";
    }
}
