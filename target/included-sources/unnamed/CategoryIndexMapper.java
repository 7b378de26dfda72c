package unnamed;

/**
 * The advanced organizer's final decision for a notification: NoDecision when nothing is applied,
 * ActionableDecision with the classifier type and rule otherwise. The enums that keep a companion
 * of this type create one through the marker constructor.
 */
public class CategoryIndexMapper {
    public CategoryIndexMapper() {
    }

    /** The AICore connection of the text analyzer (the analyzer's LLM factory). */
    public static AiCoreClient create(android.content.Context context) {
        return new AiCoreClientImpl(context, java.util.concurrent.Executors.newCachedThreadPool());
    }

    /** Constructor of the shared NoDecision instance. */
    public CategoryIndexMapper(int unused) {
    }

    /** Constructor of the companion objects (the argument is always null). */
    public CategoryIndexMapper(Object marker) {
    }

    /** The classifier whose result the decision applies; a decision that applies none has none. */
    public ClassifierType getClassifierType() {
        return null;
    }

    /**
     * The app category an ApplicationInfo.category value stands for; values without an entry give
     * CATEGORY_UNDEFINED.
     */
    public static CategoryId toAppCategory(int categoryId) {
        for (CategoryId category : CategoryId.values()) {
            if (category.categoryId == categoryId) {
                return category;
            }
        }
        return CategoryId.CATEGORY_UNDEFINED;
    }

    /**
     * The notification category a rule or label names: its label (e.g. "category news") or its
     * constant name (e.g. "CATEGORY_NEWS"), case ignored; anything else gives CATEGORY_UNKNOWN.
     */
    public static NotificationCategory fromLabel(String label) {
        if (label != null) {
            for (NotificationCategory category : NotificationCategory.values()) {
                if (category.label.equalsIgnoreCase(label) || category.name().equalsIgnoreCase(label)) {
                    return category;
                }
            }
        }
        return NotificationCategory.CATEGORY_UNKNOWN;
    }

    public static NotificationCategory fromName(String name) {
        return fromLabel(name);
    }
}
