/*
 * Runs the highlight pipeline for one notification as a resumable coroutine. It classifies first,
 * then either builds an exempted result or tries each prediction method in turn, can add
 * date-times found in the notification text, and finally hands the result to the controller's
 * result callback. stepIndex records where to resume after each suspending call (1 classify, 2
 * predict, 3 date lookup, 4 result callback), and savedState carries the one value each resume
 * point needs. The labeled blocks let a resume jump straight into the middle of the flow. A
 * prediction that yields UNKNOWN continues the loop, any other prediction skips ahead to the
 * date-lookup check, and an exempted result or a finished date lookup goes straight to delivery.
 * An async trace section opened at step 0 and closed after delivery brackets the whole run.
 */
package unnamed;

import android.app.NotificationChannel;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

final class NotificationHighlightJob extends SuspendLambda implements Function2<Object, Object, Object> {
    final NotificationHighlightController highlightController;
    final NotificationInfo2 notificationInfo;
    /**
     * Holds the LanguageDetector for this notification; it may be null, and then no language is
     * passed on.
     */
    final LanguageDetector controller;
    final ExemptionResult classification;
    final NotificationChannel channel;
    int stepIndex;
    /**
     * Holds the prediction iterator while suspended at step 2 and the partial HighlightResult
     * while suspended at step 3. It is cleared before step 4 because delivery needs nothing from
     * it.
     */
    Object savedState;

    public NotificationHighlightJob(LanguageDetector detector, NotificationHighlightController controller, NotificationInfo2 info, ExemptionResult exemptionResult, NotificationChannel channel, Continuation continuation) {
        super(2, continuation);
        this.controller = detector;
        this.highlightController = controller;
        this.notificationInfo = info;
        this.classification = exemptionResult;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a fresh job bound to the given continuation, so each invocation runs its
        // own state machine from step 0 instead of reusing this instance's stepIndex.
        Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
        return ((NotificationHighlightJob) created).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.stepIndex;
        HighlightResult highlightResult;
        resultReady:
        {
            profileCheck:
            {
                Iterator methodIterator;
                nextMethod:
                {
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step != 3) {
                                    // resumed after the result has been stored
                                    ResultKt.throwOnFailure(result);
                                    // Uses the same section name and cookie 0 as beginAsyncSection
                                    // at step 0, which is what pairs the two calls.
                                    Trace.endAsyncSection("NotificationHighlightController#processNotification", 0);
                                    return Unit.INSTANCE;
                                }
                                // resumed after the date lookup
                                highlightResult = (HighlightResult) this.savedState;
                                ResultKt.throwOnFailure(result);
                                List dateTimeEpochMs = ((TextAnalyzerResult) result).dateTimeEpochMs;
                                // The saved result is copied with the looked-up date-time list,
                                // the same copy the non-suspending path makes below.
                                highlightResult = HighlightResult.copy(highlightResult, null, dateTimeEpochMs, 127);
                                break resultReady;
                            }
                            // resumed after a prediction
                            methodIterator = (Iterator) this.savedState;
                            ResultKt.throwOnFailure(result);
                            highlightResult = (HighlightResult) result;
                            // An UNKNOWN category resumes the loop with the saved iterator; any
                            // other category ends the search with this result.
                            if (highlightResult.highlightCategory == PriorityCategory.UNKNOWN) {
                                break nextMethod;
                            }
                            break profileCheck;
                        }
                        // When classification resumes, its value is used only by throwOnFailure;
                        // the exemption check below decides the path.
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        Trace.beginAsyncSection("NotificationHighlightController#processNotification", 0);
                        LanguageDetector detector = this.controller;
                        String lang = null;
                        if (detector != null) {
                            // The detected language lives only in a local, so a suspension loses
                            // it; it is detected again before delivery.
                            LanguageResult languageResult = detector.detectLanguage();
                            if (languageResult != null) lang = languageResult.language;
                        }

                        NotificationClassifier classifier = highlightController.inferenceRepository;
                        NotificationInfo2 info = notificationInfo;
                        ExemptionResult exemptionResult = classification;
                        // stepIndex is set before the call so that, if classifyNotification
                        // suspends, the resume lands in the step 1 branch.
                        this.stepIndex = 1;
                        if (classifier.classifyNotification(info, lang, exemptionResult.isExempted, this) == suspended) {
                            return suspended;
                        }
                    }

