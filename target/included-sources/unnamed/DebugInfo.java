package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable record of one classification run. describe() dumps it one field per line, and
 * equals/hashCode compare every field.
 */
final class DebugInfo {

    private final String packageName;
    private final CategoryId appCategory;
    private final ClassificationResult classificationResult;
    private final PredictionSource classificationMethod;
    private final long totalExecutedTime;
    private final DeviceState deviceState;
    private final String exemptionExecutionTime;
    private final int totalContactsCount;
    private final String sbnCategory;
    private final String playStoreCategory;
    private final Integer concurrentCount;
    private final String detectedLanguage;

    public DebugInfo(
                   String packageName,
                   CategoryId appCategory,
                   ClassificationResult classificationResult,
                   PredictionSource classificationMethod,
                   long totalExecutedTime,
                   DeviceState deviceState,
                   String exemptionExecutionTime,
                   int totalContactsCount,
                   String sbnCategory,
                   String playStoreCategory,
                   Integer concurrentCount,
                   String detectedLanguage)
    {
        // Each getClass() call is a null check. A null classificationResult, classificationMethod
        // or deviceState throws NullPointerException before any field is assigned, which is why
        // describe() dereferences these three without checking.
        classificationResult.getClass();
        classificationMethod.getClass();
        deviceState.getClass();
        this.packageName = packageName;
        this.appCategory = appCategory;
        this.classificationResult = classificationResult;
        this.classificationMethod = classificationMethod;
        this.totalExecutedTime = totalExecutedTime;
        this.deviceState = deviceState;
        this.exemptionExecutionTime = exemptionExecutionTime;
        this.totalContactsCount = totalContactsCount;
        this.sbnCategory = sbnCategory;
        this.playStoreCategory = playStoreCategory;
        this.concurrentCount = concurrentCount;
        this.detectedLanguage = detectedLanguage;
    }

