/*
 * Classifies each incoming notification into a category and turns that category into an adjustment
 * for the notification assistant host. processNotification is the entry point. It asks the
 * exemption checker first, then either records the exemption or runs classifyNotification. That
 * step tries the app-provided and content methods in order, then lets the default-bundle
 * thresholds and two channel verifiers rewrite the source and category. Results are stored,
 * reported to the adjustment callback and event listener, and logged by storeSmartNotification,
 * which is launched on coroutineScope so storing does not delay the returned Bundle.
 * processingKeys and concurrentCount track notifications that are between exemption and adjustment
 * across concurrent calls.
 */
package unnamed

import android.app.NotificationChannel
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.os.UserHandle
import android.service.notification.Adjustment
import java.time.Instant
import java.util.Objects
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import com.google.common.collect.ImmutableSet
import com.google.common.collect.Sets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationClassifier4(
    context: Context,
    private val classifier: PredictionClassifier,
    private val sessionFactory: ModelSessionFactory,
    val store: SmartNotificationStore,
    val senderResolver: SenderResolver,
    adaptiveNotificationExecutorScope: CoroutineScope,
    @JvmField val coroutineScope: CoroutineScope,
    private val flagsProvider: FlagSource,
    val contactsSession: ContactsSession,
    private val exemptionEvaluator: ExemptionChecker,
    val chargingChecker: ChargingChecker,
    @JvmField val logGate: LogGate,
    val contactSource: ContactSource,
    private val defaultRule: ChannelVerifier,
    private val correctionRule: ChannelVerifier,
    val eventLogger: EventLogger,
    notificationClassifier: NotificationClassifier2,
    private val eventListener: EventListener,
    private val appCategoryProvider: AppCategoryProvider,
    private val bertClassifier: BertClassifier,
    private val adjustmentCallback: Optional<AdjustmentCallback>
) {
    /**
     * Keys of notifications currently being classified; processNotification adds a key before
     * classifying and removes it on every exit, and the result of the final remove decides whether
     * the result is stored.
     */
    private val processingKeys: MutableSet<String> = Sets.newConcurrentHashSet()
    /**
     * Number of processNotification calls past the exemption step and not yet finished; each
     * increment is matched by exactly one decrement on the early-return, exception and normal
     * paths, so the logged count reflects in-flight work.
     */
    private val concurrentCount = AtomicInteger(0)
    /**
     * This is set true when the organizer is enabled and false by close.
     */
    @JvmField val running = AtomicBoolean(false)

    /** The names the Java code reads the store, the sessions and the event logger under. */
    @JvmField val smartStore: SmartNotificationStore = store
    @JvmField val usageCounter: ContactSource = contactSource
    @JvmField val cacheManager: ContactsSession = contactsSession
    @JvmField val metrics: EventLogger = eventLogger
    /**
     * deviceStateSource is the same ChargingChecker whose currentState() processNotification reads
     * for the device state it stores.
     */
    @JvmField val deviceStateSource: ChargingChecker = chargingChecker

    /**
     * Registers a PackageChangeListener2 built from this instance with the app category provider,
     * once per constructed instance.
     */
    init {
        appCategoryProvider.addListener(PackageChangeListener2(this, 0))
    }

    /**
     * Forwards one classification outcome to the adjustment callback; Optional.get throws
     * NoSuchElementException when the Optional is empty, so every path reaching here needs
     * adjustmentCallback to be present.
     */
    private fun notifyListener(
        notificationInfo: NotificationInfo2,
        methodsLabel: String,
        source: PredictionSource,
        result: ClassificationResult,
        latencyMs: Long,
        debugReport: String?,
        executionDetails: String
    ) {
        val consumer = Consumer<AdjustmentCallback> { callback ->
            callback.onClassified(
                notificationInfo, methodsLabel, source, result, latencyMs,
                debugReport, executionDetails
            )
        }
        consumer.accept(this.adjustmentCallback.get())
    }

    /**
     * Builds the adjustment Bundle for a classification and hands it to the host wrapped in an
     * Adjustment addressed by package, key, channel id and user; the same Bundle is returned so
     * the caller can read the type it sent.
     */
    private fun adjustNotification(
        info: NotificationInfo2,
        classificationResult: ClassificationResult,
        targetChannel: NotificationChannel,
        notificationAssistantService: NotificationAssistantHost
    ): Bundle {
        Trace.beginAsyncSection("#adjustNotification", 0)
        try {
            // Adjustment type value for the category at each position of NotificationCategory
            val recommendation: Int = when (classificationResult.classificationCategory.ordinal) {
                1 -> 2
                2 -> 3
                3 -> 1
                6 -> 4
                else -> 0
            }

            val adjustment = Bundle()
            adjustment.putInt("notification_feature", 1)
            adjustment.putInt(AdjustmentKeys.KEY_TYPE, recommendation)
            // The callback is told before the host receives the adjustment, and like
            // notifyListener this needs the Optional to hold a value.
            this.adjustmentCallback.get().onAdjust()

            notificationAssistantService.applyAdjustment(
                Adjustment(
                    info.packageName,
                    info.key, adjustment, targetChannel.id, UserHandle.of(info.userId)
                )
            )
            return adjustment
        } finally {
            Trace.endAsyncSection("#adjustNotification", 0)
        }
    }

    /**
     * Produces the final source and category in fixed order: method chain, then default-bundle or
     * correction rule, then default rule, then the conversation rule. Each stage sees the output
     * of the one before it, so reordering them changes which rule has the last word.
     */
    suspend fun classifyNotification(
        notificationInfo: NotificationInfo2,
        targetChannel: NotificationChannel,
        allowContentMethod: Boolean,
        languageDetector: LanguageDetector2?
    ): Pair<PredictionSource, ClassificationResult> {
        Trace.beginAsyncSection("#classify", 0)
        val enabledMethods: List<PredictionSource>
        // Without content classification only the app-provided method runs, so the content model
        // is never consulted for this notification.
        if (allowContentMethod) {
            enabledMethods = predictionMethods
        } else {
            enabledMethods = listOf(PredictionSource.PREDICT_APP_PROVIDED)
        }
        val classificationResult: Pair<PredictionSource, ClassificationResult> =
            classifyWithMethods(notificationInfo, targetChannel, enabledMethods, languageDetector)
        var predictMethod: PredictionSource = classificationResult.first
        var classification: ClassificationResult = classificationResult.second
        // With the single app-provided method, classifyWithMethods reports UNKNOWN when that
        // method finds nothing; that outcome is relabelled so the stored source records why
        // content classification was skipped.
        if (!allowContentMethod && predictMethod === PredictionSource.UNKNOWN) {
            predictMethod = PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE
        }
        // When the default-bundle feature is on, correctionRule is skipped entirely, even for
        // content predictions; applyDefaultBundles then acts only if the classifier's own flag
        // source also enables the feature.
        if ((flagsProvider.getValue() as SmartNotificationConfig2).enableDefaultBundleFeature) {
            val defaultBundlePair: Pair<PredictionSource, ClassificationResult> =
                applyDefaultBundles(predictMethod, classification, notificationInfo, languageDetector)
            predictMethod = defaultBundlePair.first
            classification = defaultBundlePair.second
        } else {
            if (allowContentMethod && correctionRule.isVerificationNeeded(
                    predictMethod,
                    classification.classificationCategory
                )
            ) {
                val verificationResult: Pair<PredictionSource, ClassificationResult> =
                    correctionRule.verify(
                        predictMethod, classification, notificationInfo, targetChannel,
                        languageDetector
                    )
                predictMethod = verificationResult.first
                classification = verificationResult.second
            }
        }
        // defaultRule runs whether or not content classification was allowed, after either of the
        // branches above.
        if (defaultRule.isVerificationNeeded(
                predictMethod,
                classification.classificationCategory
            )
        ) {
            val defaultRuleResult: Pair<PredictionSource, ClassificationResult> =
                defaultRule.verify(
                    predictMethod, classification, notificationInfo, targetChannel,
                    languageDetector
                )
            predictMethod = defaultRuleResult.first
            classification = defaultRuleResult.second
        }

        val playStoreCategoryName = notificationInfo.playStoreCategory
        var storePlayCategory: PlayStoreCategory = PlayStoreCategory.OTHER
        // A missing Play Store category counts as OTHER, so it is only skipped if OTHER is in the
        // configured skip list.
        if (playStoreCategoryName != null) {
            storePlayCategory = CategoryIdMapper.toPlayStoreCategory(playStoreCategoryName)
        }

        // Conversations classified by content into any known category other than promotion are
        // reset to unknown, unless the app's Play Store category is configured to skip this rule;
        // app-provided, corrected and promotion results pass through unchanged.
        if (!(flagsProvider.getValue() as SmartNotificationConfig2).playStoreCategoriesToSkipConversationRule.contains(
                storePlayCategory
            )
            && notificationInfo.isConversation
            && predictMethod === PredictionSource.PREDICT_CONTENT
            && classification.classificationCategory != NotificationCategory.CATEGORY_UNKNOWN
            && classification.classificationCategory != NotificationCategory.CATEGORY_PROMOTION
        ) {
            predictMethod = PredictionSource.PREDICT_RULES_CORRECTION
            classification = classification.copy(
                classificationCategory = NotificationCategory.CATEGORY_UNKNOWN
            )
        }
        Trace.endAsyncSection("#classify", 0)
        return Pair(predictMethod, classification)
    }

    /**
     * Reconciles a content prediction with the app's default bundles using per-category score
     * bands; any other source, a disabled flag or missing thresholds returns the input untouched.
     */
    private fun applyDefaultBundles(
        predictMethod: PredictionSource,
        classification: ClassificationResult,
        notificationInfo: NotificationInfo2,
        languageDetector: LanguageDetector2?
    ): Pair<PredictionSource, ClassificationResult> {
        val packageName = notificationInfo.packageName
        val bertFlags = bertClassifier.flagsProvider
        if (!(bertFlags.getValue() as SmartNotificationConfig2).enableDefaultBundleFeature) {
            return Pair(predictMethod, classification)
        }
        if (predictMethod != PredictionSource.PREDICT_CONTENT) {
            return Pair(predictMethod, classification)
        }
        val thresholds = bertClassifier.thresholdProvider.getThresholds(languageDetector)
            ?: return Pair(predictMethod, classification)
        val timestampMs = Instant.now().toEpochMilli()
        // A missing score counts as 0.0, which falls into the lowest band whenever the low bound
        // is zero or above.
        val bertScore: Float = classification.bertCategoryScore ?: 0.0f
        val bertCategoryStr = classification.bertCategoryResult
        val defaultBundles = resolveDefaultBundles(packageName)
        val defaultCategories = defaultBundles.categories.toList()
        val bertLogger = BertClassifier.logger
        val thresholdChanged = classification.thresholdChangedCategory
        val reason = defaultBundles.reason
        bertLogger.j().D(
            "[%s] Default bundle category rules, bertScore: %s, bertCategoryStr: %s,thresholdChangedCategory: %s, decisionReason: %s, defaultBundleThresholds: %s",
            packageName, bertScore, bertCategoryStr, thresholdChanged, reason, thresholds
        )
        // Without a known bundle reason, a model category string or any default category there is
        // nothing to compare, so the decision keeps the current category and source.
        if (reason == DefaultBundleReason.UNKNOWN || bertCategoryStr == null || defaultCategories.isEmpty()) {
            return BertClassifier.applyDecision(
                thresholds, timestampMs, classification, defaultBundles,
                classification.classificationCategory, predictMethod, thresholdChanged
            )
        }
        // defaultBundles.categories is a LinkedHashSet, so "first element" is the first category
        // in configuration order.
        var bundleCategory = CategoryIdMapper.toBundleCategory(bertCategoryStr)
        if (defaultCategories.contains(bundleCategory)) {
            bertLogger.j().q("Model prediction category (%s) IS IN default bundles list.", bundleCategory)
        } else {
            bundleCategory = defaultCategories.first()
            bertLogger.j().w(
                "Model prediction category (%s) NOT IN default bundles list, using first element (%s).",
                bertCategoryStr, bundleCategory
            )
        }
        val bundleLabel = bundleCategory.label
        // Thresholds are chosen by the bundle category's label, then indexed by the model's
        // category string; a label outside these five gives null and takes the fallback below.
        val categoryThresholds = when (bundleLabel) {
            BundleCategory.UNKNOWN.label -> thresholds.unknownThresholds
            BundleCategory.PROMOTION.label -> thresholds.promotionThresholds
            BundleCategory.NEWS.label -> thresholds.newsThresholds
            BundleCategory.SOCIAL.label -> thresholds.socialThresholds
            BundleCategory.RECOMMENDATION.label -> thresholds.recommendationThresholds
            else -> null
        }
        val bounds = categoryThresholds?.get(bertCategoryStr)
        // A valid entry is exactly [low, high]; anything else is logged and decided with the
        // current category, as in the earlier fallback.
        if (bounds == null || bounds.size != 2) {
            bertLogger.e().w(
                "Thresholds unexpectedly null or invalid size for defaultBundleCategoryStr: %s, bertCategoryStr: %s",
                bundleLabel, bertCategoryStr
            )
            return BertClassifier.applyDecision(
                thresholds, timestampMs, classification, defaultBundles,
                classification.classificationCategory, predictMethod, thresholdChanged
            )
        }
        val lowBound = (bounds[0] as Number).toFloat()
        val highBound = (bounds[1] as Number).toFloat()
        val bundleId = bundleCategory.categoryId
        // The bundle is turned into a NotificationCategory by matching categoryId, defaulting to
        // unknown when no category shares the id.
        val bundleAsCategory = NotificationCategory.values().firstOrNull { it.categoryId == bundleId }
            ?: NotificationCategory.CATEGORY_UNKNOWN
        val bertAsCategory = when (bertCategoryStr) {
            "Recommendation" -> NotificationCategory.CATEGORY_RECOMMENDATION
            "Social" -> NotificationCategory.CATEGORY_SOCIAL
            "News" -> NotificationCategory.CATEGORY_NEWS
            "Promo" -> NotificationCategory.CATEGORY_PROMOTION
            else -> NotificationCategory.CATEGORY_UNKNOWN
        }
        // Bands are closed at the top. With bounds [0.3, 0.7], a score of 0.3 becomes unknown with
        // the minimum-confidence source, 0.5 takes the default bundle's category, and 0.71 keeps
        // the model's own category with the last argument false.
        return if (bertScore <= lowBound) {
            bertLogger.j().A(
                "Bert score: %s is smaller than or equal to thresholdLowBound: %s for bertCategoryAsClassificationCategory: %s",
                bertScore, lowBound, bertAsCategory
            )
            BertClassifier.applyDecision(
                thresholds, timestampMs, classification, defaultBundles,
                NotificationCategory.CATEGORY_UNKNOWN, PredictionSource.PREDICT_MIN_CONFIDENCE_CORRECTION, true
            )
        } else if (bertScore <= highBound) {
            // The source becomes the default-bundle correction only when the chosen bundle
            // actually differs from the model's category; otherwise the content source is kept.
            val method = if (bundleAsCategory != bertAsCategory) {
                PredictionSource.PREDICT_DEFAULT_BUNDLE_CORRECTION
            } else {
                predictMethod
            }
            bertLogger.d().B(
                "Bert score: %s is less than thresholdHighBound: %s for bertCategoryAsClassificationCategory: %s, use defaultBundleAsClassificationCategory: %s",
                bertScore, highBound, bertAsCategory, bundleAsCategory
            )
            BertClassifier.applyDecision(
                thresholds, timestampMs, classification, defaultBundles, bundleAsCategory, method, true
            )
        } else {
            bertLogger.d().A(
                "Bert score: %s is greater than thresholdHighBound: %s for bertCategoryAsClassificationCategory: %s",
                bertScore, highBound, bertAsCategory
            )
            BertClassifier.applyDecision(
                thresholds, timestampMs, classification, defaultBundles, bertAsCategory, predictMethod, false
            )
        }
    }

    /**
     * Chooses the default bundle categories for a package by precedence: per-app override, then
     * Play Store category, then app category; if none matches, or the feature flag is off, it
     * falls back to a single unknown bundle with reason UNKNOWN.
     */
    private fun resolveDefaultBundles(packageName: String): DefaultBundles {
        val bertFlags = bertClassifier.flagsProvider
        if (!(bertFlags.getValue() as SmartNotificationConfig2).enableDefaultBundleFeature) {
            return DefaultBundles(LinkedHashSet(listOf(BundleCategory.UNKNOWN)), DefaultBundleReason.UNKNOWN)
        }
        val appOverrides = (bertFlags.getValue() as SmartNotificationConfig2).defaultBundleAppOverrides as Map<String, List<String>>
        val playStoreDefaults = (bertFlags.getValue() as SmartNotificationConfig2).playStoreCategoryToDefaultBundle as Map<String, List<String>>
        val appCategoryDefaults = (bertFlags.getValue() as SmartNotificationConfig2).appCategoryToDefaultBundle as Map<String, List<String>>
        val appCategoryId: Number? = bertClassifier.appCategorySource.getCategoryId(packageName)
        val playStoreCategory = bertClassifier.playStoreCategorySource.getCategory(packageName, true).first as String?
        val overrides = appOverrides[packageName]
        if (overrides != null) {
            // Each override entry may hold several comma separated category names
            val names = overrides.flatMap { entry -> entry.split(",").map { it.trim() } }
            return DefaultBundles(
                LinkedHashSet(names.map { CategoryIdMapper.toBundleCategory(it) }),
                DefaultBundleReason.APP_OVERRIDE
            )
        }
        // A package with no Play Store category skips straight to the app category lookup.
        val storeDefaults = if (playStoreCategory != null) playStoreDefaults[playStoreCategory] else null
        if (storeDefaults != null) {
            val categories = storeDefaults.map { CategoryIdMapper.toBundleCategory(it) }
            BertClassifier.logger.d().w(
                "get default bundle from playstore category: %s, default bundle categories: %s",
                playStoreCategory, categories
            )
            return DefaultBundles(LinkedHashSet(categories), DefaultBundleReason.PLAY_STORE_CATEGORY)
        }
        if (appCategoryId != null) {
            // The numeric app category is mapped to an enum and looked up by its name, so the
            // config keys must match those enum names.
            val appDefaults = appCategoryDefaults[CategoryIndexMapper.toAppCategory(appCategoryId.toInt()).name]
            if (appDefaults != null) {
                return DefaultBundles(
                    LinkedHashSet(appDefaults.map { CategoryIdMapper.toBundleCategory(it) }),
                    DefaultBundleReason.APP_CATEGORY
                )
            }
        }
        return DefaultBundles(LinkedHashSet(listOf(BundleCategory.UNKNOWN)), DefaultBundleReason.UNKNOWN)
    }

    /**
     * Runs the given methods in order and stops at the first one that yields a known category. The
     * returned source is that method, or UNKNOWN when a method that is not the last entry of
     * predictionMethods finds nothing. With the full list, an empty app-provided result moves on
     * to content, and content is reported even if it also finds nothing.
     */
    suspend fun classifyWithMethods(
        info: NotificationInfo2,
        channel: NotificationChannel,
        methods: List<PredictionSource>,
        languageDetector: LanguageDetector2?
    ): Pair<PredictionSource, ClassificationResult> {
        var predictionResult: ClassificationResult? = null
        Trace.beginAsyncSection("#classifyAllMethods", 0)
        var detectMethod: PredictionSource = PredictionSource.UNKNOWN

        for (method in methods) {
            detectMethod = method
            Objects.toString(method)
            Trace.beginAsyncSection("CLASSIFY_METHOD#" + method, 0)
            // A throwing method does not stop the loop; it becomes an unknown result carrying the
            // mapped error, so later methods still get their turn.
            val outcome: ClassificationResult = try {
                this.classifier.classify(method, info, channel, languageDetector)
            } catch (e: Throwable) {
                if (this.logGate.isEnabled()) {
                    logger.e()
                        .g(e)
                        .w("%s failed to classify notification for key: %s", method, info.key)
                }
                ClassificationResult(classificationError = ModelErrorMapper.fromThrowable(e))
            }
            predictionResult = outcome

            Objects.toString(detectMethod)
            Trace.endAsyncSection("CLASSIFY_METHOD#" + detectMethod, 0)
            if (outcome.classificationCategory != NotificationCategory.CATEGORY_UNKNOWN) break
            // The stop test compares against the class-wide list, not the methods argument, which
            // is why a lone app-provided method that finds nothing ends with UNKNOWN instead of
            // its own name.
            if (predictionMethods.last() === detectMethod) break
            detectMethod = PredictionSource.UNKNOWN
        }

        Trace.endAsyncSection("#classifyAllMethods", 0)
        // predictionResult holds the last method's outcome, error included; only an empty methods
        // list falls back to a fresh unknown result.
        return Pair(
            detectMethod,
            predictionResult ?: ClassificationResult(classificationCategory = NotificationCategory.CATEGORY_UNKNOWN)
        )
    }

    /**
     * Records one finished classification. Latency is measured on the elapsed-realtime clock, so
     * submitting at 10_000 and storing at 10_250 gives 250 ms. The record goes to the store first,
     * then to the adjustment callback, the event listener and the unsupported-language metric, and
     * finally to the gated logs.
     */
    suspend fun storeSmartNotification(
        notificationInfo: NotificationInfo2,
        deviceState: DeviceState,
        predictMethod: PredictionSource,
        predictionResult: ClassificationResult,
        submitTimeElapsed: Long,
        executionDetails: Map<String, Long>,
        processingCount: Int?,
        isUnsupportedLanguage: Boolean
    ) {
        Trace.beginAsyncSection("#storeSmartNotification", 0)
        val latencyMs = SystemClock.elapsedRealtime() - submitTimeElapsed
        val packageName = notificationInfo.packageName
        // Apps with no known category are passed on as -1 before being mapped to an app category.
        val appCategoryVal: Int = this.appCategoryProvider.getCategory(packageName) ?: -1
        val executionDetailsStr = joinEntries(executionDetails)
        val contactListCount = contactSource.count()
        val debugInfo = DebugInfo(
            packageName, CategoryIndexMapper.toAppCategory(appCategoryVal), predictionResult,
            predictMethod, latencyMs, deviceState, executionDetailsStr, contactListCount,
            notificationInfo.notificationCategory, notificationInfo.playStoreCategory, processingCount,
            notificationInfo.detectedLanguage
        )
        val smartNotificationSession = sessionFactory.create(notificationInfo, deviceState)
        // Only results with a model version carry it; other sources get the same fixed label as
        // defaultMethodLabel, so stored records and exemption reports agree.
        val bertVersion = predictionResult.bertCategoryModelVersion
            ?: "Is not a PREDICT_CONTENT method or is a group summary notification"
        val modelInfos: List<ModelInfo2> = listOf(
            ModelInfo2("categories", bertVersion, null)
        )
        val smartNotification = SmartNotification(
            smartNotificationSession.notificationId, smartNotificationSession.notificationInfo,
            smartNotificationSession.postTime, smartNotificationSession.nasVersion,
            modelInfos, predictMethod,
            predictionResult, latencyMs, debugInfo.describe(), smartNotificationSession.deviceState,
            executionDetailsStr
        )
        this.store.add(smartNotification)
        this.notifyListener(
            notificationInfo, modelInfos.toString(), predictMethod, predictionResult, latencyMs,
            debugInfo.describe(), executionDetailsStr
        )
        // The final category is passed in both category positions.
        this.eventListener.onEvent(
            predictMethod, predictionResult.classificationCategory, predictionResult.classificationCategory,
            predictionResult.classificationError, packageName
        )
        // For notifications flagged as unsupported language, the metric distinguishes a known
        // category reached without model error from every other outcome.
        if (isUnsupportedLanguage) {
            if (predictionResult.classificationCategory != NotificationCategory.CATEGORY_UNKNOWN
                && predictionResult.classificationError == ModelError.ERROR_NONE
            ) {
                this.eventLogger.logEvent(MetricEvent.UNSUPPORTED_LANGUAGE_CLASSIFIED)
            } else {
                this.eventLogger.logEvent(MetricEvent.UNSUPPORTED_LANGUAGE_UNCLASSIFIED)
            }
        }
        if ((this.flagsProvider.getValue() as SmartNotificationConfig2).allowNotificationDelegateByShell) {
            logger.d()
                .C(
                    "Final classification result of notification(%s) using method: %s, category: %s, bertCategory: %s, debugInfo: %s",
                    notificationInfo.key, predictMethod.name, predictionResult.classificationCategory.name,
                    predictionResult.bertCategoryResult, debugInfo.describe()
                )
        }
        if (this.logGate.isEnabled()) {
            logger.j()
                .w(
                    "add smart notification id: %s, debugInfo: %s",
                    smartNotificationSession.notificationId, debugInfo
                )
        }
        Trace.endAsyncSection("#storeSmartNotification", 0)
    }

    /**
     * Marks the instance as no longer running and closes both contact resources.
     */
    fun close() {
        logger.d().n("ClassifiedNotificationController close")
        this.running.set(false)
        this.contactSource.close()
        this.contactsSession.close()
    }

    /**
     * Decides the adjustment for one notification. Exempted notifications are recorded by
     * exemption kind and get type 0. Notifications posted to one of the four system bundle
     * channels are stored as app-provided and get an empty Bundle. All others are classified,
     * stored if still tracked, and adjusted with the result.
     */
    suspend fun processNotification(
        notificationAssistantService: NotificationAssistantHost,
        notificationInfo: NotificationInfo2,
        targetChannel: NotificationChannel,
        strictExemptions: Boolean,
        submitTimeElapsed: Long,
        languageDetector: LanguageDetector2?
    ): Bundle {
        Trace.beginAsyncSection("#innerProcessNotification", 0)
        try {
            val exemption = exemptionEvaluator.checkExemption(notificationInfo, strictExemptions, languageDetector)
            val isExempted = exemption.isExempted
            if (isExempted) {
                this.eventLogger.logEvent(MetricEvent.NOTIFICATION_EXEMPTED)
                logger.j().w("Notification %s is exempted: %s", notificationInfo.key, exemption.method.name)
            }
            val executionDetails = exemption.executionDetails
            // The exemption checker's execution details double as a flag: a positive entry under
            // this key means it saw an unsupported language.
            val unsupportedLanguageCount =
                executionDetails.getOrDefault("PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE", 0L)
            // The detector is consulted only when that flag is set, so language stays null for
            // every other notification.
            val language: String? = if (unsupportedLanguageCount > 0L && languageDetector != null) {
                languageDetector.detectLanguage()?.language
            } else {
                null
            }
            // No usable language was found although the exemption checker flagged the language
            val isUnsupportedLanguage = language.isNullOrEmpty() && unsupportedLanguageCount > 0L
            // The metric counts unsupported languages that still go on to classification,
            // including the app-provided-only path below; exempted ones are counted as exemptions
            // instead.
            if (isUnsupportedLanguage && !isExempted) {
                this.eventLogger.logEvent(MetricEvent.UNSUPPORTED_LANGUAGE)
            }

            // The unsupported-language exemption is not handled here; it falls through to
            // classification with the content method disabled.
            if (isExempted && exemption.method != PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE) {
                val exemptedMethod = exemption.method
                var exemptedBundle = Bundle()
                exemptedBundle.putInt(AdjustmentKeys.KEY_TYPE, 0)
                // Positions of the exemption methods in PredictionSource
                when (exemptedMethod.ordinal) {
                    6 -> {}
                    // This exemption kind is reported to the adjustment callback with the empty
                    // classification but is not stored.
                    8 -> notifyListener(
                        notificationInfo.copy(detectedLanguage = language), defaultMethodLabel, exemptedMethod,
                        emptyClassification, SystemClock.elapsedRealtime() - submitTimeElapsed, null,
                        joinEntries(executionDetails)
                    )
                    16 -> {
                        // For this kind a stored record for the same key changes the outcome: its
                        // earlier result is reapplied and marked as a duplicate to suppress, and
                        // the device state recorded with it is reused. Without a record the
                        // exemption is only reported.
                        val stored = this.store.get(notificationInfo.key)
                        if (stored == null) {
                            notifyListener(
                                notificationInfo.copy(detectedLanguage = language), defaultMethodLabel,
                                exemptedMethod, emptyClassification,
                                SystemClock.elapsedRealtime() - submitTimeElapsed, null,
                                joinEntries(executionDetails)
                            )
                        } else {
                            val previous = stored.classificationResult
                            val updated = if (previous == null) {
                                ClassificationResult(classificationCategory = NotificationCategory.CATEGORY_UNKNOWN)
                            } else {
                                previous.copy(suppressDuplicate = true)
                            }
                            // Here the host does receive an adjustment, replacing the type-0
                            // Bundle built above.
                            exemptedBundle = adjustNotification(
                                notificationInfo, updated, targetChannel, notificationAssistantService
                            )
                            coroutineScope.launch {
                                storeSmartNotification(
                                    notificationInfo.copy(detectedLanguage = language), stored.deviceState,
                                    exemptedMethod, updated, submitTimeElapsed, executionDetails, null,
                                    isUnsupportedLanguage
                                )
                            }
                        }
                    }
                    else -> coroutineScope.launch {
                        storeSmartNotification(
                            notificationInfo.copy(detectedLanguage = language), chargingChecker.currentState(),
                            exemptedMethod, emptyClassification, submitTimeElapsed, executionDetails, null,
                            isUnsupportedLanguage
                        )
                    }
                }
                return exemptedBundle
            }

            var processingCount = concurrentCount.incrementAndGet()
            val key = notificationInfo.key
            logger.j().u("Start processing notification(%s), concurrent count: %d", key, processingCount)
            this.processingKeys.add(key)
            logger.j().u("start classify notification(%s), concurrent count: %d", key, processingCount)
            val deviceState = this.chargingChecker.currentState()
            // Notifications already on a system bundle channel take that channel's category as the
            // app-provided answer, with no model run; for example "android.app.news" is stored as
            // the news category.
            val channelCategory = when (targetChannel.id) {
                "android.app.social" -> NotificationCategory.CATEGORY_SOCIAL
                "android.app.news" -> NotificationCategory.CATEGORY_NEWS
                "android.app.recs" -> NotificationCategory.CATEGORY_RECOMMENDATION
                "android.app.promotions" -> NotificationCategory.CATEGORY_PROMOTION
                else -> NotificationCategory.CATEGORY_UNKNOWN
            }
            if (channelCategory != NotificationCategory.CATEGORY_UNKNOWN) {
                coroutineScope.launch {
                    storeSmartNotification(
                        notificationInfo.copy(detectedLanguage = language), deviceState,
                        PredictionSource.PREDICT_APP_PROVIDED,
                        ClassificationResult(classificationCategory = channelCategory), submitTimeElapsed,
                        executionDetails, processingCount, isUnsupportedLanguage
                    )
                }
                // The early return must undo the increment and the key registration itself, since
                // the try blocks below are never reached.
                concurrentCount.decrementAndGet()
                this.processingKeys.remove(key)
                return Bundle()
            }

            // Any failure in classification releases the counter and the key before rethrowing, so
            // a failed notification is not left counted as in flight.
            val (predictMethod, classification) = try {
                if (exemption.isExempted && exemption.method == PredictionSource.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE) {
                    classifyNotification(notificationInfo, targetChannel, false, languageDetector)
                } else {
                    classifyNotification(notificationInfo, targetChannel, true, languageDetector)
                }
            } catch (e: Throwable) {
                concurrentCount.decrementAndGet()
                this.processingKeys.remove(key)
                throw e
            }

            // The key is removed exactly once here; if it is already gone, as when another call
            // for the same key removed it first, the result is not stored, though the adjustment
            // is still sent.
            if (this.processingKeys.remove(key)) {
                coroutineScope.launch {
                    storeSmartNotification(
                        notificationInfo.copy(detectedLanguage = language), deviceState, predictMethod,
                        classification, submitTimeElapsed, executionDetails, processingCount,
                        isUnsupportedLanguage
                    )
                }
            } else {
                logger.j().q("notification %s is already removed, skip to store", key)
            }
            val bundle = try {
                adjustNotification(notificationInfo, classification, targetChannel, notificationAssistantService)
            } finally {
                // Decrementing in finally keeps the counter balanced even if the host rejects the
                // adjustment, and the decremented value is what the log reports.
                processingCount = concurrentCount.decrementAndGet()
            }
            if (this.logGate.isEnabled()) {
                logger.j().A(
                    "Adjust notification(%s) with key_type: %s, concurrent count: %d",
                    key, bundle.getInt(AdjustmentKeys.KEY_TYPE), processingCount
                )
            }
            return bundle
        } finally {
            Trace.endAsyncSection("#innerProcessNotification", 0)
        }
    }

    // The Java code calls these steps by shorter names.

    suspend fun classifyAll(
        info: NotificationInfo2, channel: NotificationChannel, methods: List<PredictionSource>, languageDetector: LanguageDetector2?
    ): Pair<PredictionSource, ClassificationResult> = classifyWithMethods(info, channel, methods, languageDetector)

    suspend fun classify(
        info: NotificationInfo2, channel: NotificationChannel, allowContentMethod: Boolean, languageDetector: LanguageDetector2?
    ): Pair<PredictionSource, ClassificationResult> = classifyNotification(info, channel, allowContentMethod, languageDetector)

    suspend fun process(
        host: NotificationAssistantHost, info: NotificationInfo2, channel: NotificationChannel, strictExemptions: Boolean,
        submitTimeElapsed: Long, languageDetector: LanguageDetector2?
    ): Bundle = processNotification(host, info, channel, strictExemptions, submitTimeElapsed, languageDetector)

    suspend fun store(
        info: NotificationInfo2, deviceState: DeviceState, method: PredictionSource, result: ClassificationResult,
        submitTimeElapsed: Long, executionDetails: Map<String, Long>, processingCount: Int?, isUnsupportedLanguage: Boolean
    ) = storeSmartNotification(
        info, deviceState, method, result, submitTimeElapsed, executionDetails, processingCount, isUnsupportedLanguage
    )

    /**
     * Renders execution details in the map's iteration order, for example {a=12, b=3} becomes "a:
     * 12ms, b: 3ms"; an empty map gives an empty string.
     */
    private fun joinEntries(entries: Map<String, Long>): String {
        return entries.entries.joinToString(", ") { (key, value) -> "$key: ${value}ms" }
    }

    companion object {
        /**
         * logger and LOGGER refer to the same logger instance.
         */
        @JvmField val logger = AnalyzerConstants.logger
        @JvmField val LOGGER = logger
        /**
         * Method label sent to the adjustment callback for exemptions that are reported without
         * being stored.
         */
        private val defaultMethodLabel: String = listOf(
            ModelInfo2("categories", "Is not a PREDICT_CONTENT method or is a group summary notification", null)
        ).toString()
        /**
         * One shared unknown result used for exempted notifications.
         */
        private val emptyClassification: ClassificationResult = ClassificationResult(
            classificationCategory = NotificationCategory.CATEGORY_UNKNOWN
        )
        /**
         * Order matters: the app-provided answer is preferred, and content runs only when it
         * yields an unknown category.
         */
        private val predictionMethods: List<PredictionSource> =
            listOf(
                PredictionSource.PREDICT_APP_PROVIDED,
                PredictionSource.PREDICT_CONTENT
            )

        init {
            ImmutableSet.copyOf(
                arrayOf(
                    "android.app.promotions", "android.app.social",
                    "android.app.news", "android.app.recs"
                )
            )
        }
    }

}
