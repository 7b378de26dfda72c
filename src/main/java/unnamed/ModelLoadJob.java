package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.guava.ListenableFutureKt;

/**
 * Coroutine bodies launched by the model's owners, chosen by caseId. For an MddUpdater: case 5
 * refreshes the bundle classifier's file group (download, then fetch and hand the files to every
 * client callback); case 6 stores the manifests' file groups, so a later refresh finds them. For
 * a SummariesDownloadScheduler, case 11 does the same before its download worker runs. Cases 7 and
 * 8 are a NotificationChannelHandler's collections of its feature state and its model's readiness
 * (StateUpdateHandler cases 4 and 5), case 9 a NotificationListener2's of the bundle feature's
 * readiness (case 6).
 */
public final class ModelLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int caseId;
    private final Object owner;
    private final Object extra;
    private int label;

    public ModelLoadJob(Object owner, Continuation continuation, int caseId) {
        this(owner, continuation, caseId, null);
    }

    public ModelLoadJob(Object owner, Continuation continuation, int caseId, Object extra) {
        super(2, continuation);
        this.owner = owner;
        this.caseId = caseId;
        this.extra = extra;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ModelLoadJob(owner, continuation, caseId, extra);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ModelLoadJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (caseId) {
            case 5: {
                MddUpdater updater = (MddUpdater) owner;
                String groupName = CacheSection.BUNDLE_CLASSIFIER.id;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = ListenableFutureKt.await(updater.dispatcher.downloadFileGroup(groupName), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        ResultKt.throwOnFailure(result);
                        ((Logger3) MddUpdater.LOGGER.info()).logFormat("[MddUpdater] download of %s done, downloaded: %s", groupName, result);
                        label = 2;
                        result = ListenableFutureKt.await(updater.dispatcher.getFileGroup(groupName), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 2:
                        ResultKt.throwOnFailure(result);
                        Map files = (Map) updater.fetchModelFiles((ModelFileGroup) result);
                        for (Object callback : updater.clientCallbacks.toArray()) {
                            ((CategoryObserver) callback).onFilesFetched(files);
                        }
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            case 6: {
                MddUpdater updater = (MddUpdater) owner;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = ListenableFutureKt.await(updater.dispatcher.addFileGroups(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            case 11: {
                // Before its download worker is enqueued, the summaries scheduler stores the
                // manifests' file groups, so the worker finds the group it is asked for.
                SummariesDownloadScheduler scheduler = (SummariesDownloadScheduler) owner;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        label = 1;
                        result = ListenableFutureKt.await(scheduler.configStore.addFileGroups(), this);
                        if (result == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
            }
            case 7:
            case 8:
            case 9: {
                if (label != 0) {
                    // A collection ends only when the job is cancelled.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                label = 1;
                Object collected;
                if (caseId == 7) {
                    // The channel handler follows the bundle feature's state (type 1).
                    NotificationChannelHandler handler = (NotificationChannelHandler) owner;
                    collected = handler.processor.getStateFlow(1).collect(new StateUpdateHandler(handler, 4), this);
                } else if (caseId == 8) {
                    // ... and whether its classification model is ready.
                    NotificationChannelHandler handler = (NotificationChannelHandler) owner;
                    StateUpdateHandler ready = new StateUpdateHandler(handler, 5);
                    collected = handler.state.collect((state, continuation) -> ready.emit(state == InitializationState.STATE_READY, continuation), this);
                } else {
                    // The organizer's listener follows whether the bundle feature is allowed and ready.
                    NotificationListener2 listener = (NotificationListener2) owner;
                    StateUpdateHandler ready = new StateUpdateHandler(listener, 6);
                    collected = listener.featureStateManager.getStateFlow(1).collect((state, continuation) -> {
                        FeatureState bundle = (FeatureState) state;
                        return ready.emit(bundle.enabled && bundle.adjustmentsAllowed && bundle.modelReady, continuation);
                    }, this);
                }
                return collected == suspended ? suspended : Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No coroutine body for case " + caseId);
        }
    }
}
