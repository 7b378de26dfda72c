package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.Normalizer

class HighlightClassifierImpl(
    context: Context,
    private val scope: CoroutineScope,
    val classifier: InferenceClient,
    private val metrics: EventLogger,
    eventListener: EventListener
) : HighlightClassifier {
    private val logger = AnalyzerConstants.LOGGER

    /**
     * Uses the naih model to classify the highlight category
     * @param notification the notification info to classify
     * @param languageDetector detector for the language of the content
     * @return the highlight result
     */
    override suspend fun invoke(
        notification: NotificationInfo2,
        languageDetector: LanguageDetector?,
    ): HighlightResult {
        // Async trace sections are matched by name and cookie, so this begin is paired with the
        // end in the finally block, which also runs on every early return.
        Trace.beginAsyncSection("HighlightClassifierImpl#classify", 0)
        try {
            val content = notification.content
            if (content.isNullOrEmpty()) {
                logger.atWarning()!!.log("highlight classifier content is null or empty")
                return HighlightResult(false)
            }
            val title = notification.title.orEmpty()
            val prompt = "Package: ${notification.packageName}\n" +
                    "Title: $title\n" +
                    "Content: $content\n"

            // strip and normalize the prompt before looking for control tokens
            if (prompt.isNotEmpty()) {
                val stripped = TextSanitizer.removedCharsPattern.matcher(prompt).replaceAll("")
                val collapsed = TextSanitizer.whitespacePattern.matcher(stripped).replaceAll(" ")
                // NFKD turns compatibility forms, such as fullwidth letters, into their plain base
                // characters. This runs after stripping and whitespace collapsing so look-alike or
                // spaced-out control tokens still match.
                val normalized = Normalizer.normalize(collapsed, Normalizer.Form.NFKD)
                if (TextSanitizer.controlTokenPattern.matcher(normalized).find()) {
                    logger.atWarning()!!.log("Control token detected in prompting, skipping highlight inference")
                    return HighlightResult(false)
                }
            }

            // Sent as an empty string when there is no detector or it gives no language.
            val language = languageDetector?.detectLanguage()?.language.orEmpty()
            val extras = Bundle().apply {
                putString("notification_language", language)
            }
            val request =
                InferenceRequest(InferenceType.NAIH, prompt, extras)
            // A null id ends classification as a failure, before any job is launched or any metric
            // is recorded.
            val inferenceId = classifier.createInference(request)
            if (inferenceId == null) {
                logger.atWarning()!!.log("highlight classifier inference request is null")
                return HighlightResult(false)
            }

            val classificationResult = CompletableResult<ClassifierResult>()
            // Runs on the injected scope, not this coroutine. It is cancelled after the result
            // arrives so it does not outlive this call.
            val inferenceJob = scope.launch {
                runInference(inferenceId, classificationResult)
            }

            // await the results then cancel the job so it doesn't continue running
            Trace.beginAsyncSection("HighlightClassifierImpl#runInference", 0)
            metrics.recordResultCount(MetricCodes.INFERENCE_START)
            classifier.release(inferenceId)
            val result = classificationResult.await()
            inferenceJob.cancel()
            Trace.endAsyncSection("HighlightClassifierImpl#runInference", 0)

            logger.atInfo()!!.log("highlight classifier inference result: %s", result)
            val executionTime = result.executionTime

            val modelInfo = classifier.getModelInfo(InferenceType.NAIH)
            val modelVersion = modelInfo?.modelVersion.orEmpty()

            // Only the first label is used. With no labels this is null, and it is still passed to
            // the mapper and returned.
            val label = result.labels.firstOrNull()?.first

            val category = CategoryIdMapper.fromLabel(label).category
            val exception = result.extras?.getSerializable(
                "error_exception", Exception::class.java
            )
            val resultCode = result.resultCode

            val success = resultCode == ResultCode.RESULT_OK
            if (success) {
                metrics.recordResultCount(MetricCodes.RESULT_OK)
                metrics.recordDuration(executionTime)
                category.ordinal
            } else if (exception != null) {
                when (exception) {
                    is ModelStatusException -> {
                        metrics.recordResultCount(MetricCodes.MODEL_STATUS_ERROR)
                    }

                    is ErrorCodeException -> {
                        // add a metric from errorMetric
                        metrics.recordResultCount(errorMetric(exception.code))
                        // Error-code failures record two counts: the mapped code metric and
                        // TASK_COMPLETE.
                        metrics.recordResultCount(MetricCodes.TASK_COMPLETE)
                    }

                    is ServiceException -> {
                        metrics.recordResultCount(MetricCodes.SERVICE_ERROR)
                    }

                    else -> {
                        metrics.recordResultCount(MetricCodes.ERROR_OTHER)
                    }
                }
            } else {
                metrics.recordResultCount(MetricCodes.ERROR_OTHER)
            }

            return HighlightResult(
                success,
                executionTime,
                modelVersion,
                label,
                category,
                exception,
                ClassificationMethod.PREDICT_CONTENT
            )
        } finally {
            Trace.endAsyncSection("HighlightClassifierImpl#classify", 0)
        }
    }

    /**
     * Completes [result] with the client's result for the request [handle].
     */
    private suspend fun runInference(handle: InferenceHandle, result: CompletableResult<ClassifierResult>) {
        result.complete(classifier.results.first { it.requestId == handle.id })
    }

    /**
     * Helper function to connect task code to predefined metrics
     */
    private fun errorMetric(code: Int): Int {
        // codes are 1-based; 0 is not a valid code
        if (code == 0) {
            throw NullPointerException()
        }
        // The lookup uses the code shifted down by one. For example, code 1 gives 0
        // (ERROR_CODE_DEFAULT) and code 2 gives 1 (ERROR_CODE_1). Codes 7, 13 and 21 land on 6, 12
        // and 20. Unlisted values, including 6 and 12, fall back to ERROR_CODE_DEFAULT.
        return when (code - 1) {
            0 -> MetricCodes.ERROR_CODE_DEFAULT
            1 -> MetricCodes.ERROR_CODE_1
            2 -> MetricCodes.ERROR_CODE_2
            3 -> MetricCodes.ERROR_CODE_3
            4 -> MetricCodes.ERROR_CODE_4
            5 -> MetricCodes.ERROR_CODE_5
            7 -> MetricCodes.ERROR_CODE_7
            8 -> MetricCodes.ERROR_CODE_8
            9 -> MetricCodes.ERROR_CODE_9
            10 -> MetricCodes.ERROR_CODE_10
            11 -> MetricCodes.ERROR_CODE_11
            13 -> MetricCodes.ERROR_CODE_13
            20 -> MetricCodes.ERROR_CODE_20
            else -> MetricCodes.ERROR_CODE_DEFAULT
        }
    }
}
