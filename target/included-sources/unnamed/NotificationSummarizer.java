package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.UserHandle;
import android.service.notification.Adjustment;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.OneTimeWorkRequest;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;

/**
 * Turns one posted notification into queued summary work. It keeps each conversation's messages in
 * messageStore and drops stale queue entries and summaries when a notification is reposted,
 * replied to or excluded.
 */
public final class NotificationSummarizer {

    public static final Logger5 LOG = LoggerHolder.LOGGER;

    public final SummaryWorkQueue cooldownQueue;
    public final SummaryWorkQueue pendingSummaryQueue;
    public final MessageNotificationStore messageStore;
    public final SummaryStore summaryStore;
    public final FlagSource flagsProvider;
    public final LogGate buildType;
    public final CoroutineScope scope;
    public final Context context;
    private final SummaryTriggerPolicy summaryDecider;
    private final ChargingChecker chargingChecker;
    public final EventLogger eventLogger;
    public final SkipReporter skipReporter;
    private final LanguageChecker languageChecker;
    private final NotificationClassifier2 promptBuilder;
    public NotificationAssistantBridge assistantBridge;

    public NotificationSummarizer(Context context, CoroutineScope scope, MessageNotificationStore messageStore,
                                   SummaryTriggerPolicy summaryDecider, SummaryStore summaryStore,
                                   FlagSource flagsProvider, LogGate buildType, ChargingChecker chargingChecker,
                                   SummaryWorkQueue pendingSummaryQueue, SummaryWorkQueue cooldownQueue,
                                   EventLogger eventLogger, SkipReporter skipReporter,
                                   LanguageChecker languageChecker, NotificationClassifier2 promptBuilder) {
        this.context = context;
        // Every dependency except context and buildType must be non-null, or construction throws
        // here.
        this.scope = (CoroutineScope) Objects.requireNonNull(scope);
        this.messageStore = (MessageNotificationStore) Objects.requireNonNull(messageStore);
        this.summaryDecider = (SummaryTriggerPolicy) Objects.requireNonNull(summaryDecider);
        this.summaryStore = (SummaryStore) Objects.requireNonNull(summaryStore);
        this.flagsProvider = (FlagSource) Objects.requireNonNull(flagsProvider);
        this.buildType = buildType;
        this.chargingChecker = (ChargingChecker) Objects.requireNonNull(chargingChecker);
        this.pendingSummaryQueue = (SummaryWorkQueue) Objects.requireNonNull(pendingSummaryQueue);
        this.cooldownQueue = (SummaryWorkQueue) Objects.requireNonNull(cooldownQueue);
        this.eventLogger = (EventLogger) Objects.requireNonNull(eventLogger);
        this.skipReporter = (SkipReporter) Objects.requireNonNull(skipReporter);
        this.languageChecker = (LanguageChecker) Objects.requireNonNull(languageChecker);
        this.promptBuilder = (NotificationClassifier2) Objects.requireNonNull(promptBuilder);

        // Each new instance registers its own receivers and dispatches its own unlock task. The
        // factories build a fresh instance on every get(), so each call repeats this registration.
        ScreenStateReceiver screenStateReceiver = new ScreenStateReceiver(this);
        // Watch package removals and screen on/off changes
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        packageFilter.addDataScheme("package");
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new ReceiverRegistration(this, screenStateReceiver, packageFilter, screenFilter, null));

