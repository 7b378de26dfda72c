package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The AdvancedOrganizerController's job while a bridge is attached (id 16): every state of the
 * highlight feature goes to StateUpdateHandler case 0, which enables or disables highlighting.
 */
final class IndexedSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Object owner;
    private final int id;
    private int label;

    public IndexedSuspendBlock(Object owner, Continuation continuation, int id) {
        super(2, continuation);
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IndexedSuspendBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IndexedSuspendBlock(owner, continuation, id);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0) {
            // The collection ends only when the job is cancelled.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        AdvancedOrganizerController controller = (AdvancedOrganizerController) owner;
        // Type 1 is the highlight feature's state, the one its model state updates.
        Flow states = controller.stateListener.getStateFlow(1);
        label = 1;
        if (states.collect(new StateUpdateHandler(controller, 0), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
