package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OtpMetadata implements NotificationInfoProvider {
    private final NotificationInfo notificationInfo;
    public final int identifiedResult;

    public OtpMetadata(NotificationInfo notificationInfo, int identifiedResult) {
        this.notificationInfo = notificationInfo;
        this.identifiedResult = identifiedResult;
    }

    @Override
    public final NotificationInfo getInfo() {
        return this.notificationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof OtpMetadata
                && Intrinsics.areEqual(this.notificationInfo, ((OtpMetadata) other).notificationInfo)
                && this.identifiedResult == ((OtpMetadata) other).identifiedResult) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences notificationInfo, so it must be non-null before this object goes into a
        // hash-based collection. identifiedResult is hashed through IdentifiedResultUtil rather
        // than used directly.
        return notificationInfo.hashCode() * 31 + IdentifiedResultUtil.hash(identifiedResult);
    }

    @Override
    public final String toString() {
        return "OTPMetadata(notificationInfo=" + notificationInfo + ", identifiedResult=" + IdentifiedResultUtil.describe(identifiedResult) + ')';
    }
}
