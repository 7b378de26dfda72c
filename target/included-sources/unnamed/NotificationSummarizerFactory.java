package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new NotificationSummarizer on every get(). Each instance registers its own receivers in
 * its constructor, so callers that want one summarizer must reuse the result.
 */
public final class NotificationSummarizerFactory implements Factory {
    private final Provider contextHolder;
    private final Provider coroutineScope;
    private final Provider messageStore;
    private final Provider summaryDecider;
    private final Provider summaryStore;
    private final Provider flagsProvider;
    private final Provider buildTypeProvider;
    private final Provider chargingChecker;
    private final Provider pendingSummaryQueue;
    private final Provider cooldownQueue;
    private final Provider eventLogger;
    private final Provider skipReporter;
    private final Provider languageChecker;
    private final Provider promptBuilder;

    public NotificationSummarizerFactory(Provider contextHolder, Provider coroutineScope,
                                          Provider messageStore, Provider summaryDecider,
                                          Provider summaryStore, Provider flagsProvider,
                                          Provider buildTypeProvider, Provider chargingChecker,
                                          Provider pendingSummaryQueue, Provider cooldownQueue,
                                          Provider eventLogger, Provider skipReporter,
                                          Provider languageChecker, Provider promptBuilder) {
        this.contextHolder = contextHolder;
        this.coroutineScope = coroutineScope;
        this.messageStore = messageStore;
        this.summaryDecider = summaryDecider;
        this.summaryStore = summaryStore;
        this.flagsProvider = flagsProvider;
        this.buildTypeProvider = buildTypeProvider;
        this.chargingChecker = chargingChecker;
        this.pendingSummaryQueue = pendingSummaryQueue;
        this.cooldownQueue = cooldownQueue;
        this.eventLogger = eventLogger;
        this.skipReporter = skipReporter;
        this.languageChecker = languageChecker;
        this.promptBuilder = promptBuilder;
    }

    @Override
    public NotificationSummarizer get() {
        // contextHolder must be a ContextHolder2, or this cast throws.
        Context context = ((ContextHolder2) contextHolder).getContext();
        CoroutineScope scope = (CoroutineScope) coroutineScope.get();
        MessageNotificationStore mStore = (MessageNotificationStore) messageStore.get();
        SummaryTriggerPolicy decider = (SummaryTriggerPolicy) summaryDecider.get();
        SummaryStore sStore = (SummaryStore) summaryStore.get();
        FlagSource flags = (FlagSource) flagsProvider.get();
        // The log gate is fixed to SYSIMG_RELEASE. The summarizer's debug-only checks follow
        // whatever that value reports from isDebugBuild.
        LogGate logGate = LogGate.SYSIMG_RELEASE;
        ChargingChecker charging = (ChargingChecker) chargingChecker.get();
        SummaryWorkQueue pending = (SummaryWorkQueue) pendingSummaryQueue.get();
        SummaryWorkQueue cooldown = (SummaryWorkQueue) cooldownQueue.get();
        EventLogger logger = (EventLogger) eventLogger.get();
        SkipReporter reporter = (SkipReporter) skipReporter.get();
        LanguageChecker lang = (LanguageChecker) languageChecker.get();
        NotificationClassifier2 builder = (NotificationClassifier2) promptBuilder.get();
        // Argument order must match the NotificationSummarizer constructor. Both queues share the
        // SummaryWorkQueue type, so swapping them still compiles.
        return new NotificationSummarizer(context, scope, mStore, decider, sStore,
            flags, logGate, charging, pending, cooldown, logger, reporter, lang, builder);
    }
}
