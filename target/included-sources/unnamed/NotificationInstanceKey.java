package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One posting of a notification: the same key with another timestamp is a different instance.
 */
public final class NotificationInstanceKey {
    public final String sbnKey;
    public final long timestamp;

    public NotificationInstanceKey(String sbnKey, long timestamp) {
        this.sbnKey = sbnKey;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationInstanceKey)) {
            return false;
        }
        NotificationInstanceKey notificationInstanceKey = (NotificationInstanceKey) obj;
        if (Intrinsics.areEqual(this.sbnKey, notificationInstanceKey.sbnKey)) {
            if (this.timestamp != notificationInstanceKey.timestamp) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // This dereferences sbnKey, so sbnKey must be non-null for hashed use.
        return (this.sbnKey.hashCode() * 31) + HashUtil.hashLong(this.timestamp);
    }

    @Override
    public final String toString() {
        return "NotificationInstanceKey(sbnKey=" + this.sbnKey + ", timestamp=" + this.timestamp + ")";
    }
}
