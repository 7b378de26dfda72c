package unnamed

import android.app.NotificationChannel
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentClassifier @VisibleForTesting constructor(
    context: Context,
    packageManager: PackageManager,
    private val categoryStore: ContactsSession,
    val engine: InferenceClient,
    private val metrics: EventLogger,
    private val scope: CoroutineScope
) : Classifier {
    @JvmField val pendingResults = ConcurrentHashMap<Long, CompletableResult<ClassifierResult>>()
    private val started = AtomicBoolean(false)

    override suspend fun classify(
        notification: NotificationInfo2,
        notificationChannel: NotificationChannel,
        languageDetector: LanguageDetector?
    ): ClassificationResult {
        // Bubble-flagged notifications skip inference and get a default result.
        if (notification.isBubbleFlagged()) return ClassificationResult()

        // compareAndSet makes only the first call launch the model load. Classification does not
        // wait for it.
        if (started.compareAndSet(false, true)) scope.launch { engine.results.collect(StateUpdateHandler(this@ContentClassifier, 3)) }

        val title = notification.title
        val content = notification.content
        val packageName = notification.packageName
        val category = categoryStore.query(packageName, true).first

        val detectedLanguage = languageDetector?.detectLanguage()
        // Empty when there is no detector or nothing is detected.
        val language = if (detectedLanguage != null) detectedLanguage.language else ""

        val prompt = "App Category: $category\nPackage: $packageName\nTitle: $title\nContent: $content\n"

        val request = InferenceRequest(InferenceType.CLASSIFICATION, prompt, Bundle().apply {
            putString("notification_language", language)
        })

        val ticket = engine.createTicket(request)
            ?: throw IllegalStateException(ModelError.ERROR_UNSPECIFIED.message)

        // The pending entry is stored under the ticket id before execute starts the ticket.
        val response = CompletableResult<ClassifierResult>().also {
            pendingResults[ticket.id] = it
        }
        engine.execute(ticket)
        val result = response.await()
        metrics.recordMetricEvent(MetricEvent.INFERENCE_COMPLETED)

        // A failed result is only rethrown when its extra holds a RuntimeException. Otherwise its
        // scores are still used below.
        if (result.code == ResultCode.RESULT_FAILURE) {
            LOG.atWarning().log("ContentClassifier: inference result: %s failed, result: %s", ticket.id, result)
            val e = result.extras?.getSerializable("error_exception")
            if (e is IllegalStateException || e is RuntimeException) throw e as Throwable
        } else {
            LOG.atVerbose().log("ContentClassifier: inference result: %s is done, result: %s", ticket.id, result)
        }

        // Labels matching no NotificationCategory2 map to UNKNOWN.
        val scores = result.scores.map { (label, score) ->
            CategoryScore(
                NotificationCategory2.values().firstOrNull { it.label == label as String }
                    ?: NotificationCategory2.UNKNOWN,
                (score as Number).toFloat()
            )
        }

        // An empty score list throws.
        val topScoreResult = scores.maxByOrNull { result -> result.score }
            ?: throw IllegalStateException(ModelError.ERROR_NO_MAX_SCORE_RESULT.message)

        val thresholds = result.extras?.getFloatArray("extra_thresholds")
        val modelType = result.extras?.getString("extra_model_type")
        // Without thresholds the threshold is 0, so only a negative score is demoted.
        val threshold = thresholds?.get(scores.indexOf(topScoreResult)) ?: 0f

        val modelInfo = engine.getModelInfo(InferenceType.CLASSIFICATION)
        val categoryResult = topScoreResult.category.label

        // Only these four labels map to a specific category.
        val headsUpNotificationCategory = when (categoryResult) {
            "Social" -> NotificationCategory.CATEGORY_SOCIAL
            "Promo" -> NotificationCategory.CATEGORY_PROMOTION
            "News" -> NotificationCategory.CATEGORY_NEWS
            "Recommendation" -> NotificationCategory.CATEGORY_RECOMMENDATION
            else -> NotificationCategory.CATEGORY_UNKNOWN
        }

        var changedCategoryByThreshold = false
        // Score 0.4 against threshold 0.6 gives CATEGORY_UNKNOWN and sets the flag. A score equal
        // to the threshold keeps its category.
        val resultCategory = headsUpNotificationCategory.takeUnless {
            topScoreResult.score < threshold
        } ?: NotificationCategory.CATEGORY_UNKNOWN.also {
            changedCategoryByThreshold = true
        }

        return ClassificationResult(
            bertCategoryResult = categoryResult,
            bertCategoryScore = topScoreResult.score,
            bertCategoryExecutedTime = result.executionTime,
            bertCategoryModelVersion = if (modelInfo != null) modelInfo.modelVersion else "",
            classificationCategory = resultCategory,
            thresholdChangedCategory = changedCategoryByThreshold,
            modelTypeString = modelType
        )
    }

    companion object {
        private val LOG = AnalyzerConstants.logger
    }
}
