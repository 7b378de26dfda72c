package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;

/**
 * Value type holding one Threshold per category. equals, hashCode and toString all cover the five
 * fields.
 */
public final class DefaultBundleAndModelThresholds {
    public final ImmutableMap unknown;
    public final ImmutableMap promo;
    public final ImmutableMap news;
    public final ImmutableMap social;
    public final ImmutableMap recommendation;

    public DefaultBundleAndModelThresholds(ImmutableMap threshold, ImmutableMap threshold2, ImmutableMap threshold3, ImmutableMap threshold4, ImmutableMap threshold5) {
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
        return Intrinsics.areEqual(this.unknown, defaultBundleAndModelThresholds.unknown) && Intrinsics.areEqual(this.promo, defaultBundleAndModelThresholds.promo) && Intrinsics.areEqual(this.news, defaultBundleAndModelThresholds.news) && Intrinsics.areEqual(this.social, defaultBundleAndModelThresholds.social) && Intrinsics.areEqual(this.recommendation, defaultBundleAndModelThresholds.recommendation);
    }

    public final int hashCode() {
        // Applies the usual 31-multiplier fold in field order. It calls hashCode on every field,
        // so none may be null.
        return this.recommendation.hashCode() + ((this.social.hashCode() + ((this.news.hashCode() + ((this.promo.hashCode() + (this.unknown.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DefaultBundleAndModelThresholds(unknown=" + this.unknown + ", promo=" + this.promo + ", news=" + this.news + ", social=" + this.social + ", recommendation=" + this.recommendation + ")";
    }

    // The default-bundle rules read each map under the category's longer name. Keys are model
    // category labels; values are the [low, high] score bounds.

    public final ImmutableMap<String, List<Float>> getUnknownThresholds() {
        return this.unknown;
    }

    public final ImmutableMap<String, List<Float>> getPromotionThresholds() {
        return this.promo;
    }

    public final ImmutableMap<String, List<Float>> getNewsThresholds() {
        return this.news;
    }

    public final ImmutableMap<String, List<Float>> getSocialThresholds() {
        return this.social;
    }

    public final ImmutableMap<String, List<Float>> getRecommendationThresholds() {
        return this.recommendation;
    }
}
