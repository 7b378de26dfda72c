package unnamed;

/**
 * Value key of source, category and model category. Fields are compared by reference.
 */
public final class ModelVerifierData {
    public final PredictionSource method;
    public final NotificationCategory category;
    public final NotificationCategory modelCategory;

    public ModelVerifierData(PredictionSource method, NotificationCategory category, NotificationCategory modelCategory) {
        this.method = method;
        this.category = category;
        this.modelCategory = modelCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ModelVerifierData) {
            ModelVerifierData modelVerifierData = (ModelVerifierData) other;
            if (this.method == modelVerifierData.method && this.category == modelVerifierData.category && this.modelCategory == modelVerifierData.modelCategory) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (method*31 + category)*31 + modelCategory. Unlike equals, this requires
        // every field to be non-null.
        return (((this.method.hashCode() * 31) + this.category.hashCode()) * 31) + this.modelCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "ModelVerifierData(method=" + this.method + ", category=" + this.category + ", modelCategory=" + this.modelCategory + ")";
    }
}