                    ExemptionResult exemptionResult = classification;
                    if (true == exemptionResult.isExempted) {
                        // Exempted runs report the total of all recorded execution times. For
                        // example, times of 3 and 5 give 8, and an empty map gives 0.
                        Iterable<Long> executionTimes = exemptionResult.executionTime.values();
                        Iterable $this$sumOf$iv = executionTimes;
                        long sum = 0L;
                        Iterator iterator = $this$sumOf$iv.iterator();
                        while (iterator.hasNext()) {
                            long selector = ((Number) iterator.next()).longValue();
                            sum += selector;
                        }
                        Long sumOf = Long.valueOf(sum);

                        PredictionSource source = exemptionResult.exemptedMethod;
                        PriorityCategory priorityCategory = PriorityCategory.UNKNOWN;
                        ClassificationMethod classificationMethod = ClassificationMethod.UNKNOWN;
                        PredictionSource predictionSource = PredictionSource.UNKNOWN;
                        ClassificationMethod method;
                        // The mapping relies on the declaration order of PredictionSource. Only
                        // ordinals 5, 6, 7, 10, 16 and 18 have a matching ClassificationMethod,
                        // and every other exemption source becomes UNKNOWN. Reordering that enum
                        // changes which case each source hits.
                        switch (source.ordinal()) {
                            case 5:
                                method = ClassificationMethod.PREDICT_EXEMPTION_EXCLUDED_PACKAGE;
                                break;
                            case 6:
                                method = ClassificationMethod.PREDICT_EXEMPTION_GROUP_SUMMARY;
                                break;
                            case 7:
                                method = ClassificationMethod.PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY;
                                break;
                            case 10:
                                method = ClassificationMethod.PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE;
                                break;
                            case 16:
                                method = ClassificationMethod.PREDICT_EXEMPTION_DUPLICATE_NOTIFICATION;
                                break;
                            case 18:
                                method = ClassificationMethod.PREDICT_EXEMPTION_EXCLUDED_PLAY_STORE_CATEGORY;
                                break;
                            default:
                                method = ClassificationMethod.UNKNOWN;
                                break;
                        }

                        // Exempted results carry category UNKNOWN and skip both the prediction
                        // loop and the date lookup.
                        highlightResult = new HighlightResult(
                                true,
                                sumOf,
                                null, null,
                                priorityCategory,
                                null,
                                method,
                                172
                        );
                        break resultReady;
                    }

