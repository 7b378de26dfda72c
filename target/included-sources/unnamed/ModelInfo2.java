package unnamed;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class ModelInfo2 {
    public static final CategoryIdMapper Companion = new CategoryIdMapper(null);

    public final String modelName;
    public final String modelVersion;
    public final Bundle customInfo;

    /**
     * Only modelVersion is checked. modelName is not, yet hashCode dereferences it, so it must be
     * non-null too. customInfo may be null.
     */
    public ModelInfo2(String modelName, String modelVersion, Bundle bundle) {
        modelVersion.getClass();

        this.modelName = modelName;
        this.modelVersion = modelVersion;
        this.customInfo = bundle;
    }

    /**
     * Bundle does not override equals, so customInfo compares by identity. Equal-content bundles
     * in different instances make two infos unequal.
     */
    public final boolean equals(Object obj2) {
        return this == obj2
                || obj2 instanceof ModelInfo2
                && Intrinsics.areEqual(modelName, ((ModelInfo2) obj2).modelName)
                && Intrinsics.areEqual(modelVersion, ((ModelInfo2) obj2).modelVersion)
                && Intrinsics.areEqual(customInfo, ((ModelInfo2) obj2).customInfo);
    }

    public final int hashCode() {
        int i;
        int i2;
        i = modelName.hashCode() * 31;
        i2 = modelVersion.hashCode();
        i = i + i2;
        if (customInfo == null) {
            i = i * 31 + 0;
        } else {
            i = i * 31 + customInfo.hashCode();
        }
        return i;
    }

    public final String toString() {
        return "ModelInfo(modelName=" + modelName + ", modelVersion=" + modelVersion + ", customInfo=" + customInfo + ")";
    }
}
