package unnamed;

public final class CategoryScore {
    public final NotificationCategory2 category;
    public final float score;

    public CategoryScore(NotificationCategory2 category, float score) {
        this.category = category;
        this.score = score;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryScore)) {
            return false;
        } else {
            CategoryScore that = (CategoryScore)other;
            // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
            // floatToIntBits in hashCode.
            return this.category == that.category && Float.compare(this.score, that.score) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // A null category throws here; equal objects hash alike because both use the same float
        // bits.
        return this.category.hashCode() * 31 + Float.floatToIntBits(this.score);
    }

    @Override
    public final String toString() {
        return "Category(categoryType=" + this.category + ", score=" + this.score + ")";
    }
}