                    // The first predict result replaces this placeholder, since predictTypes has
                    // two entries; it would survive only with an empty list.
                    highlightResult = new HighlightResult(false, null, null, null, null, null, null, 254);
                    methodIterator = NotificationHighlightController.predictTypes.iterator();
                }
                while (methodIterator.hasNext()) {
                    ClassificationMethod method = (ClassificationMethod) methodIterator.next();
                    NotificationHighlightController controller = highlightController;
                    NotificationInfo2 info = notificationInfo;
                    LanguageDetector detector = this.controller;
                    // The iterator is saved before each predict call, so a resume continues with
                    // the next method instead of restarting the list.
                    this.savedState = methodIterator;
                    this.stepIndex = 2;
                    Object typeResult = controller.preferencesProvider.predict(method, info, detector, this);
                    if (typeResult == suspended) {
                        return suspended;
                    }
                    highlightResult = (HighlightResult) typeResult;
                    // If every method yields UNKNOWN, the last method's result is kept.
                    if (highlightResult.highlightCategory != PriorityCategory.UNKNOWN) break;
                }
            }

            NotificationHighlightController controller = highlightController;
            // The date lookup needs both the profile-based flag and a model label that
            // CategoryIdMapper supports; otherwise the result goes out without date-times.
            if (((AdvancedOrganizerConfig) controller.featureStatusProvider.getValue()).enableProfileBasedScheduleHighlight) {
                HighlightLabel modelLabel = highlightResult.getModelLabel();
                if (CategoryIdMapper.isSupportedLabel(modelLabel)) {
                    NotificationInfo2 info = notificationInfo;
                    info.getClass();

                    // Title and content are each added when non-blank, and extra lines are added
                    // only when non-blank and not already in the list. For example, title Lunch,
                    // content Tomorrow at noon, and extra lines Tomorrow at noon and a blank line
                    // give "Lunch. Tomorrow at noon".
                    List<String> textList = new ArrayList<>();

                    String requestTitle = info.title;
                    if (requestTitle != null) {
                        if (true == StringsKt.isBlank(requestTitle)) {
                            requestTitle = null;
                        }
                        if (requestTitle != null) textList.add(requestTitle);
                    }

                    String requestContent = info.content;
                    if (requestContent != null) {
                        if (true == StringsKt.isBlank(requestContent)) {
                            requestContent = null;
                        }
                        if (requestContent != null) textList.add(requestContent);
                    }

                    Iterable<CharSequence> extraLines = info.extraTextLines;
                    if (extraLines != null) {
                        for (CharSequence cs : extraLines) {
                            String text = cs.toString();
                            if (StringsKt.isBlank(text)) continue;
                            if (!textList.contains(text)) {
                                textList.add(text);
                            }
                        }
                    }

                    // A limit of -1 means no truncation, so the truncation marker is never used
                    // and every collected piece is joined with a period and a space.
                    String fullText = CollectionsKt.joinToString(textList, ". ", "", "", -1, "...", null);

                    if (fullText.length() > 0) {
                        long requestTime = info.postTime;
                        // A post time of zero or less is passed as null rather than as a
                        // timestamp.
                        Long postTime = requestTime > 0L ? requestTime : null;

                        CoroutineContext dispatcherContext = controller.dispatcher.getCoroutineContext();
                        DateLookupContinuation continuation = new DateLookupContinuation(controller, fullText, postTime, null);

                        this.savedState = highlightResult;
                        this.stepIndex = 3;
                        // The lookup runs in the dispatcher's coroutine context and suspends this
                        // job until it returns.
                        Object dateResult = BuildersKt.withContext(dispatcherContext, continuation, this);
                        if (dateResult == suspended) {
                            return suspended;
                        }

                        List dateTimeEpochMs = ((TextAnalyzerResult) dateResult).dateTimeEpochMs;
                        highlightResult = HighlightResult.copy(highlightResult, null, dateTimeEpochMs, 127);
                    }
                }
            }
        }

        ((LogStatement) NotificationHighlightController.logger.j()).q("highlightResult: %s", highlightResult);

        // Language is detected again here because locals from step 0 do not survive a suspension.
        LanguageDetector detector = this.controller;
        String lang = null;
        if (detector != null) {
            LanguageResult languageResult = detector.detectLanguage();
            if (languageResult != null) lang = languageResult.language;
        }

        Long modelExecutedTime = highlightResult.modelExecutedTime;
        NotificationInfo2 withLanguage = NotificationInfo2.withDetectedLanguage(notificationInfo, lang);
        // A missing model execution time is delivered as 0.
        long time = modelExecutedTime != null ? modelExecutedTime.longValue() : 0L;

        NotificationHighlightController controller = highlightController;
        this.savedState = null;
        this.stepIndex = 4;
        if (controller.resultStore.onHighlight(withLanguage, highlightResult, time, this) == suspended) {
            return suspended;
        }

        Trace.endAsyncSection("NotificationHighlightController#processNotification", 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy takes every constructor value but starts with stepIndex 0 and no savedState.
        return new NotificationHighlightJob(this.controller, this.highlightController, this.notificationInfo, this.classification, this.channel, continuation);
    }

}
