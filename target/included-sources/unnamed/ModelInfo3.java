package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModelInfo3 {
    public final String name;
    public final String modelName;
    public final int version;

    public ModelInfo3(String str, String str2, int i) {
        this.name = str;
        this.modelName = str2;
        this.version = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModelInfo3) {
            ModelInfo3 other = (ModelInfo3) obj;
            if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.modelName, other.modelName) && this.version == other.version) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name and modelName directly, so both must be non-null. For example,
        // "a", "b", 1 gives (97*31+98)*31+1 = 96256.
        return (((this.name.hashCode() * 31) + this.modelName.hashCode()) * 31) + this.version;
    }

    @Override
    public final String toString() {
        return "ModelInfo(name=" + this.name + ", modelName=" + this.modelName + ", version=" + this.version + ")";
    }
}
