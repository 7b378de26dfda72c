package unnamed;

import java.util.Locale;

/**
 * Companion of the label enums: finds a HighlightLabel by its text, and an AppCategory by its id.
 */
public final class CategoryIdMapper {
    /** Constructor of the companion objects (the argument is always null). */
    public CategoryIdMapper(Object marker) {
    }

    /**
     * The label whose lower-cased text matches, e.g. "Category A" or "medical_critical"; null and
     * unknown text give UNKNOWN.
     */
    public static HighlightLabel fromLabel(String label) {
        if (label == null) {
            return HighlightLabel.UNKNOWN;
        }
        HighlightLabel highlightLabel =
                (HighlightLabel) HighlightLabel.labelMap.get(label.toLowerCase(Locale.ROOT));
        return highlightLabel != null ? highlightLabel : HighlightLabel.UNKNOWN;
    }

    public static HighlightLabel fromName(String name) {
        return fromLabel(name);
    }

    /** The label of a model result, which may be null. */
    public static HighlightLabel findLabel(String modelResult) {
        return fromLabel(modelResult);
    }

    /** Only the schedule labels have profile-based (work or personal) highlight windows. */
    public static boolean isSupportedLabel(HighlightLabel label) {
        return label == HighlightLabel.SCHEDULE_CRITICAL || label == HighlightLabel.SCHEDULE_ROUTINE;
    }

    /** The app category with this id; ids without an entry give OTHER. */
    public static AppCategory fromId(int categoryId) {
        for (AppCategory category : AppCategory.values()) {
            if (category.categoryId == categoryId) {
                return category;
            }
        }
        return AppCategory.OTHER;
    }

    /**
     * A Deferred that is already complete with what the block computes, or with the failure it
     * throws.
     */
    public static kotlinx.coroutines.Deferred create(kotlin.jvm.functions.Function0 block) {
        kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        try {
            deferred.complete(block.invoke());
        } catch (RuntimeException e) {
            deferred.completeExceptionally(e);
        }
        return deferred;
    }

    /**
     * The app category a Play Store category name stands for, matched on the constant's name and
     * then on its label (case ignored); an unknown or missing name gives OTHER.
     */
    public static AppCategory toPlayStoreCategory(String name) {
        if (name != null) {
            for (AppCategory category : AppCategory.values()) {
                if (category.name().equalsIgnoreCase(name)) {
                    return category;
                }
            }
            for (AppCategory category : AppCategory.values()) {
                if (category.label.equalsIgnoreCase(name)) {
                    return category;
                }
            }
        }
        return AppCategory.OTHER;
    }

    /**
     * The bundle a category name stands for, e.g. "Promo" or "PROMOTION" (label or constant name,
     * case ignored); anything else is the UNKNOWN bundle.
     */
    public static CategoryLabel toBundleCategory(String name) {
        if (name != null) {
            for (CategoryLabel category : CategoryLabel.values()) {
                if (category.label.equalsIgnoreCase(name) || category.name().equalsIgnoreCase(name)) {
                    return category;
                }
            }
        }
        return CategoryLabel.UNKNOWN;
    }
}
