package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains all information about how a notification is classified.
 */
public final class ClassificationResult {
  public final String bertCategoryResult;
  public final Float bertCategoryScore;
  public final Long bertCategoryExecutedTime;
  public final String bertCategoryModelVersion;
  public final NotificationCategory classificationCategory;
  public final DefaultBundleResult defaultBundleResult;
  public final String defaultBundleCorrectionThreshold;
  public final Boolean thresholdChangedCategory;
  public final ModelError classificationError;
  public final Long ruleCorrectionExecutedTime;
  public final boolean suppressDuplicate;
  public final Long appProvidedClassifierExecutedTime;
  public final Long defaultBundleExecutedTime;
  public final String modelTypeString;

  public ClassificationResult(String bertCategoryResult, Float bertCategoryScore, Long bertCategoryExecutedTime, String bertCategoryModelVersion, NotificationCategory category, DefaultBundleResult defaultBundleResult, String defaultBundleCorrectionThreshold, Boolean thresholdChangedCategory, ModelError error, Long ruleCorrectionExecutedTime, boolean suppressDuplicate, Long appProvidedClassifierExecutedTime, Long defaultBundleExecutedTime, String modelTypeString) {
    // Category and error must not be null, because getClass() throws NullPointerException
    // otherwise.
    category.getClass();
    error.getClass();
    this.bertCategoryResult = bertCategoryResult;
    this.bertCategoryScore = bertCategoryScore;
    this.bertCategoryExecutedTime = bertCategoryExecutedTime;
    this.bertCategoryModelVersion = bertCategoryModelVersion;
    this.classificationCategory = category;
    this.defaultBundleResult = defaultBundleResult;
    this.defaultBundleCorrectionThreshold = defaultBundleCorrectionThreshold;
    this.thresholdChangedCategory = thresholdChangedCategory;
    this.classificationError = error;
    this.ruleCorrectionExecutedTime = ruleCorrectionExecutedTime;
    this.suppressDuplicate = suppressDuplicate;
    this.appProvidedClassifierExecutedTime = appProvidedClassifierExecutedTime;
    this.defaultBundleExecutedTime = defaultBundleExecutedTime;
    this.modelTypeString = modelTypeString;
  }

  /**
   * 16383 is 2^14 - 1, which sets every bit. All fields become null or false, with category
   * CATEGORY_UNKNOWN and error ERROR_NONE.
   */
  public ClassificationResult() {
    this(null, null, null, null, null, null, null, null, null, 16383);
  }

  // Each set bit in the mask replaces the matching argument with its default value.
  public ClassificationResult(String bertCategoryResult, Float bertCategoryScore, Long bertCategoryExecutedTime, String bertCategoryModelVersion, NotificationCategory category, Boolean thresholdChangedCategory, ModelError error,
                              Long appProvidedClassifierExecutedTime, String modelTypeString, int mask) {
    // Bits 32, 64, 512, 1024 and 4096 have no matching parameter, so those fields are always null
    // or false here. For example, mask 272 (16 | 256) maps a null category and a null error to
    // CATEGORY_UNKNOWN and ERROR_NONE and keeps every other argument.
    this((mask & 1) == 1 ? null : bertCategoryResult, (mask & 2) != 0 ? null : bertCategoryScore, (mask & 4)
                    != 0 ? null : bertCategoryExecutedTime, (mask & 8) != 0 ? null : bertCategoryModelVersion, (mask & 16) != 0 ? NotificationCategory.CATEGORY_UNKNOWN : category,
            null, null, (mask & 128) != 0 ? null : thresholdChangedCategory, (mask & 256) != 0 ? ModelError.ERROR_NONE : error,
            null, false, (mask & 2048) != 0 ? null : appProvidedClassifierExecutedTime, null, (mask & 8192) != 0 ? null : modelTypeString);
  }

