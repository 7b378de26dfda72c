package unnamed;

/** Turns the labels of AppCategory back into categories. */
public final class AppCategoryUtils {
    private AppCategoryUtils() {
    }

    /** The first category with the label (labels are not unique), or OTHER when none has it. */
    public static AppCategory fromString(String label) {
        for (AppCategory category : AppCategory.values()) {
            if (category.label.equals(label)) {
                return category;
            }
        }
        return AppCategory.OTHER;
    }
}
