/*
 * Checks a result from one prediction source against the content model, and lets configured rules
 * replace that result with the model's. Rules arrive as comma-separated key=value strings and are
 * parsed into ModelVerifierData entries. They are kept in a copy-on-write set, so verify can
 * iterate while another thread clears or adds rules. verify always runs the content classifier
 * first. It then returns the model's result when a rule matches both categories, or otherwise the
 * original result with the model's bert fields added. isVerificationNeeded lets callers skip
 * verify when no rule names the given source and app category.
 */
package unnamed

import android.app.NotificationChannel
import java.time.Instant
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A class for verifying model results against configured rules
 */
class ModelVerifierImpl(
    private val classifier: PredictionClassifier,
    private val featureFlags: LogGate
) : ChannelVerifier {
    /**
     * Copy-on-write, so the loop in verify walks a stable snapshot even while setVerifierRules or
     * clearRules runs on another thread.
     */
    private val verifierRules: MutableSet<ModelVerifierData> =
        CopyOnWriteArraySet<ModelVerifierData>()

    /**
     * Verify results from app provided classifier and notification classification model
     */
    override suspend fun verify(
        method: PredictionSource,
        result: ClassificationResult,
        notification: NotificationInfo2,
        channel: NotificationChannel,
        detector: LanguageDetector
    ): Pair<PredictionSource, ClassificationResult> {
        logger_.j()
            .w(
                "verify app provided category(%s) with %s",
                result.classificationCategory, verifierRules
            )
        // Any Throwable from the classifier becomes a result that carries only a mapped error
        // code, so a model failure never propagates out of verify; the ERROR_NONE check in the
        // rule loop keeps such a result from matching unless the mapped code is ERROR_NONE.
        val modelResult =
            try {
                classifier.classify(
                    PredictionSource.PREDICT_CONTENT,
                    notification, channel, detector
                )
            } catch (t: Throwable) {
                if (featureFlags.isEnabled()) {
                    logger_.e()
                        .g(t)
                        .w(
                            "Failed to classify notification with method %s for key: %s",
                            PredictionSource.PREDICT_CONTENT, notification.key
                        )
                }
                ClassificationResult(
                    classificationError = ErrorCodeMapper.toErrorCode(t)
                )
            }

        // The measured duration covers only the rule scan, not the classifier call above, and is
        // stored as appProvidedClassifierExecutedTime.
        val startTime = Instant.now().toEpochMilli()
        for (data in verifierRules) {
            // All four conditions must hold. For example, a rule with method=PREDICT_APP_PROVIDED,
            // category=A and modelCategory=B fires only when the app source said A, the model said
            // B and the model reported no error; the model's result is then returned under
            // PREDICT_CONTENT.
            if ((data.method == method && (data.category == result.classificationCategory) &&
                        (data.modelCategory == modelResult.classificationCategory)) &&
                (modelResult.classificationError === ModelError.ERROR_NONE)
            ) {
                logger_.d()
                    .w(
                        "Category is changed from {%s} to {%s} by ModelVerifier",
                        result.classificationCategory, data.modelCategory
                    )

                val duration = Instant.now().toEpochMilli() - startTime
                return Pair(
                    PredictionSource.PREDICT_CONTENT,
                    modelResult.copy(
                        appProvidedClassifierExecutedTime = duration
                    )
                )
            }
        }

        // With no matching rule, the caller's source and category are kept, but the model's bert
        // category, score, time and version are copied in, so they are reported either way.
        val duration = Instant.now().toEpochMilli() - startTime
        return Pair(
            method,
            result.copy(
                appProvidedClassifierExecutedTime = duration,
                bertCategoryResult = modelResult.bertCategoryResult,
                bertCategoryScore = modelResult.bertCategoryScore,
                bertCategoryExecutedTime = modelResult.bertCategoryExecutedTime,
                bertCategoryModelVersion = modelResult.bertCategoryModelVersion
            )
        )
    }

    /**
     * Adds to the existing set rather than replacing it, so callers clear first when they want a
     * replacement. An entry looks like "method=X, category=Y, modelCategory=Z".
     */
    override fun setVerifierRules(list: List<String>) {
        logger_.j().q("addVerifierRules: %s", list)
        for (entry in list) {
            val keyValues =
                entry.split(",")
                    .map { it.trim() }
            val map: MutableMap<String, String> = LinkedHashMap<String, String>()

            for (keyValue in keyValues) {
                // A token without "=" is skipped, "a=b=c" keeps only "b" as the value, and a
                // repeated key keeps its last value.
                val parts = keyValue.split("=")
                if (parts.size < 2) continue
                map.put(parts.get(0), parts.get(1))
            }

            // An app-provided category to verify with the model, and the model's category that corrects it
            val methodStr = if ("appResultToVerifyWithModel" in map) PredictionSource.PREDICT_APP_PROVIDED.name else map["method"]
            val categoryStr = map["category"] ?: map["appResultToVerifyWithModel"]
            val modelCategoryStr = map["modelCategory"] ?: map["modelResultToCorrect"]

            var data: ModelVerifierData? = null
            if (methodStr != null && (categoryStr != null) && (modelCategoryStr != null)) {
                // An unrecognised method name does not reject the entry; it becomes a rule for
                // UNKNOWN.
                val method =
                    ((PredictionSource.values()).firstOrNull {
                        it.name == methodStr
                    } ?: PredictionSource.UNKNOWN)

                data = ModelVerifierData(
                    method,
                    parseNotificationCategory(categoryStr),
                    parseNotificationCategory(modelCategoryStr)
                )
            }

            // An entry is rejected only when one of the three values is missing.
            if (data != null) {
                verifierRules.add(data)
            } else {
                logger_.f()
                    .q(
                        "Failed to parse app provided result by model verifier data: %s",
                        entry
                    )
            }
        }
    }

    override fun clearRules() {
        verifierRules.clear()
    }

    /**
     * Only source and app category are compared here, because the model category is known only
     * after verify has run the classifier.
     */
    override fun isVerificationNeeded(
        method:
        PredictionSource,
        category: NotificationCategory
    ): Boolean {
        // If nothing to care, returns immediately
        if (verifierRules.isEmpty()) {
            return false
        }

        // Returns whether we verify result or not.
        return verifierRules.any { it.method == method && it.category == category }
    }

    companion object {
        @JvmStatic
        private val logger_ = AnalyzerConstants.logger
    }
}
