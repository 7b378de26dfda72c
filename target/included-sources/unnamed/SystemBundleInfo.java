package unnamed;

import java.util.Objects;

/**
 * The metadata of a SYSTEM_BUNDLE result: the notification and its bundle classification, which is
 * null when it was not classified.
 */
public final class SystemBundleInfo implements NotificationInfoProvider {
    private final NotificationInfo notificationInfo;
    public final ClassificationResult classificationResult;

    public SystemBundleInfo(NotificationInfo notificationInfo, ClassificationResult classificationResult) {
        this.notificationInfo = notificationInfo;
        this.classificationResult = classificationResult;
    }

    @Override
    public final NotificationInfo getInfo() {
        return notificationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SystemBundleInfo
                && Objects.equals(notificationInfo, ((SystemBundleInfo) other).notificationInfo)
                && Objects.equals(classificationResult, ((SystemBundleInfo) other).classificationResult);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(notificationInfo) * 31 + Objects.hashCode(classificationResult);
    }

    @Override
    public final String toString() {
        return "SystemBundleInfo(notificationInfo=" + notificationInfo + ", classificationResult=" + classificationResult + ')';
    }
}