  // Each set bit in the mask keeps the source's value instead of the matching argument.
  public static ClassificationResult copy(ClassificationResult source, String bertCategoryResult, Float bertCategoryScore, Long bertCategoryExecutedTime, String bertCategoryModelVersion, NotificationCategory category, DefaultBundleResult defaultBundleResult, String defaultBundleCorrectionThreshold, Boolean thresholdChangedCategory, Long ruleCorrectionExecutedTime, boolean suppressDuplicate, Long appProvidedClassifierExecutedTime, Long defaultBundleExecutedTime, int mask) {
    // A clear bit takes the argument instead. For example, mask 8191 (bits 1 through 4096) returns
    // a copy equal to source, and 8175 (8191 without 16) replaces only the category.
    String newBertCategoryResult = (mask & 1) != 0 ? source.bertCategoryResult : bertCategoryResult;
    Float newBertCategoryScore = (mask & 2) != 0 ? source.bertCategoryScore : bertCategoryScore;
    Long newBertCategoryExecutedTime = (mask & 4) != 0 ? source.bertCategoryExecutedTime : bertCategoryExecutedTime;
    String newBertCategoryModelVersion = (mask & 8) != 0 ? source.bertCategoryModelVersion : bertCategoryModelVersion;
    NotificationCategory newCategory = (mask & 16) != 0 ? source.classificationCategory : category;
    DefaultBundleResult newDefaultBundleResult = (mask & 32) != 0 ? source.defaultBundleResult : defaultBundleResult;
    String newDefaultBundleCorrectionThreshold = (mask & 64) != 0 ? source.defaultBundleCorrectionThreshold : defaultBundleCorrectionThreshold;
    Boolean newThresholdChangedCategory = (mask & 128) != 0 ? source.thresholdChangedCategory : thresholdChangedCategory;
    // There is no error argument, so a caller must set bit 256. Otherwise newError is null and the
    // check below throws.
    ModelError newError = (mask & 256) != 0 ? source.classificationError : null;
    Long newRuleCorrectionExecutedTime = (mask & 512) != 0 ? source.ruleCorrectionExecutedTime : ruleCorrectionExecutedTime;
    boolean newSuppressDuplicate = (mask & 1024) != 0 ? source.suppressDuplicate : suppressDuplicate;
    Long newAppProvidedClassifierExecutedTime = (mask & 2048) != 0 ? source.appProvidedClassifierExecutedTime : appProvidedClassifierExecutedTime;
    Long newDefaultBundleExecutedTime = (mask & 4096) != 0 ? source.defaultBundleExecutedTime : defaultBundleExecutedTime;
    // modelTypeString always comes from source, whatever the mask.
    String newModelTypeString = source.modelTypeString;
    // With bit 16 clear, the category argument must be non-null or this throws.
    newCategory.getClass();
    newError.getClass();
    return new ClassificationResult(newBertCategoryResult, newBertCategoryScore, newBertCategoryExecutedTime, newBertCategoryModelVersion, newCategory, newDefaultBundleResult, newDefaultBundleCorrectionThreshold, newThresholdChangedCategory, newError, newRuleCorrectionExecutedTime, newSuppressDuplicate, newAppProvidedClassifierExecutedTime, newDefaultBundleExecutedTime, newModelTypeString);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ClassificationResult)) {
      return false;
    }
    ClassificationResult obj2 = (ClassificationResult) obj;
    // Category and error are enums, so they are compared by identity.
    return Intrinsics.areEqual(this.bertCategoryResult, obj2.bertCategoryResult) && Intrinsics.areEqual(this.bertCategoryScore, obj2.bertCategoryScore) && Intrinsics.areEqual(this.bertCategoryExecutedTime, obj2.bertCategoryExecutedTime) && Intrinsics.areEqual(this.bertCategoryModelVersion, obj2.bertCategoryModelVersion) && this.classificationCategory == obj2.classificationCategory && Intrinsics.areEqual(this.defaultBundleResult, obj2.defaultBundleResult) && Intrinsics.areEqual(this.defaultBundleCorrectionThreshold, obj2.defaultBundleCorrectionThreshold) && Intrinsics.areEqual(this.thresholdChangedCategory, obj2.thresholdChangedCategory) && this.classificationError == obj2.classificationError && Intrinsics.areEqual(this.ruleCorrectionExecutedTime, obj2.ruleCorrectionExecutedTime) && this.suppressDuplicate == obj2.suppressDuplicate && Intrinsics.areEqual(this.appProvidedClassifierExecutedTime, obj2.appProvidedClassifierExecutedTime) && Intrinsics.areEqual(this.defaultBundleExecutedTime, obj2.defaultBundleExecutedTime) && Intrinsics.areEqual(this.modelTypeString, obj2.modelTypeString);
  }

  @Override
  public final int hashCode() {
    int categoryHash;
    String result = this.bertCategoryResult;
    int modelTypeHash = 0;
    int resultHash = result == null ? 0 : result.hashCode();
    Float score = this.bertCategoryScore;
    int scoreHash = score == null ? 0 : score.hashCode();
    Long executedTime = this.bertCategoryExecutedTime;
    int executedTimeHash = executedTime == null ? 0 : executedTime.hashCode();
    String modelVersion = this.bertCategoryModelVersion;
    int modelVersionHash = modelVersion == null ? 0 : modelVersion.hashCode();
    // No null check is needed here or for the error field, because the constructor rejects null
    // for both.
    categoryHash = this.classificationCategory.hashCode();
    DefaultBundleResult bundleResult = this.defaultBundleResult;
    int bundleResultHash = bundleResult == null ? 0 : bundleResult.hashCode();
    String threshold = this.defaultBundleCorrectionThreshold;
    int thresholdHash = threshold == null ? 0 : threshold.hashCode();
    Boolean thresholdChanged = this.thresholdChangedCategory;
    int thresholdChangedHash = thresholdChanged == null ? 0 : thresholdChanged.hashCode();
    int errorHash = this.classificationError.hashCode();
    Long ruleTime = this.ruleCorrectionExecutedTime;
    int ruleTimeHash = ruleTime == null ? 0 : ruleTime.hashCode();
    int suppressHash = HashUtil.hashBoolean(this.suppressDuplicate);
    Long appProvidedTime = this.appProvidedClassifierExecutedTime;
    int appProvidedTimeHash = appProvidedTime == null ? 0 : appProvidedTime.hashCode();
    Long bundleTime = this.defaultBundleExecutedTime;
    int bundleTimeHash = bundleTime == null ? 0 : bundleTime.hashCode();
    String modelType = this.modelTypeString;
    if (modelType != null) {
      modelTypeHash = modelType.hashCode();
    }
    // Every field compared in equals is folded in here. Keep the two lists in step so equal
    // objects hash equally.
    int hash = resultHash;
    hash = hash * 31 + scoreHash;
    hash = hash * 31 + executedTimeHash;
    hash = hash * 31 + modelVersionHash;
    hash = hash * 31 + categoryHash;
    hash = hash * 31 + bundleResultHash;
    hash = hash * 31 + thresholdHash;
    hash = hash * 31 + thresholdChangedHash;
    hash = hash * 31 + errorHash;
    hash = hash * 31 + ruleTimeHash;
    hash = hash * 31 + suppressHash;
    hash = hash * 31 + appProvidedTimeHash;
    hash = hash * 31 + bundleTimeHash;
    hash = hash * 31 + modelTypeHash;
    return hash;
  }

  @Override
  public final String toString() {
    return "ClassificationResult(bertCategoryResult=" + this.bertCategoryResult + ", bertCategoryScore=" + this.bertCategoryScore + ", bertCategoryExecutedTime=" + this.bertCategoryExecutedTime + ", bertCategoryModelVersion=" + this.bertCategoryModelVersion + ", classificationCategory=" + this.classificationCategory + ", defaultBundleResult=" + this.defaultBundleResult + ", defaultBundleCorrectionThreshold=" + this.defaultBundleCorrectionThreshold + ", thresholdChangedCategory=" + this.thresholdChangedCategory + ", classificationError=" + this.classificationError + ", ruleCorrectionExecutedTime=" + this.ruleCorrectionExecutedTime + ", suppressDuplicate=" + this.suppressDuplicate + ", appProvidedClassifierExecutedTime=" + this.appProvidedClassifierExecutedTime + ", defaultBundleExecutedTime=" + this.defaultBundleExecutedTime + ", modelTypeString=" + this.modelTypeString + ")";
  }
}
