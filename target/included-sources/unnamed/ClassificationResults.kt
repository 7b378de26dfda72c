package unnamed

/**
 * The Kotlin face of ClassificationResult: its fields as named parameters with their defaults (no
 * model output, CATEGORY_UNKNOWN, ERROR_NONE), and copy with any of them replaced. The category
 * comes first so the factory's signature differs from the Java constructor's.
 */
fun ClassificationResult(
  classificationCategory: NotificationCategory = NotificationCategory.CATEGORY_UNKNOWN,
  bertCategoryResult: String? = null,
  bertCategoryScore: Float? = null,
  bertCategoryExecutedTime: Long? = null,
  bertCategoryModelVersion: String? = null,
  defaultBundleResult: DefaultBundleResult? = null,
  defaultBundleCorrectionThreshold: String? = null,
  thresholdChangedCategory: Boolean? = null,
  classificationError: ModelError = ModelError.ERROR_NONE,
  ruleCorrectionExecutedTime: Long? = null,
  suppressDuplicate: Boolean = false,
  appProvidedClassifierExecutedTime: Long? = null,
  defaultBundleExecutedTime: Long? = null,
  modelTypeString: String? = null,
): ClassificationResult =
  ClassificationResult(
    bertCategoryResult, bertCategoryScore, bertCategoryExecutedTime, bertCategoryModelVersion,
    classificationCategory, defaultBundleResult, defaultBundleCorrectionThreshold,
    thresholdChangedCategory, classificationError, ruleCorrectionExecutedTime, suppressDuplicate,
    appProvidedClassifierExecutedTime, defaultBundleExecutedTime, modelTypeString,
  )

fun ClassificationResult.copy(
  bertCategoryResult: String? = this.bertCategoryResult,
  bertCategoryScore: Float? = this.bertCategoryScore,
  bertCategoryExecutedTime: Long? = this.bertCategoryExecutedTime,
  bertCategoryModelVersion: String? = this.bertCategoryModelVersion,
  classificationCategory: NotificationCategory = this.classificationCategory,
  defaultBundleResult: DefaultBundleResult? = this.defaultBundleResult,
  defaultBundleCorrectionThreshold: String? = this.defaultBundleCorrectionThreshold,
  thresholdChangedCategory: Boolean? = this.thresholdChangedCategory,
  classificationError: ModelError = this.classificationError,
  ruleCorrectionExecutedTime: Long? = this.ruleCorrectionExecutedTime,
  suppressDuplicate: Boolean = this.suppressDuplicate,
  appProvidedClassifierExecutedTime: Long? = this.appProvidedClassifierExecutedTime,
  defaultBundleExecutedTime: Long? = this.defaultBundleExecutedTime,
  modelTypeString: String? = this.modelTypeString,
): ClassificationResult =
  ClassificationResult(
    bertCategoryResult, bertCategoryScore, bertCategoryExecutedTime, bertCategoryModelVersion,
    classificationCategory, defaultBundleResult, defaultBundleCorrectionThreshold,
    thresholdChangedCategory, classificationError, ruleCorrectionExecutedTime, suppressDuplicate,
    appProvidedClassifierExecutedTime, defaultBundleExecutedTime, modelTypeString,
  )
