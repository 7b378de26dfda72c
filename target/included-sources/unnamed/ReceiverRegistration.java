package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * A coroutine body that registers one ScreenStateReceiver for two intent filters in the owner's
 * context.
 */
final class ReceiverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {
    final ScreenStateReceiver receiver;
    final IntentFilter filter;
    final IntentFilter secondFilter;
    final NotificationSummarizer owner;

    public ReceiverRegistration(NotificationSummarizer owner, ScreenStateReceiver receiver, IntentFilter filter, IntentFilter secondFilter, Continuation co) {
        super(2, co);
        this.owner = owner;
        this.receiver = receiver;
        this.filter = filter;
        this.secondFilter = secondFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create, so runs never share state.
        Continuation createdContinuation = this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ReceiverRegistration) createdContinuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutinesCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine resumed with a failure, it is rethrown before anything is registered.
        ResultKt.throwOnFailure(object);
        IntentFilter secondFilter;
        Context context = this.owner.context;
        ScreenStateReceiver receiver = this.receiver;
        IntentFilter filter = this.filter;
        // The first filter is registered first; if that call throws, the second filter is never
        // registered.
        context.registerReceiver(receiver, filter);
        secondFilter = this.secondFilter;
        context.registerReceiver(receiver, secondFilter);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ReceiverRegistration(this.owner, this.receiver, this.filter, this.secondFilter, continuation);
    }
}