        SafeWorkManager.runWhenUnlocked(context, new DispatchingCallback(this, 20));
    }

    /**
     * Does nothing while assistantBridge is still null. That holds until processNotification has
     * run once, so a reply before any post sends no adjustment.
     */
    private void sendSummaryAdjustment(String packageName, String sbnKey, CharSequence channel, UserHandle userId) {
        Bundle signals = new Bundle();
        AppCategoryRegistry registry = AppCategoryRegistry.INSTANCE;
        signals.putInt("notification_feature", 1);
        signals.putString(AdjustmentKeys.SUMMARIZATION, "");
        Adjustment adjustment = new Adjustment(packageName, sbnKey, signals, channel, userId);
        NotificationAssistantBridge bridge = this.assistantBridge;
        if (bridge != null) {
            bridge.applyAdjustment(adjustment);
        }
    }

    /**
     * Schedules a GenerateSummaryWorker run after delay and tags it with the notification key and
     * language. language may be null when no language was detected.
     */
    public void enqueueSummaryWork(String sbnKey, String packageName, UserHandle userId,
                                    String channel, String language, Duration delay) {
        OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder)
            new OneTimeWorkRequest.Builder(GenerateSummaryWorker.class).addTag(GenerateSummaryWorker.tag);
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.put("SBN_KEY", sbnKey);
        dataBuilder.put("LANGUAGE", language);
        OneTimeWorkRequest request = (OneTimeWorkRequest)
            ((OneTimeWorkRequest.Builder)
                ((OneTimeWorkRequest.Builder)
                    ((OneTimeWorkRequest.Builder) builder
                        .setInputData(dataBuilder.build()))
                    .setConstraints(GenerateSummaryWorker.constraints))
                .setInitialDelay(delay))
                    .build();

        WorkSpecTask callback = new WorkSpecTask(sbnKey, request, 16);
        SafeWorkManager.runWhenUnlocked(context, callback);
        ((Logger3) LOG.atInfo()).log(
            "enqueue generate summary work request for notification %s", sbnKey);
        // Work is enqueued before the processor coroutine is launched. Both run asynchronously, so
        // they are not ordered relative to each other.
        NotificationProcessor processor = new NotificationProcessor(
            this, sbnKey, packageName, channel, userId, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, processor);
    }

    /**
     * A reply clears the stored conversation and its summary, so later summaries are built only
     * from messages posted after the reply.
     */
    public void onNotificationReplied(String sbnKey, RankedEntry entry) {
        // Clear the stored messages of the replied conversation
        MessageNotification notification = messageStore.get(sbnKey);
        if (notification != null) {
            ((Logger3) LOG.atInfo()).log(
                "clear existing messages because it is replied, sbnKey: %s", sbnKey);
            Logger3 logger = (Logger3) LOG.atDebug();
            Message lastMsg = (Message) CollectionsKt.firstOrNull(notification.messages);
            logger.log("replied latest message timestamp = %s",
                lastMsg != null ? lastMsg.timestamp : null);

            SafeWorkManager.runWhenUnlocked(context,
                new DispatchingCallback(sbnKey, 19));
            // removeForPackage is given the notification key here, as in every other call in these
            // files.
            cooldownQueue.removeForPackage(sbnKey);
            pendingSummaryQueue.removeForPackage(sbnKey);
            // Keeps the store entry but empties its messages and passes the reply time in epoch
            // millis. The merge in processNotification drops any message at or before that time.
            messageStore.put(MessageNotification.copy(
                notification, null, EmptyList.INSTANCE, Instant.now().toEpochMilli(), null, 79));
        }

        // Remove the summary and withdraw its adjustment
        Summary summary = summaryStore.remove(sbnKey);
        if (summary != null) {
            ((Logger3) LOG.atInfo()).log(
                "remove summary because notification is replied, sbnKey: %s", sbnKey);
            ((Logger3) LOG.atDebug()).log(
                "remove summary because replied timestamp = %s", summary.timestamp);
            // The adjustment is built from the ranked entry, not from stored state. All four
            // values must be non-null, or this throws.
            String pkg = entry.packageName;
            Objects.requireNonNull(pkg);
            String key = entry.key;
            Objects.requireNonNull(key);
            String channelId = entry.channel.getId();
            Objects.requireNonNull(channelId);
            UserHandle uh = entry.notification.getUser();
            Objects.requireNonNull(uh);
            sendSummaryAdjustment(pkg, key, channelId, uh);
        }
    }

    /**
     * True for an empty list. Otherwise false as soon as one item is not acked.
     */
    public boolean allMessagesAcked(List<WorkInfo> acked) {
        if (acked instanceof Collection<?> && acked.isEmpty()) {
            return true;
        }
        for (WorkInfo item : acked) {
            if (!item.getState().isFinished()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the whole pipeline for one posted notification. The steps are filters, clearing earlier
     * state for the key, merging messages, then either queueing summary work or reporting a skip
     * reason.
     */
    public void processNotification(NotificationInfo2 info, NotificationChannel channel,
                                    NotificationAssistantBridge bridge, Bundle signals,
                                    LanguageDetector detector) {
        Objects.requireNonNull(info);
        Objects.requireNonNull(signals);
        // The latest bridge is kept so sendSummaryAdjustment can reach it later from the reply
        // path.
        this.assistantBridge = bridge;
        eventLogger.recordTaskType(TaskType.SUMMARIZATION);
        if (NotificationUtils.isBubbleFlagged(info)) {
            ((Logger3) LOG.atInfo()).log("ignore group notifications");
            return;
        }
        // Only a debug build with enableSummaryAutoTestMode skips the conversation check.
        boolean bypassMessagingCheck =
            buildType.isDebugBuild()
            && ((SmartNotificationConfig2) flagsProvider.getValue()).enableSummaryAutoTestMode;
        if (bypassMessagingCheck) {
            ((Logger3) LOG.atInfo()).log(
                "bypass non-conversation checking for auto test mode");
        } else {
            boolean isMessaging = NotificationUtils.isMessagingStyle(info);
            if (isMessaging) {
                // proceed
            } else {
                boolean allowNonMessaging =
                    ((SmartNotificationConfig2) flagsProvider.getValue()).supportNonMessageStyleSummary;
                if (allowNonMessaging) {
                    // A non-MessagingStyle notification passes only if all of these hold: the
                    // language checker is available, the category is "msg" or the template is
                    // MessagingStyle, and the notification has an inline reply or its package is
                    // listed in ignoreInlineReplyCheckPackages.
                    allowNonMessaging = languageChecker.isAvailable()
                        && (Intrinsics.areEqual(info.notificationCategory, "msg")
                            || Intrinsics.areEqual(info.extraTemplate,
                                Notification.MessagingStyle.class.getName()))
                        && (((SmartNotificationConfig2) flagsProvider.getValue())
                                .ignoreInlineReplyCheckPackages.contains(info.packageName)
                            || info.hasInlineReply);
                }
                if (!allowNonMessaging) {
                    ((Logger3) LOG.atInfo()).log("ignore non-conversation notifications");
                    return;
                }
            }
        }
        // Counted before the excluded-package check, so excluded packages are still counted as
        // started.
        eventLogger.recordErrorCount(
            FeatureFlags.PROCESSING_STARTED);

        SmartNotificationConfig2 config = (SmartNotificationConfig2) flagsProvider.getValue();
        Set<String> excludedPkgs = config.excludedPackagesForSummary;
        int userId = info.userId;
        String packageName = info.packageName;
        UserHandle userHandle = UserHandle.of(userId);
        String sbnKey = info.key;

        if (excludedPkgs.contains(packageName)) {
            ((Logger3) LOG.atInfo()).log(
                "ignore notifications from excluded package %s", packageName);
            String channelId = channel.getId();
            Objects.requireNonNull(channelId);
            Objects.requireNonNull(userHandle);
            skipReporter.report("NOT_SUPPORTED_APP", bridge, packageName, sbnKey, channelId, userHandle);
            eventLogger.recordErrorCount(
                FeatureFlags.EXCLUDED_PACKAGE);
            return;
        }

        // Earlier queued work and any summary for this key are dropped before new work is decided.
        // A repost therefore never leaves two pending requests for one key.
        SafeWorkManager.runWhenUnlocked(context, new SwitchingFunction(info, 1));
        cooldownQueue.removeForPackage(sbnKey);
        pendingSummaryQueue.removeForPackage(sbnKey);

        Summary oldSummary = summaryStore.remove(sbnKey);
        if (oldSummary != null) {
            ((Logger3) LOG.atDebug()).log(
                "remove old summary, summary timestamp = %s", oldSummary.timestamp);
            String chId = channel.getId();
            Objects.requireNonNull(chId);
            Objects.requireNonNull(userHandle);
            sendSummaryAdjustment(packageName, sbnKey, chId, userHandle);
        }

        ((Logger3) LOG.atDebug()).log("start processing notification");

        LanguageResult langResult = null;
        String language = null;
        if (detector != null) {
            langResult = detector.detectLanguage();
            if (langResult != null) {
                language = langResult.language;
            }
        }

        // language stays null when there is no detector or it returns no result.
        NotificationInfo2 processedInfo = NotificationInfo2.withDetectedLanguage(info, language);
        String notifKey = processedInfo.key;
        MessageNotification existing = messageStore.get(notifKey);
        MessageNotification messageNotification;
        List<Message> merged;
        boolean isGroup;
        if (existing != null) {
            int maxMessages = ((SmartNotificationConfig2) flagsProvider.getValue()).maximumRetainedMessages;
            long expireMs = ((SmartNotificationConfig2) flagsProvider.getValue()).messageExpireMillis;
            // An incoming message counts as new only if it is newer than the latest stored message.
            // With nothing stored the threshold is 0. Example: latest stored at 1000, incoming at
            // 900 and 1200, so only 1200 is added.
            List<Message> incoming = StringCodec.extractMessages(processedInfo);
            List<Message> newMessages = new ArrayList<>();
            for (Message msg : incoming) {
                Message latest = (Message) CollectionsKt.lastOrNull(existing.messages);
                long lastTs = latest != null ? latest.timestamp : 0L;
                if (msg.timestamp > lastTs) {
                    newMessages.add(msg);
                }
            }
            // An expire time of 0 turns expiry off. Otherwise, with now = 10000 and expireMs =
            // 3000, only messages with timestamp above 7000 are kept.
            Long expireBefore = expireMs == 0L ? null
                : (Long) Instant.now().toEpochMilli() - expireMs;
            Iterable<Message> allMessages =
                CollectionsKt.plus(existing.messages, newMessages);
            merged = new ArrayList<>();
            for (Message msg : allMessages) {
                long ts = msg.timestamp;
                long expire = expireBefore != null ? expireBefore : 0L;
                if (ts <= expire) continue;
                Long replyTs = existing.replyTimestamp;
                // Messages at or before the stored reply time are dropped. A null reply time acts
                // as 0.
                if (ts <= (replyTs != null ? replyTs : 0L)) continue;
                merged.add(msg);
            }
            // Keeps the last maxMessages entries of the merged list. With 7 entries and a maximum
            // of 5, subList(2, 7) keeps the last five.
            if (merged.size() > maxMessages) {
                merged = merged.subList(merged.size() - maxMessages,
                                      merged.size());
            }
            // A notification is stored as a group conversation unless StringCodec.hasMessages
            // reports messages. In that case the notification's own extra decides.
            boolean groupConversation = true;
            if (StringCodec.hasMessages(merged)) {
                groupConversation = processedInfo.extraIsGroupConversation;
            }
            messageNotification = MessageNotification.copy(
                existing, groupConversation, merged, null, processedInfo, 43);
        } else {
            merged = StringCodec.extractMessages(processedInfo);
            isGroup = true;
            if (StringCodec.hasMessages(merged)) {
                isGroup = processedInfo.extraIsGroupConversation;
            }
            CharSequence title = processedInfo.extraConversationTitle;
            messageNotification = new MessageNotification(
                notifKey, processedInfo.packageName, isGroup,
                title != null ? title.toString() : null, merged, null, processedInfo);
        }

        messageStore.put(messageNotification);
        ((Logger3) LOG.atInfo()).log(
            "store messageNotification = %s", messageNotification.toString());
        Logger3 debugLog = (Logger3) LOG.atDebug();
        List<Message> storedMsgs = messageNotification.messages;
        Message topMsg = (Message) CollectionsKt.firstOrNull(storedMsgs);
        debugLog.log("store latest message timestamp = %s",
            topMsg != null ? topMsg.timestamp : null);

        // Notifications that already carry summarized content are never summarized again. They are
        // only reported and counted.
        if (!info.hasSummarizedContent) {
            int typeKey = signals.getInt(AdjustmentKeys.CLASSIFICATION_TYPE, 0);
            String typeName;
            // Types 1 to 4 block summarization. Type 0 and any other value let it proceed.
            switch (typeKey) {
                case 0:
                    typeName = null;
                    break;
                case 1:
                    typeName = "TYPE_PROMOTION";
                    break;
                case 2:
                    typeName = "TYPE_SOCIAL_MEDIA";
                    break;
                case 3:
                    typeName = "TYPE_NEWS";
                    break;
                case 4:
                    typeName = "TYPE_CONTENT_RECOMMENDATION";
                    break;
                default:
                    typeName = null;
                    break;
            }
            if (typeName == null) {
                Collection<String> texts = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(storedMsgs, 10));
                // The message texts are joined with single spaces into one string for text
                // classification.
                for (Message m : storedMsgs) {
                    texts.add(m.text);
                }
                String joined = CollectionsKt.joinToString(
                    texts, " ", "", "", -1, "...", null);
                boolean isMessaging = NotificationUtils.isMessagingStyle(info);
                LanguageDetector promptPair =
                    promptBuilder.createTextClassification(joined, isMessaging);
                SummaryTriggeringResult result =
                    summaryDecider.evaluate(messageNotification, promptPair);
                // When the policy declines, its own reason is passed to the skip reporter.
                if (!result.shouldGenerateSummary) {
                    ((Logger3) LOG.atDebug()).log("should not generate summary");
                    skipReporter.report(result.noSummaryReason, bridge, packageName, sbnKey,
                        channel.getId(), userHandle);
                    return;
                }
                eventLogger.recordErrorCount(
                    FeatureFlags.SUMMARY_REQUESTED);
                String summaryLang = null;
                if (promptPair != null) {
                    LanguageResult lr = promptPair.detectLanguage();
                    if (lr != null) {
                        summaryLang = lr.language;
                    }
                }
                // The cooldown path applies unless noCooldownWhenCharging is on and the device is
                // charging. In that case work is enqueued immediately with no delay.
                if (!((SmartNotificationConfig2) flagsProvider.getValue()).noCooldownWhenCharging
                        || !chargingChecker.isCharging()) {
                    // While the screen is on, the work only goes into pendingSummaryQueue and no
                    // worker request is made here. While the screen is off, it goes into
                    // cooldownQueue and a request is enqueued after summaryDelayMillis.
                    if (((PowerManager) chargingChecker.powerManager).isInteractive()) {
                        ((Logger3) LOG.atDebug()).log(
                            "Screen is on, add pending summary work");
                        pendingSummaryQueue.add(new SummaryWork(sbnKey, packageName,
                            Objects.requireNonNull(userHandle),
                            Objects.requireNonNull(channel.getId()), summaryLang));
                        String chId = channel.getId();
                        Objects.requireNonNull(chId);
                        skipReporter.report("COOLDOWN_PENDING", bridge, packageName, sbnKey,
                            chId, userHandle);
                    } else {
                        long delayMs = ((SmartNotificationConfig2) flagsProvider.getValue()).summaryDelayMillis;
                        ((Logger3) LOG.atDebug()).log(
                            "Screen is off, enqueue summary work with %d delay", delayMs);
                        cooldownQueue.add(new SummaryWork(sbnKey, packageName,
                            Objects.requireNonNull(userHandle),
                            Objects.requireNonNull(channel.getId()), summaryLang));
                        String chId = channel.getId();
                        Objects.requireNonNull(chId);
                        Duration delay = Duration.ofMillis(delayMs);
                        Objects.requireNonNull(delay);
                        enqueueSummaryWork(sbnKey, packageName, userHandle, chId, summaryLang, delay);
                        skipReporter.report("COOLDOWN_DELAY", bridge, packageName, sbnKey,
                            chId, userHandle);
                    }
                    // Both cooldown branches end processing here, so the immediate enqueue below
                    // runs only on the charging path.
                    return;
                }
                ((Logger3) LOG.atDebug()).log(
                    "No cooldown when charging is enabled, enqueue summary work immediately");
                Objects.requireNonNull(userHandle);
                String cid = channel.getId();
                Objects.requireNonNull(cid);
                Duration noDelay = Duration.ZERO;
                Objects.requireNonNull(noDelay);
                enqueueSummaryWork(sbnKey, packageName, userHandle, cid, summaryLang, noDelay);
            } else {
                ((Logger3) LOG.atDebug()).log(
                    "should not generate summary for Organizer classified notification");
                String chId = channel.getId();
                Objects.requireNonNull(chId);
                Objects.requireNonNull(userHandle);
                // The skip reason carries the classification name, for example
                // "ORGANIZER_CLASSIFIED: TYPE_NEWS".
                skipReporter.report("ORGANIZER_CLASSIFIED: " + typeName, bridge, packageName, sbnKey,
                    chId, userHandle);
                eventLogger.recordErrorCount(
                    FeatureFlags.ORGANIZER_CLASSIFIED);
            }
        } else {
            ((Logger3) LOG.atDebug()).log(
                "should not generate summary for notification has summarized content");
            String chId = channel.getId();
            Objects.requireNonNull(chId);
            Objects.requireNonNull(userHandle);
            skipReporter.report("HAS_SUMMARIZED_CONTENT", bridge, packageName, sbnKey,
                chId, userHandle);
            eventLogger.recordErrorCount(
                FeatureFlags.HAS_SUMMARIZED_CONTENT);
        }
    }
}
