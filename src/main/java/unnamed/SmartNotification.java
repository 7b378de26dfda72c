/*
 * Immutable record of one classified notification: the notification and when it was posted, what
 * classified it and with what result and timing, plus debug, device and exemption details. equals,
 * hashCode and toString each cover all eleven fields.
 */
package unnamed;

import java.time.Instant;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SmartNotification {

    public final String notificationId;
    public final NotificationInfo2 notificationInfo;
    public final Instant postTime;
    public final String nasVersion;
    public final List modelInfo;
    public final PredictionSource classificationMethod;
    public final ClassificationResult classificationResult;
    /**
     * A long, compared with == and hashed through HashUtil.hashLong.
     */
    public final long classificationExecutedTime;

    /**
     * Private, and read only by equals, hashCode and toString in this class.
     */
    private final String debugInfo;
    public final DeviceState deviceState;
    public final String exemptionExecutionTime;

    /**
     * No argument is checked. hashCode later needs notificationId, notificationInfo, postTime,
     * classificationMethod and deviceState to be non-null, while the other reference fields may be
     * null.
     */
    public SmartNotification(String notificationId, NotificationInfo2 notificationInfo, Instant postTime, String nasVersion, List modelInfo, PredictionSource classificationMethod, ClassificationResult classificationResult, long classificationExecutedTime, String debugInfo, DeviceState deviceState, String exemptionExecutionTime) {
        this.notificationId = notificationId;
        this.notificationInfo = notificationInfo;
        this.postTime = postTime;
        this.nasVersion = nasVersion;
        this.modelInfo = modelInfo;
        this.classificationMethod = classificationMethod;
        this.classificationResult = classificationResult;
        this.classificationExecutedTime = classificationExecutedTime;
        this.debugInfo = debugInfo;
        this.deviceState = deviceState;
        this.exemptionExecutionTime = exemptionExecutionTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // notificationInfo equality ignores its
        // detectedLanguage and caches. classificationMethod is compared with ==.
        if (other instanceof SmartNotification
                && Intrinsics.areEqual(notificationId, ((SmartNotification) other).notificationId)
                && Intrinsics.areEqual(notificationInfo, ((SmartNotification) other).notificationInfo)
                && Intrinsics.areEqual(postTime, ((SmartNotification) other).postTime)
                && Intrinsics.areEqual(nasVersion, ((SmartNotification) other).nasVersion)
                && Intrinsics.areEqual(modelInfo, ((SmartNotification) other).modelInfo)
                && classificationMethod == ((SmartNotification) other).classificationMethod
                && Intrinsics.areEqual(classificationResult, ((SmartNotification) other).classificationResult)
                && classificationExecutedTime == ((SmartNotification) other).classificationExecutedTime
                && Intrinsics.areEqual(debugInfo, ((SmartNotification) other).debugInfo)
                && Intrinsics.areEqual(deviceState, ((SmartNotification) other).deviceState)
                && Intrinsics.areEqual(exemptionExecutionTime, ((SmartNotification) other).exemptionExecutionTime))
            return true;
        // Reached when other is not a SmartNotification or any field differs. The checks stop at
        // the first mismatch, and classificationMethod is compared by identity.
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order as h = h*31 + field hash, starting from
        // notificationId's hash, with 0 for a null in the nullable fields.
        int c = notificationId.hashCode();
        int hashCode = notificationInfo.hashCode();
        int hashCode2 = postTime.hashCode();
        String str = nasVersion;

        // With nasVersion null this gives (((idHash*31 + infoHash)*31 + postHash)*31 + 0)*31,
        // ready to add modelInfo's hash.
        int hashCode3 = (((c*31+hashCode)*31+hashCode2)*31+(str == null ? 0 : str.hashCode()))*31;
        List list = modelInfo;
        int hashCode4 = classificationMethod.hashCode();
        // classificationResult and debugInfo may be null and add 0 in that case.
        c = ((((hashCode3 + (list == null ? 0 : list.hashCode()))*31+hashCode4)*31
                +(classificationResult == null ? 0 : classificationResult.hashCode()))*31
                +HashUtil.hashLong(classificationExecutedTime))*31
                +(debugInfo != null ? debugInfo.hashCode() : 0);
        // deviceState is hashed without a null check, and one more *31 makes room for
        // exemptionExecutionTime.
        c = (c*31+deviceState.hashCode())*31;
        str = exemptionExecutionTime;

        return c+(str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels notificationId as id and nests NotificationInfo2.toString, which prints the title
        // and content text.
        return "SmartNotification(id=" + notificationId + ", notificationInfo=" + notificationInfo + ", postTime=" + postTime + ", nasVersion=" + nasVersion + ", modelInfo=" + modelInfo + ", classificationMethod=" + classificationMethod + ", classificationResult=" + classificationResult + ", classificationExecutedTime=" + classificationExecutedTime + ", debugInfo=" + debugInfo + ", deviceState=" + deviceState + ", exemptionExecutionTime=" + exemptionExecutionTime + ')';
    }
}