    /**
     * Writes one "label: value" line per field, each ending in '\n'. Some labels differ from field
     * names ("appInfo" for appCategory, "isDeviceInteracting" for isDeviceInteractive), so any
     * reader of this text has to match on the labels.
     */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("packageName: ".concat(packageName));
        sb.append('\n');
        sb.append("appInfo: ".concat(appCategory.toString()));
        sb.append('\n');
        // String.valueOf turns a null into the text "null" instead of throwing, so absent optional
        // fields still produce their line.
        sb.append("sbnCategory: ".concat(String.valueOf(sbnCategory)));
        sb.append('\n');
        sb.append("playStoreCategory: ".concat(String.valueOf(playStoreCategory)));
        sb.append('\n');
        ClassificationResult classificationResult = this.classificationResult;
        sb.append("bertCategory: ".concat(String.valueOf(classificationResult.bertCategoryResult)));
        sb.append('\n');
        sb.append("bertScore: ".concat(String.valueOf(classificationResult.bertCategoryScore)));
        sb.append('\n');
        sb.append("bertTime: ".concat(String.valueOf(classificationResult.bertCategoryExecutedTime)));
        sb.append('\n');
        sb.append("bertThresholdUpdated: ".concat(String.valueOf(classificationResult.thresholdChangedCategory)));
        sb.append('\n');
        sb.append("result: ".concat(String.valueOf(classificationResult.classificationCategory)));
        sb.append('\n');
        sb.append("method: ".concat(String.valueOf(classificationMethod)));
        sb.append('\n');
        sb.append("modelType: ".concat(String.valueOf(classificationResult.modelTypeString)));
        sb.append('\n');
        sb.append("classificationStatus: ".concat(String.valueOf(classificationResult.classificationError.message)));
        sb.append('\n');
        DefaultBundleResult defaultBundleResult = classificationResult.defaultBundleResult;
        // An absent default bundle result is written as a literal "null" line, so the line is
        // present either way.
        if (defaultBundleResult != null) {
            sb.append("defaultBundleResult: Category: " + defaultBundleResult.defaultBundle + ", Reason: " + defaultBundleResult.decisionReason);
            sb.append('\n');
        } else {
            sb.append("defaultBundleResult: null\n");
        }
        // Same rule as the bundle result: the threshold line is always emitted, with "null" when
        // the value is absent.
        String str = classificationResult.defaultBundleCorrectionThreshold;
        if (str != null) {
            sb.append("defaultBundleCorrectionThreshold: ".concat(str));
            sb.append('\n');
        } else {
            sb.append("defaultBundleCorrectionThreshold: null\n");
        }
        sb.append("totalExecutedTime: ".concat(String.valueOf(totalExecutedTime)));
        sb.append('\n');
        DeviceState deviceState = this.deviceState;
        sb.append("isDeviceInteracting: ".concat(String.valueOf(deviceState.isDeviceInteractive)));
        sb.append('\n');
        sb.append("isDeviceLightIdleMode: ".concat(String.valueOf(deviceState.isDeviceLightIdleMode)));
        sb.append('\n');
        sb.append("isDeviceIdleMode: ".concat(String.valueOf(deviceState.isDeviceIdleMode)));
        sb.append('\n');
        sb.append("thermalStatus: ".concat(String.valueOf(deviceState.deviceThermalStatus)));
        sb.append('\n');
        // batterySaveState is held as an int code. PowerState.stateName maps it to the name that
        // is printed.
        int i = deviceState.batterySaveState;
        PowerState.stateName(i);
        sb.append("batterySaveState: ".concat(PowerState.stateName(i)));
        sb.append('\n');
        sb.append("exemptionExecutionTime: ".concat(exemptionExecutionTime));
        sb.append('\n');
        sb.append("concurrentCount: ".concat(String.valueOf(concurrentCount)));
        sb.append('\n');
        sb.append("totalContactsCount: " + totalContactsCount);
        sb.append('\n');
        sb.append("detectedLanguage: ".concat(String.valueOf(detectedLanguage)));
        sb.append('\n');
        return sb.toString();
    }

    /**
     * appCategory and classificationMethod are compared by reference. All other reference fields
     * go through the null-aware Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof DebugInfo) {
            DebugInfo other = (DebugInfo) obj;
            return  Intrinsics.areEqual(packageName, other.packageName) &&
                    appCategory == other.appCategory &&
                    Intrinsics.areEqual(classificationResult, other.classificationResult) &&
                    classificationMethod == other.classificationMethod &&
                    totalExecutedTime == other.totalExecutedTime &&
                    Intrinsics.areEqual(deviceState, other.deviceState) &&
                    Intrinsics.areEqual(exemptionExecutionTime, other.exemptionExecutionTime) &&
                    totalContactsCount == other.totalContactsCount &&
                    Intrinsics.areEqual(sbnCategory, other.sbnCategory) &&
                    Intrinsics.areEqual(playStoreCategory, other.playStoreCategory) &&
                    Intrinsics.areEqual(concurrentCount, other.concurrentCount) &&
                    Intrinsics.areEqual(detectedLanguage, other.detectedLanguage);
        }
        return false;
    }

    /**
     * Folds the same fields that equals() compares, in the same order, multiplying by 31 at each
     * step, so equal objects get equal hashes. For example, a running value of 2 followed by a
     * field hash of 5 gives 2 * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        int result = packageName.hashCode();
        result = result * 31 + appCategory.hashCode();
        result = result * 31 + classificationResult.hashCode();
        result = result * 31 + classificationMethod.hashCode();
        // The long execution time is reduced to an int through HashUtil.longHash before it is
        // folded in.
        result = result * 31 + HashUtil.longHash(totalExecutedTime);
        result = result * 31 + deviceState.hashCode();
        result = result * 31 + exemptionExecutionTime.hashCode();

        result = (result * 31) + totalContactsCount;
        String str = sbnCategory;
        // From here on, nullable fields contribute 0 when null, matching equals(), which treats
        // two nulls as equal.
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        String str2 = playStoreCategory;
        result = (result * 31) + (str2 == null ? 0 : str2.hashCode());
        Integer int2 = concurrentCount;
        result = (result * 31) + (int2 == null ? 0 : int2.hashCode());
        String str3 = detectedLanguage;
        return result * 31 + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * In this text sbnCategory is labelled notificationCategory, unlike the "sbnCategory" label in
     * describe().
     */
    @Override
    public final String toString() {
        return "DebugInfo(packageName=" + packageName + ", appCategory=" + appCategory + ", classificationResult=" + classificationResult + ", classificationMethod=" + classificationMethod + ", totalExecutedTime=" + totalExecutedTime + ", deviceState=" + deviceState + ", exemptionExecutionTime=" + exemptionExecutionTime + ", totalContactsCount=" + totalContactsCount + ", notificationCategory=" + sbnCategory + ", playStoreCategory=" + playStoreCategory + ", concurrentCount=" + concurrentCount + ", detectedLanguage=" + detectedLanguage + ")";
    }
}
