package unnamed;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gates summarization on sender names, the detected language and the text size. Each rejection
 * reason is recorded as an error counter.
 */
public final class SummaryTriggerChecker implements SummaryTriggerPolicy {
    private static final Logger5 LOGGER = LoggerHolder.LOGGER;
    private final FlagSource flags;
    private final EventLogger eventLogger;
    private final NotificationClassifier2 intelligenceLanguageHelper;

    public SummaryTriggerChecker(FlagSource flagsProvider, EventLogger eventLogger, NotificationClassifier2 intelligenceLanguageMapper) {
        flagsProvider.getClass();
        eventLogger.getClass();
        intelligenceLanguageMapper.getClass();
        this.flags = flagsProvider;
        this.eventLogger = eventLogger;
        this.intelligenceLanguageHelper = intelligenceLanguageMapper;
    }

    @Override
    public final SummaryTriggeringResult evaluate(MessageNotification notification, LanguageDetector languageIdentifier) {
        List messages = notification.messages;
        // A single message with an empty sender rejects the whole notification, before the
        // language is looked at.
        if (!messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                if (((Message) iterator.next()).sender.length() == 0) {
                    LOGGER.atDebug().log("has empty sender, should not generate summary");
                    this.eventLogger.recordErrorCount(FeatureFlags.HAS_EMPTY_SENDER);
                    return new SummaryTriggeringResult(false, "HAS_EMPTY_SENDER");
                }
            }
        }
        // A missing detector and a detector without a result are both treated as an unknown
        // language.
        LanguageResult languageDetectionResult = languageIdentifier != null ? languageIdentifier.getLanguageResult() : null;
        if (languageDetectionResult == null) {
            LOGGER.atDebug().log("languageResult is null, should not generate summary");
            this.eventLogger.recordErrorCount(FeatureFlags.LANGUAGE_UNKNOWN);
            return new SummaryTriggeringResult(false, "LANGUAGE_UNKNOWN");
        }
        Logger3 infoApi = LOGGER.atInfo();
        String language = languageDetectionResult.language;
        String text = languageDetectionResult.filteredMessage;
        ((LoggingApi) infoApi).log("language = %s, filteredMessage = %s", language, text);
        if (Intrinsics.areEqual(language, "ja")) {
            this.eventLogger.recordErrorCount(FeatureFlags.LANGUAGE_JAPANESE);
        } else if (Intrinsics.areEqual(language, "de")) {
            this.eventLogger.recordErrorCount(FeatureFlags.LANGUAGE_GERMAN);
        }
        // An empty language code passes only when the unknown-language flag is on. A non-empty
        // code must be supported for summarization.
        if ((language.length() == 0 ? !((SmartNotificationConfig2) this.flags.get()).supportUnknownLanguageSummary : !this.intelligenceLanguageHelper.isAllowed(language, FeatureConstants.SUMMARIZATION)) != false) {
            if (language.length() == 0) {
                LOGGER.atDebug().log("language is unknown, should not generate summary");
                this.eventLogger.recordErrorCount(FeatureFlags.LANGUAGE_UNKNOWN);
                return new SummaryTriggeringResult(false, "LANGUAGE_UNKNOWN");
            }
            LOGGER.atDebug().log("language is unsupported, should not generate summary");
            this.eventLogger.recordErrorCount(FeatureFlags.LANGUAGE_UNSUPPORTED);
            // The detected code is appended to the reason, for example "LANGUAGE_UNSUPPORTED: fr".
            String reason = "LANGUAGE_UNSUPPORTED: ".concat(language);
            return new SummaryTriggeringResult(false, reason);
        }
        // Languages written without spaces are measured in characters of the filtered message, not
        // in words.
        if (((SmartNotificationConfig2) this.flags.get()).noSpaceLanguages.contains(language)) {
            Boolean isGroupConversation = notification.isGroupConversation;
            int length = text.length();
            // Only a group flag of true selects the group minimum. A null or false flag selects
            // the private minimum. Both bounds are inclusive.
            int minStringLengthForSummary = Intrinsics.areEqual(isGroupConversation, true) ? ((SmartNotificationConfig2) this.flags.get()).minStringLengthForSummary : ((SmartNotificationConfig2) this.flags.get()).minStringLengthForPrivateSummary;
            int maxStringLengthForSummary = ((SmartNotificationConfig2) this.flags.get()).maxStringLengthForSummary;
            LOGGER.atDebug().log("stringLength = %d, minStringLengthForSummary = %d, maxStringLengthForSummary = %d", length, minStringLengthForSummary, maxStringLengthForSummary);
            if (length < minStringLengthForSummary || length > maxStringLengthForSummary) {
                this.eventLogger.recordErrorCount(FeatureFlags.WORD_COUNT_INVALID);
                if (Intrinsics.areEqual(isGroupConversation, true)) {
                    this.eventLogger.recordSuccessCount(length);
                } else {
                    this.eventLogger.recordInvalidStringLength(length);
                }
                return new SummaryTriggeringResult(false, HashUtil.appendNumber(length, "WORD_COUNT_INVALID: "));
            }
            LOGGER.atInfo().log("stringLength meets criteria, should generate summary");
            if (Intrinsics.areEqual(isGroupConversation, true)) {
                this.eventLogger.recordSkippedCount(length);
            } else {
                this.eventLogger.recordFailureCount(length);
            }
            return new SummaryTriggeringResult(true, "");
        }
        // An empty code, which the unknown-language flag can let through, gives the root locale
        // for word breaking.
        Locale forLanguageTag = Locale.forLanguageTag(language);
        if (forLanguageTag == null) {
            forLanguageTag = Locale.getDefault();
            forLanguageTag.getClass();
        }
        LOGGER.atInfo().log("use locale = %s", forLanguageTag);
        int wordCount = 0;
        // Empty filtered text counts zero words and is then judged against the minimum like any
        // other count.
        if (!text.isEmpty()) {
            BreakIterator wordInstance = BreakIterator.getWordInstance(forLanguageTag);
            wordInstance.setText(text);
            int boundary = wordInstance.first();
            int previousBoundary = 0;
            // Count the segments between word boundaries that hold a letter, a digit or other non-blank text.
            while (boundary != -1) {
                // The first pass takes the empty span from 0 to 0, which never counts.
                String substring = text.substring(previousBoundary, boundary).toLowerCase(forLanguageTag);
                // A one-character segment counts only if it is a letter or digit, so lone
                // punctuation is skipped. Longer segments count unless blank. For example, "Hi,
                // you" splits into "Hi", ",", " " and "you", which gives 2 words.
                if (substring.length() == 1 ? Character.isLetterOrDigit(substring.charAt(0)) : !substring.trim().isEmpty()) {
                    wordCount++;
                }
                int next = wordInstance.next();
                previousBoundary = boundary;
                boundary = next;
            }
        }
        Boolean isGroupConversation = notification.isGroupConversation;
        // The group or private minimum is chosen as in the character path. Both bounds are
        // inclusive.
        int minWordCountForSummary = Intrinsics.areEqual(isGroupConversation, true) ? ((SmartNotificationConfig2) this.flags.get()).minWordCountForSummary : ((SmartNotificationConfig2) this.flags.get()).minWordCountForPrivateSummary;
        int maxWordCountForSummary = ((SmartNotificationConfig2) this.flags.get()).maxWordCountForSummary;
        LOGGER.atDebug().log("wordCount = %d, minWordCountForSummary = %d, maxWordCountForSummary = %d", wordCount, minWordCountForSummary, maxWordCountForSummary);
        if (wordCount >= minWordCountForSummary && wordCount <= maxWordCountForSummary) {
            LOGGER.atInfo().log("wordCount meets criteria, should generate summary");
            if (Intrinsics.areEqual(isGroupConversation, true)) {
                this.eventLogger.recordBatchSize(wordCount);
            } else {
                this.eventLogger.recordQueueSize(wordCount);
            }
            return new SummaryTriggeringResult(true, "");
        }
        this.eventLogger.recordErrorCount(FeatureFlags.WORD_COUNT_INVALID);
        if (Intrinsics.areEqual(isGroupConversation, true)) {
            this.eventLogger.recordRetryAttempts(wordCount);
        } else {
            this.eventLogger.recordTimeoutCount(wordCount);
        }
        return new SummaryTriggeringResult(false, HashUtil.appendNumber(wordCount, "WORD_COUNT_INVALID: "));
    }
}
