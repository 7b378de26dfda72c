package unnamed

/**
 * What the default-bundle rules of the content classifier read: the flags, the per-language model
 * thresholds, and the app and Play Store categories of a package.
 */
class BertClassifier(
  @JvmField val flagsProvider: FlagSource,
  @JvmField val thresholdProvider: ClassificationInferenceProviderImpl,
  @JvmField val appCategorySource: AppCategoryProvider,
  @JvmField val playStoreCategorySource: ContactsSession,
) {
  companion object {
    @JvmField val logger: Logger5 = AnalyzerConstants.logger

    /**
     * The result of a default-bundle decision: the given category and method, with the bundles
     * behind the decision, the thresholds it used, whether a threshold changed the category, and
     * the time since [startMs].
     */
    @JvmStatic
    fun applyDecision(
      thresholds: DefaultBundleAndModelThresholds,
      startMs: Long,
      classification: ClassificationResult,
      defaultBundles: DefaultBundleResult,
      category: NotificationCategory,
      method: PredictionSource,
      thresholdChanged: Boolean?,
    ): Pair<PredictionSource, ClassificationResult> =
      Pair(
        method,
        classification.copy(
          classificationCategory = category,
          defaultBundleResult = defaultBundles,
          defaultBundleCorrectionThreshold = thresholds.toString(),
          thresholdChangedCategory = thresholdChanged,
          defaultBundleExecutedTime = System.currentTimeMillis() - startMs,
        ),
      )

    /** The default bundles and the reason for them, as feedback shows them; empty when there is none. */
    @JvmStatic
    fun formatDefaultResult(result: DefaultBundleResult?): String =
      if (result == null) "" else "defaultBundle: ${result.defaultBundle}, decisionReason: ${result.decisionReason}"
  }
}
