package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.os.UserHandle;
import android.service.notification.Adjustment;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Collects the work infos for the group key's work, then applies a summary adjustment on success
 * or reports why there is none on failure.
 */
final class NotificationProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    final String $groupKey;
    final String $packageName;
    final String $tag;
    final UserHandle $user;
    int step;
    final NotificationSummarizer owner;

    public NotificationProcessor(NotificationSummarizer notificationSummaries, String groupKey, String packageName, String tag, UserHandle userHandle, Continuation continuation) {
        super(2, continuation);
        this.owner = notificationSummaries;
        this.$groupKey = groupKey;
        this.$packageName = packageName;
        this.$tag = tag;
        this.$user = userHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation createdContinuation = this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((NotificationProcessor) createdContinuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object invokeresult = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        WorkInfo workInfoSingle = null;
        ResultKt.throwOnFailure(object);
        if (step == 0) {
            // beginAsyncSection and endAsyncSection use the same name and cookie 0; both must stay
            // in sync.
            Trace.beginAsyncSection("NotificationSummariesController#processNotification", 0);
            NotificationSummarizer summariesController = this.owner;
            String queueName = this.$groupKey;
            Flow workInfoFlow = WorkManager.getInstance(summariesController.context).getWorkInfosForUniqueWorkFlow(queueName);
            WorkInfoCollector workInfoCollector = new WorkInfoCollector(summariesController, null);
            // step is set before collect, so a resumed call skips straight to handling the result.
            this.step = 1;
            object = FlowKt.first(workInfoFlow, workInfoCollector, this);
            if (object == invokeresult) {
                return invokeresult;
            }
        }
        List workInfos = (List) object;
        if (workInfos != null) {
            // Only the first work info counts; a null or empty list applies and reports nothing.
            workInfoSingle = (WorkInfo) CollectionsKt.firstOrNull(workInfos);
        }
        if (workInfoSingle != null) {
            Logger notificationSummaries = NotificationSummarizer.LOG;
            LogContext logger = (LogContext) notificationSummaries.getDebugLogger();
            WorkInfo.State workInfoState = workInfoSingle.getState();
            logger.logFormat("worker result: %s", workInfoState);
            // States other than SUCCEEDED and FAILED are only logged.
            if (workInfoState == WorkInfo.State.SUCCEEDED) {
                String summaryText = workInfoSingle.getOutputData().getString("SUMMARY_TEXT");
                if (summaryText != null) {
                    NotificationSummarizer summariesController = this.owner;
                    // The summary text is logged only in a debug build with shell delegation
                    // allowed by the flags.
                    if (summariesController.buildType.isDebug()
                            && ((SmartNotificationConfig2) summariesController.flagsProvider.getValue()).allowNotificationDelegateByShell) {
                        ((LogContext) notificationSummaries.getDebugLogger()).logFormat("generated summary text = %s", summaryText);
                    }
                    Bundle bundle = new Bundle();
                    AppCategoryRegistry appCategoryRegistry = AppCategoryRegistry.INSTANCE;
                    // The adjustment carries feature id 1 plus the summary text under KEY_SUMMARY.
                    bundle.putInt("notification_feature", 1);
                    bundle.putString(AdjustmentKeys.KEY_SUMMARY, summaryText);
                    String packageName = this.$packageName;
                    String key = this.$groupKey;
                    String tag = this.$tag;
                    UserHandle userHandle = this.$user;
                    Adjustment adjustment =
                            new Adjustment(packageName, key, bundle, tag, userHandle);
                    AssistantBridge assistantBridge = summariesController.assistantBridge;
                    // With no assistant bridge, the adjustment is built but dropped.
                    if (assistantBridge != null) {
                        assistantBridge.applyAdjustment(adjustment);
                    }
                }
            } else if (workInfoState == WorkInfo.State.FAILED) {
                String noSummaryReason = workInfoSingle.getOutputData().getString("NO_SUMMARY_REASON");
                // A FAILED result without NO_SUMMARY_REASON is not reported.
                if (noSummaryReason != null) {
                    ((LogContext) notificationSummaries.getWarningLogger())
                            .logFormat("no summary reason: %s", noSummaryReason);
                    NotificationSummarizer summariesController = this.owner;
                    String packageName = this.$packageName;
                    String groupKey = this.$groupKey;
                    String tag = this.$tag;
                    UserHandle user = this.$user;
                    summariesController.skipReporter.reportSkip(noSummaryReason, summariesController.assistantBridge, packageName, groupKey, tag, user);
                }
            }
        }
        Trace.endAsyncSection("NotificationSummariesController#processNotification", 0);
        invokeresult = Unit.INSTANCE;
        return invokeresult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationProcessor(owner, this.$groupKey, this.$packageName, this.$tag, this.$user, continuation);
    }
}
