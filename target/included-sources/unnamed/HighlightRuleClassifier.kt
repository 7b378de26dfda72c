package unnamed

import android.app.Notification
import android.app.Notification.CallStyle
import android.os.SystemClock
import android.os.Trace
import java.util.concurrent.TimeUnit

class HighlightRuleClassifier(
    private val vipContacts: ContactSource,
    eventListener: EventListener,
    private val metrics: EventLogger,
    private val settings: FlagSource,
    private val callClassifier: CalendarCacheRepository
) : HighlightClassifier {
    private val logger = AnalyzerConstants.LOGGER

    /**
     * Use rules to classify the priority of a notification
     * @param notification the notification info to classify
     * @param languageDetector detector for the language of the content
     * @return the highlight result
     */
    override suspend fun invoke(
        notification: NotificationInfo2,
        languageDetector: LanguageDetector?,
    ): HighlightResult {
        Trace.beginAsyncSection("HighlightRuleClassifier#classify", 0)
        try {
            // elapsedRealtime is monotonic, so the measured duration is not affected by wall-clock
            // changes.
            val start = SystemClock.elapsedRealtime()
            // A missing call type becomes 0, which is CallStyle.CALL_TYPE_UNKNOWN, so it alone
            // never yields CALL.
            val callType = notification.extraCallType ?: 0

            val notificationCategory = notification.notificationCategory
            val isCall = StringUtils.isSame(notificationCategory, Notification.CATEGORY_CALL)
            val isMissedCall = StringUtils.isSame(
                notificationCategory,
                Notification.CATEGORY_MISSED_CALL
            )
            val isStarred = vipContacts.unregister(notification)
            val isImportantConv = notification.isImportantConversation
            val nextEventStart = callClassifier.updateCalendarCache(notification) as Long?

            // Check if there is a calendar event starting within a configurable
            // [1-minute grace period after the event started, calendarImminentEventThresholdMinutes before the event starts].
            val currentTimeMs = System.currentTimeMillis()
            val isImminentEvent = nextEventStart != null && run {
                val maxThreshold = TimeUnit.MINUTES.toMillis(
                    (settings.value as AdvancedOrganizerConfig).calendarImminentEventThresholdMinutes
                )
                val minThreshold = -60000L
                val timeUntilEvent = nextEventStart - currentTimeMs
                // With a threshold of 15, the window is -60000..900000 ms. An event that started
                // 30 s ago (-30000) counts as imminent, and one starting in 20 min does not.
                timeUntilEvent in minThreshold..maxThreshold
            }
            // The duration covers only the lookups above, not the logging or the category choice.
            val duration = SystemClock.elapsedRealtime() - start
            metrics.recordLatency(duration)
            logger.atDebug()!!.log(
                "HighlightRuleClassifier finished classifying, callType: %s, isCall: %s, isMissedCall: %s, isStarred: %s, isImportantConv: %s, isImminentEvent: %s",
                callType, isCall, isMissedCall, isStarred, isImportantConv, isImminentEvent
            )
            // choose final category
            val category = when {
                isStarred -> PriorityCategory.VIP_CONTACT
                isImportantConv -> PriorityCategory.PRIORITY_CONVERSATION
                callType != CallStyle.CALL_TYPE_UNKNOWN ||
                        isCall ||
                        isMissedCall -> PriorityCategory.CALL

                isImminentEvent -> PriorityCategory.IMMINENT_CALENDAR_EVENT
                else -> PriorityCategory.UNKNOWN
            }

            if (
                category == PriorityCategory.VIP_CONTACT
                || category == PriorityCategory.PRIORITY_CONVERSATION
            ) {
                category.ordinal
            }

            // return result
            return HighlightResult(
                true,
                duration,
                "",
                null,
                category,
                null,
                ClassificationMethod.PREDICT_RULE_PROVIDED
            )
        } finally {
            Trace.endAsyncSection("HighlightRuleClassifier#classify", 0)
        }
    }
}
