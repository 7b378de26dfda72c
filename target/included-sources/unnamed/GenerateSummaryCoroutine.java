package unnamed;

import android.os.Bundle;
import android.os.PowerManager;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;

import java.time.Instant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.NoWhenBranchMatchedException;

/**
 * State machine for one summary run. Label 0 is the start, 1 resumes after refreshCount, 2 after
 * getCount, 3 after incrementCount, and 4 after the inference response is awaited. The fields hold
 * locals across each suspension.
 */
public final class GenerateSummaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object sbnKey;
    Object language;
    Object notification;
    Object summaryDeferred;
    /**
     * Despite its name, this holds the daily limit from config. It is saved so the limit survives
     * the getCount suspension.
     */
    int dailySummaryCount;
    int label;
    final GenerateSummaryWorker worker;

    public GenerateSummaryCoroutine(GenerateSummaryWorker generateSummaryWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = generateSummaryWorker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invocation starts a fresh instance at label 0.
        return ((GenerateSummaryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        Object summaryJob;
        Object notification;
        Object language;
        Object sbnKey;
        Object response;
        // Each label resumes the step that was suspended before.
        summaryAwaited: {
            counterAdded: {
                limitChecked: {
                    int dailyLimit;
                    Object count;
                    countLoaded: {
                        // Any label other than 0–3 is treated as resuming after the awaited
                        // inference response.
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                if (currentLabel != 2) {
                                    if (currentLabel != 3) {
                                        summaryJob = this.summaryDeferred;
                                        notification = this.notification;
                                        language = this.language;
                                        sbnKey = this.sbnKey;
                                        ResultKt.throwOnFailure(result);
                                        response = result;
                                        break summaryAwaited;
                                    }
                                    notification = this.notification;
                                    language = this.language;
                                    sbnKey = this.sbnKey;
                                    ResultKt.throwOnFailure(result);
                                    break counterAdded;
                                }
                                dailyLimit = this.dailySummaryCount;
                                notification = this.notification;
                                language = this.language;
                                sbnKey = this.sbnKey;
                                ResultKt.throwOnFailure(result);
                                count = result;
                                break countLoaded;
                            }
                            notification = this.notification;
                            language = this.language;
                            sbnKey = this.sbnKey;
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            GenerateSummaryWorker worker = this.worker;
                            EventLogger eventLogger = worker.notifier;
                            eventLogger.logEvent(FeatureFlags.WORKER_STARTED);
                            String key = worker.getInputData().getString("SBN_KEY");
                            String languageTag = worker.getInputData().getString("LANGUAGE");
                            // A missing SBN_KEY fails without NO_SUMMARY_REASON data. A missing
                            // LANGUAGE is not checked and reaches the bundle as null.
                            if (key == null) {
                                ((Logger3) GenerateSummaryWorker.logger.atWarning()).log("no sbnKey in the input data");
                                return new ListenableWorker.Result.Failure();
                            }
                            MessageNotification messageNotification = worker.summaryRepository.get(key);
                            if (messageNotification == null) {
                                ((Logger3) GenerateSummaryWorker.logger.atInfo())
                                        .log("notification is already removed, do not generate summary");
                                return new ListenableWorker.Result.Failure();
                            }
                            BaseLogger logger = GenerateSummaryWorker.logger;
                            Logger3 timestampLog = (Logger3) logger.atInfo();
                            Message lastMessage = (Message) CollectionsKt.lastOrNull(messageNotification.messages);
                            Long lastTimestamp;
                            if (lastMessage != null) {
                                lastTimestamp = Long.valueOf(lastMessage.timestamp);
                            } else {
                                lastTimestamp = null;
                            }
                            timestampLog.log("worker latest message timestamp = %s", lastTimestamp);
                            // Power save is checked before any counter call, so a skipped run
                            // never uses the daily quota.
                            if (((PowerManager) worker.chargingChecker.powerManager).isPowerSaveMode()) {
                                ((Logger3) logger.atInfo()).log("power save mode, do not generate summary");
                                Data.Builder dataBuilder = new Data.Builder();
                                dataBuilder.putString("NO_SUMMARY_REASON", "POWER_SAVE_MODE");
                                Data data = dataBuilder.build();
                                eventLogger.logEvent(FeatureFlags.POWER_SAVE_MODE);
                                return new ListenableWorker.Result.Failure(data);
                            }
                            DailySummaryTracker tracker = worker.dailySummaryTracker;
                            // Locals are stored in fields before suspending because the method
                            // returns and later re-enters through invokeSuspend.
                            this.sbnKey = key;
                            this.language = languageTag;
                            this.notification = messageNotification;
                            this.label = 1;
                            if (DailySummaryTracker.refreshCount(tracker, this) == suspended) {
                                return suspended;
                            }
                            sbnKey = key;
                            language = languageTag;
                            notification = messageNotification;
                        }
                        GenerateSummaryWorker worker = this.worker;
                        dailyLimit = ((SmartNotificationConfig2) worker.modelStore.get()).dailySummaryCountLimit;
                        // Charging, or a limit of zero or less, jumps straight to generation. That
                        // path skips both the count check and the increment, so such runs are not
                        // counted.
                        if (worker.chargingChecker.isCharging()) {
                            ((Logger3) GenerateSummaryWorker.logger.atInfo())
                                    .log("device is charging, ignore daily summary count limit");
                            worker.notifier.logEvent(FeatureFlags.CHARGING_IGNORE_LIMIT);
                            break limitChecked;
                        }
                        if (dailyLimit <= 0) {
                            break limitChecked;
                        }
                        ((Logger3) GenerateSummaryWorker.logger.atInfo()).log("device is not charging, check daily summary count");
                        DailySummaryTracker tracker = worker.dailySummaryTracker;
                        this.sbnKey = sbnKey;
                        this.language = language;
                        this.notification = notification;
                        this.dailySummaryCount = dailyLimit;
                        this.label = 2;
                        // On resumption at label 2 the count arrives as the result at the top of
                        // the method.
                        count = DailySummaryTracker.getCount(tracker, this);
                        if (count == suspended) {
                            return suspended;
                        }
                    }
                    int currentCount = ((Number) count).intValue();
                    // The check comes before the increment. With a limit of 10, a count of 10 is
                    // refused, while a count of 9 becomes 10 and generation continues.
                    if (currentCount >= dailyLimit) {
                        ((Logger3) GenerateSummaryWorker.logger.atInfo())
                                .log("daily summary count %d reached limit, do not generate summary", currentCount);
                        this.worker.notifier.logEvent(FeatureFlags.DAILY_LIMIT_REACHED);
                        Data.Builder dataBuilder = new Data.Builder();
                        dataBuilder.putString("NO_SUMMARY_REASON", "DAILY_LIMIT_REACHED");
                        Data data = dataBuilder.build();
                        return new ListenableWorker.Result.Failure(data);
                    }
                    ((Logger3) GenerateSummaryWorker.logger.atInfo())
                            .log("daily summary count %d, limit is %d, add counter before generating summary", currentCount,
                            dailyLimit);
                    GenerateSummaryWorker worker = this.worker;
                    this.sbnKey = sbnKey;
                    this.language = language;
                    this.notification = notification;
                    this.label = 3;
                    // The counter is spent before generation. A later inference failure, a
                    // block-word match or an over-long summary still uses quota.
                    if (DailySummaryTracker.incrementCount(worker.dailySummaryTracker, this) == suspended) {
                        return suspended;
                    }
                }
            }
            ((Logger3) GenerateSummaryWorker.logger.atInfo()).log("start generating summary for notification");
            GenerateSummaryWorker worker = this.worker;
            worker.notifier.logEvent(FeatureFlags.GENERATION_STARTED);
            MessageNotification messageNotification = (MessageNotification) notification;
            Iterable messages = messageNotification.messages;
            InferenceType inferenceType = InferenceType.SUMMARIES;
            // Capacity hint only; the list grows as needed.
            int lineCount = CollectionsKt.collectionSizeOrDefault(messages, 10);
            Collection<String> lines = new ArrayList<>(lineCount);
            for (Message message : (Iterable<Message>) messages) {
                // Each line reads "sender: text", for example "A: hi", and lines are joined with
                // newlines as the request text.
                lines.add(message.sender + ": " + message.text);
            }
            String conversationText = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            Bundle bundle = new Bundle();
            Boolean isGroupConversation = messageNotification.isGroupConversation;
            // The group flag is left out of the bundle when it is unknown.
            if (isGroupConversation != null) {
                bundle.putBoolean("is_group_conversation", isGroupConversation);
            }
            bundle.putString("LANGUAGE", (String) language);
            int textCount = CollectionsKt.collectionSizeOrDefault(messages, 10);
            Collection<String> texts = new ArrayList<>(textCount);
            for (Message message : (Iterable<Message>) messages) {
                texts.add(message.text);
            }
            InferenceClient inferenceClient = worker.summaryIdentity;
            // message_text holds only the texts without senders, unlike the request text.
            bundle.putString("message_text", CollectionsKt.joinToString(texts, "\n", "", "", -1, "...", null));
            InferenceHandle handle = inferenceClient.createSession(new InferenceRequest(inferenceType, conversationText, bundle));
            // A null session handle fails without reason data, after the counter has already been
            // incremented.
            if (handle == null) {
                return new ListenableWorker.Result.Failure();
            }
            CompletableResult completableResult = new CompletableResult();
            // The inference coroutine is launched before startSession, and it is cancelled once a
            // response has been awaited.
            Deferred job = BuildersKt.async(worker.dispatcherProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new InferenceCoroutine(worker, handle, completableResult, null, 5));
            inferenceClient.startSession(handle);
            this.sbnKey = sbnKey;
            this.language = language;
            this.notification = notification;
            this.summaryDeferred = job;
            this.label = 4;
            response = completableResult.await(this);
            if (response == suspended) {
                return suspended;
            }
            summaryJob = job;
        }
        InferenceResponse inferenceResponse = (InferenceResponse) response;
        ((Deferred) summaryJob).cancel(null);
        Summary summary;
        if (inferenceResponse.resultCode == ResultCode.RESULT_OK) {
            MessageNotification messageNotification = (MessageNotification) notification;
            String packageName = messageNotification.packageName;
            Boolean isGroupConversation = messageNotification.isGroupConversation;
            String conversationTitle = messageNotification.conversationTitle;
            List messages = messageNotification.messages;
            long executionTime = inferenceResponse.executionTime;
            List results = inferenceResponse.results;
            // Empty results still produce a Summary, with empty text.
            String text = !results.isEmpty() ? (String) ((Pair) CollectionsKt.first(results)).getFirst() : "";
            long now = Instant.now().toEpochMilli();
            String key = (String) sbnKey;
            summary = new Summary(key, packageName, isGroupConversation, conversationTitle, messages, executionTime, text, now);
        } else {
            summary = null;
        }
        GenerateSummaryWorker worker = this.worker;
        // On a non-OK result, the reason comes from the "error_exception" extra. It becomes
        // MODEL_NOT_AVAILABLE with a status, INFERENCE_ERROR with a code, INFERENCE_TIMEOUT, or
        // UNKNOWN.
        if (summary == null) {
            Bundle extras = inferenceResponse.extras;
            Serializable serializable;
            if (extras != null) {
                serializable = extras.getSerializable("error_exception");
            } else {
                serializable = null;
            }
            String reason;
            if (serializable != null) {
                if (serializable instanceof DownloadException) {
                    Logger3 errorLog = (Logger3) GenerateSummaryWorker.logger.atWarning();
                    DownloadStatus downloadStatus = ((DownloadException) serializable).status;
                    errorLog.log("fail to generate summary, model error status = %s", downloadStatus);
                    worker.notifier.logEvent(FeatureFlags.MODEL_NOT_AVAILABLE);
                    Objects.toString(downloadStatus);
                    reason = "MODEL_NOT_AVAILABLE: ".concat(String.valueOf(downloadStatus));
                } else if (serializable instanceof ServiceException) {
                    Logger3 errorLog = (Logger3) GenerateSummaryWorker.logger.atWarning();
                    ErrorCode3 errorCode = ((ServiceException) serializable).errorCode;
                    errorLog.log("fail to generate summary, inference error code = %s", errorCode);
                    ErrorCode3 unknownErrorCode = ErrorCode3.UNKNOWN;
                    // Some error codes log a more specific event in addition to the general
                    // INFERENCE_ERROR that always follows.
                    int ordinal = errorCode.ordinal();
                    if (ordinal == 3) {
                        worker.notifier.logEvent(FeatureFlags.INFERENCE_NO_VALID_BACKEND);
                    } else if (ordinal == 20) {
                        worker.notifier.logEvent(FeatureFlags.INFERENCE_BACKEND_FAILURE);
                    } else if (ordinal == 9) {
                        worker.notifier.logEvent(FeatureFlags.INFERENCE_PERMISSION_ERROR);
                    } else if (ordinal == 10) {
                        worker.notifier.logEvent(FeatureFlags.INFERENCE_FORMAT_ERROR);
                    }
                    worker.notifier.logEvent(FeatureFlags.INFERENCE_ERROR);
                    // Ordinals 0–42 all give the same reason. Any ordinal beyond 42 throws
                    // UnknownEnumException, so adding an enum constant fails the worker here.
                    switch (errorCode.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                        case 42:
                            GenerateSummaryWorker.summaryKey(worker.summaryIdentity);
                            Objects.toString(errorCode);
                            reason = "INFERENCE_ERROR: ".concat(String.valueOf(errorCode));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else if (serializable instanceof TimeoutCancellationException) {
                    ((Logger3) GenerateSummaryWorker.logger.atWarning()).log("fail to generate summary, inference timeout");
                    worker.notifier.logEvent(FeatureFlags.INFERENCE_TIMEOUT);
                    reason = "INFERENCE_TIMEOUT";
                } else {
                    ((Logger3) GenerateSummaryWorker.logger.atWarning()).log("fail to generate summary, exception = %s", serializable);
                    reason = "UNKNOWN";
                }
            } else {
                ((Logger3) GenerateSummaryWorker.logger.atWarning()).log("fail to generate summary, exception = %s", serializable);
                reason = "UNKNOWN";
            }
            ((Logger3) GenerateSummaryWorker.logger.atWarning()).log("return failure result with no summary reason = %s", reason);
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("NO_SUMMARY_REASON", reason);
            Data data = dataBuilder.build();
            return new ListenableWorker.Result.Failure(data);
        }
        EventLogger eventLogger = worker.notifier;
        eventLogger.logEvent(FeatureFlags.SUMMARY_GENERATED);
        Logger5 logger = GenerateSummaryWorker.logger;
        LogApi verboseLog = logger.atVerbose();
        String summaryText = summary.summaryText;
        ((Logger3) verboseLog).log("summary text length = %d", summaryText.length());
        eventLogger.logSummaryLength(summaryText.length());
        eventLogger.logExecutionTime(summary.executionTime);
        GenerateSummaryWorker.summaryKey(worker.summaryIdentity);
        ((Logger3) logger.atInfo()).log("success to generate summary");
        FlagSource flagSource = worker.modelStore;
        Iterator iterator = ((SmartNotificationConfig2) flagSource.get()).blockWordsForSummary.iterator();
        while (iterator.hasNext()) {
            CharSequence blockWord = (String) iterator.next();
            // Empty block words are skipped. Any other match drops the summary even though quota
            // was spent.
            if (blockWord.length() > 0 && StringsKt.contains(summaryText, blockWord, false)) {
                ((Logger3) logger.atInfo()).log("summary contains block words, do not store summary");
                Data.Builder dataBuilder = new Data.Builder();
                dataBuilder.putString("NO_SUMMARY_REASON", "BLOCK_WORDS_IN_SUMMARY");
                Data data = dataBuilder.build();
                return new ListenableWorker.Result.Failure(data);
            }
        }
        int lengthLimit;
        // Languages listed in extendedLengthLanguages use the extended maximum. The comparison is
        // strict, so text exactly at the limit passes.
        if (CollectionsKt.contains(((SmartNotificationConfig2) flagSource.get()).noSpaceLanguages, language)) {
            lengthLimit = ((SmartNotificationConfig2) flagSource.get()).summaryStringLengthLimitJapanese;
        } else {
            lengthLimit = ((SmartNotificationConfig2) flagSource.get()).summaryStringLengthLimit;
        }
        if (summaryText.length() > lengthLimit) {
            ((Logger3) logger.atInfo()).log("summary length %d is longer than limit %d, do not store summary",
                    summaryText.length(), lengthLimit);
            eventLogger.logEvent(FeatureFlags.SUMMARY_TOO_LONG);
            Data.Builder dataBuilder = new Data.Builder();
            dataBuilder.putString("NO_SUMMARY_REASON", "SUMMARY_TOO_LONG");
            Data data = dataBuilder.build();
            return new ListenableWorker.Result.Failure(data);
        }
        Object workResult;
        // The notification is read again after generation. If it was removed, nothing is stored.
        MessageNotification currentNotification = worker.summaryRepository.get((String) sbnKey);
        if (currentNotification == null) {
            ((Logger3) logger.atInfo()).log("notification is already removed, do not store summary");
            workResult = new ListenableWorker.Result.Failure();
        } else {
            List messages = ((MessageNotification) notification).messages;
            Message generatedLast = (Message) CollectionsKt.lastOrNull(messages);
            Long generatedTimestamp;
            if (generatedLast != null) {
                generatedTimestamp = Long.valueOf(generatedLast.timestamp);
            } else {
                generatedTimestamp = null;
            }
            Message currentLast = (Message) CollectionsKt.lastOrNull(currentNotification.messages);
            Long currentTimestamp;
            if (currentLast != null) {
                currentTimestamp = Long.valueOf(currentLast.timestamp);
            } else {
                currentTimestamp = null;
            }
            // If the last message timestamp changed while generating, the summary describes stale
            // messages and is not stored.
            if (!Intrinsics.areEqual(generatedTimestamp, currentTimestamp)) {
                ((Logger3) logger.atInfo()).log("generated summary is out of date, do not store summary");
                workResult = new ListenableWorker.Result.Failure();
            } else {
                // A summary is stored only when this is reached, and only then is SUMMARY_TEXT
                // returned as success.
                worker.summaryStore.put(summary);
                Logger3 storeLog = (Logger3) logger.atInfo();
                Message latestMessage = (Message) CollectionsKt.lastOrNull(messages);
                Long latestTimestamp;
                if (latestMessage != null) {
                    latestTimestamp = Long.valueOf(latestMessage.timestamp);
                } else {
                    latestTimestamp = null;
                }
                storeLog.log("notification exists, latest message timestamp = %s, store generated summary timestamp = %s",
                        latestTimestamp, summary.timestamp);
                Data.Builder dataBuilder = new Data.Builder();
                dataBuilder.putString("SUMMARY_TEXT", summaryText);
                Data data = dataBuilder.build();
                workResult = new ListenableWorker.Result.Success(data);
            }
        }
        return workResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GenerateSummaryCoroutine(this.worker, continuation);
    }
}
