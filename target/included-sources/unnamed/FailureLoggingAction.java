package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Error handler for a preferences flow. A caseId of 0 reports a prioritized-channels failure; any
 * other value reports an observed-channels failure.
 */
final class FailureLoggingAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    int label;
    Object throwable;
    private Object collector;
    private final int caseId;
    final BestieDataStore store;
    final String lookupKey;

    /**
     * The byte array is ignored; it only tells this overload apart from the other one.
     */
    public FailureLoggingAction(BestieDataStore store, String lookupKey, Continuation completion, int caseId, byte[] bArr) {
        super(3, completion);
        this.caseId = caseId;
        this.store = store;
        this.lookupKey = lookupKey;
    }

    public FailureLoggingAction(BestieDataStore store, String lookupKey, Continuation completion, int caseId) {
        super(3, completion);
        this.caseId = caseId;
        this.store = store;
        this.lookupKey = lookupKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        // Each failure gets its own instance, so collector and throwable are never shared between
        // calls.
        if (this.caseId != 0) {
            FlowCollector request = (FlowCollector) obj;
            Throwable throwable = (Throwable) obj2;
            Continuation continuation = (Continuation) obj3;
            FailureLoggingAction action = new FailureLoggingAction(this.store, this.lookupKey, continuation, 1, null);
            action.collector = request;
            action.throwable = throwable;
            obj4 = action.invokeSuspend(Unit.INSTANCE);
        } else {
            FlowCollector request = (FlowCollector) obj;
            Throwable throwable = (Throwable) obj2;
            Continuation continuation = (Continuation) obj3;
            FailureLoggingAction action = new FailureLoggingAction(this.store, this.lookupKey, continuation, 0);
            action.collector = request;
            action.throwable = throwable;
            obj4 = action.invokeSuspend(Unit.INSTANCE);
        }
        return obj4;
    }

    // Logs the failure and emits empty preferences in place of the failed read.
    @Override
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        if (this.caseId != 0) {
            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(obj);
            // Label 0 means first entry. Any other label means the emit has already run, so only
            // Unit is returned.
            if (label == 0) {
                // Only a hash of the lookup key reaches the log.
                Object collector = this.collector;
                Object throwable = this.throwable;
                ((LogApi) ((LogApi) BestieDataStore.LOGGER.atWarning()).withCause((Throwable) throwable))
                        .logFormat("[DataStore] Failed to observe observed channels for lookup key hash %s", BestieDataStore.lookupKeyHash(this.lookupKey));
                MutablePreferences mutablePreferences = new MutablePreferences(true, 1);
                // The collector is dropped before a possible suspension, so this instance no
                // longer holds it.
                this.collector = null;
                // Label 1 makes a resume skip the emit and go straight to Unit.
                this.label = 1;
                // If execute suspends, the marker is passed up and the call resumes later with
                // label 1.
                if (((FlowCollector) collector).emit(mutablePreferences, this) == outcome) {
                    return outcome;
                }
            }
            outcome = Unit.INSTANCE;
        } else {
            outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            ResultKt.throwOnFailure(obj);
            // Same steps as the other branch; only the log message differs.
            if (label == 0) {
                Object collector = this.collector;
                Object throwable = this.throwable;
                ((LogApi) ((LogApi) BestieDataStore.LOGGER.atWarning()).withCause((Throwable) throwable))
                        .logFormat("[DataStore] Failed to get prioritized channels info for lookup key hash %s", BestieDataStore.lookupKeyHash(this.lookupKey));
                MutablePreferences mutablePreferences2 = new MutablePreferences(true, 1);
                this.collector = null;
                this.label = 1;
                if (((FlowCollector) collector).emit(mutablePreferences2, this) == outcome) {
                    return outcome;
                }
            }
            outcome = Unit.INSTANCE;
        }
        return outcome;
    }
}
