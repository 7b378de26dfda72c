package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the "model" array, as built by ModelConfigParser.
 */
public final class ModelConfig {
    public final String modelVersion;
    public final String variant;
    public final String language;
    /**
     * Null when "stay_resident" is absent, which is distinct from false.
     */
    public final Boolean stayResident;
    public final Map<String, Float> thresholds;
    public final DefaultBundleAndModelThresholds defaultBundleAndModelThresholds;

    public ModelConfig(String str, String str2, String str3, Boolean bool, Map map, DefaultBundleAndModelThresholds defaultBundleAndModelThresholds) {
        this.modelVersion = str;
        this.variant = str2;
        this.language = str3;
        this.stayResident = bool;
        this.thresholds = map;
        this.defaultBundleAndModelThresholds = defaultBundleAndModelThresholds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelConfig)) {
            return false;
        }
        ModelConfig modelConfig = (ModelConfig) obj;
        return Intrinsics.areEqual(this.modelVersion, modelConfig.modelVersion) && Intrinsics.areEqual(this.variant, modelConfig.variant) && Intrinsics.areEqual(this.language, modelConfig.language) && Intrinsics.areEqual(this.stayResident, modelConfig.stayResident) && Intrinsics.areEqual(this.thresholds, modelConfig.thresholds) && Intrinsics.areEqual(this.defaultBundleAndModelThresholds, modelConfig.defaultBundleAndModelThresholds);
    }

    public final int hashCode() {
        int iHashCode = (this.language.hashCode() + ((this.variant.hashCode() + (this.modelVersion.hashCode() * 31)) * 31)) * 31;
        Boolean bool = this.stayResident;
        // A null stayResident hashes as 0. Every other field must be non-null, or hashCode throws.
        return this.defaultBundleAndModelThresholds.hashCode() + ((this.thresholds.hashCode() + ((iHashCode + (bool == null ? 0 : bool.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        return "ModelConfig(modelVersion=" + this.modelVersion + ", variant=" + this.variant + ", language=" + this.language + ", stayResident=" + this.stayResident + ", thresholds=" + this.thresholds + ", defaultBundleAndModelThresholds=" + this.defaultBundleAndModelThresholds + ")";
    }
}
