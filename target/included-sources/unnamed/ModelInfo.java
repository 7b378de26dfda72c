package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelInfo {
    public final String name;
    public final String modelName;
    public final int version;

    public ModelInfo(String name, String modelName, int version) {
        this.name = name;
        this.modelName = modelName;
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelInfo)) {
            return false;
        }
        ModelInfo modelInfo = (ModelInfo) obj;
        // StringUtils.equal compares both names; version must match exactly.
        return Intrinsics.areEqual(this.name, modelInfo.name) && Intrinsics.areEqual(this.modelName, modelInfo.modelName) && this.version == modelInfo.version;
    }

    public final int hashCode() {
        // Both strings are dereferenced, so name and modelName must be non-null. Example: "a",
        // "b", version 1 gives (97*31+98)*31+1 = 96256.
        return (((this.name.hashCode() * 31) + this.modelName.hashCode()) * 31) + this.version;
    }

    public final String toString() {
        return "ModelInfo(name=" + this.name + ", modelName=" + this.modelName + ", version=" + this.version + ")";
    }
}
