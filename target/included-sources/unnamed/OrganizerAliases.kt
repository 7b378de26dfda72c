package unnamed

/**
 * Names the organizer's Kotlin code uses for classes of the project: the assistant the adjustments
 * go to, the default bundles with their reason, a bundle category, and a Play Store category.
 */
typealias NotificationAssistantHost = NotificationAssistantBridge

typealias DefaultBundles = DefaultBundleResult

typealias DefaultBundleReason = DecisionReason

typealias BundleCategory = CategoryLabel

typealias PlayStoreCategory = AppCategory

/** The default bundle categories, in configuration order. */
@Suppress("UNCHECKED_CAST")
val DefaultBundleResult.categories: Set<CategoryLabel>
  get() = defaultBundle as Set<CategoryLabel>

val DefaultBundleResult.reason: DecisionReason
  get() = decisionReason

/** The notification category a rule names, by label or constant name; anything else is CATEGORY_UNKNOWN. */
fun parseNotificationCategory(name: String): NotificationCategory = CategoryIndexMapper.fromName(name)
