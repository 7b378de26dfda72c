package unnamed;

/**
 * Value type holding one Threshold per category. equals, hashCode and toString all cover the five
 * fields.
 */
public final class DefaultBundleAndModelThresholds {
    public final Threshold unknown;
    public final Threshold promo;
    public final Threshold news;
    public final Threshold social;
    public final Threshold recommendation;

    public DefaultBundleAndModelThresholds(Threshold threshold, Threshold threshold2, Threshold threshold3, Threshold threshold4, Threshold threshold5) {
        this.unknown = threshold;
        this.promo = threshold2;
        this.news = threshold3;
        this.social = threshold4;
        this.recommendation = threshold5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultBundleAndModelThresholds)) {
            return false;
        }
        DefaultBundleAndModelThresholds defaultBundleAndModelThresholds = (DefaultBundleAndModelThresholds) obj;
        return StringUtils.areEqual(this.unknown, defaultBundleAndModelThresholds.unknown) && StringUtils.areEqual(this.promo, defaultBundleAndModelThresholds.promo) && StringUtils.areEqual(this.news, defaultBundleAndModelThresholds.news) && StringUtils.areEqual(this.social, defaultBundleAndModelThresholds.social) && StringUtils.areEqual(this.recommendation, defaultBundleAndModelThresholds.recommendation);
    }

    public final int hashCode() {
        // Applies the usual 31-multiplier fold in field order. It calls hashCode on every field,
        // so none may be null.
        return this.recommendation.hashCode() + ((this.social.hashCode() + ((this.news.hashCode() + ((this.promo.hashCode() + (this.unknown.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DefaultBundleAndModelThresholds(unknown=" + this.unknown + ", promo=" + this.promo + ", news=" + this.news + ", social=" + this.social + ", recommendation=" + this.recommendation + ")";
    }
}
