package unnamed;

import com.google.android.apps.aicore.aidl.AIFeature;

/** A feature of the AICore service as its clients see it: the AIFeature the service described. */
public final class AiCoreFeature {
    private final AIFeature feature;

    public AiCoreFeature(AIFeature feature) {
        this.feature = feature;
    }

    public final AIFeature toAIFeature() {
        return this.feature;
    }

    public final int getId() {
        return this.feature.getId();
    }

    public final String getName() {
        return this.feature.getName();
    }

    public final String getModelName() {
        return this.feature.getModelName();
    }

    public final int getType() {
        return this.feature.getType();
    }

    public final int getVariant() {
        return this.feature.getVariant();
    }

    public final int getVersion() {
        return this.feature.getVersion();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AiCoreFeature)) {
            return false;
        }
        AiCoreFeature other = (AiCoreFeature) o;
        return getId() == other.getId() && getVersion() == other.getVersion() && java.util.Objects.equals(getName(), other.getName());
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(getId(), getVersion(), getName());
    }

    @Override
    public final String toString() {
        return "AiCoreFeature{name=" + getName() + ", modelName=" + getModelName() + ", id=" + getId() + ", type=" + getType() + ", variant=" + getVariant() + ", version=" + getVersion() + "}";
    }
}
