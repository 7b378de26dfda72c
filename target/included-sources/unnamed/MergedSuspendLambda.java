package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body launched on an owner's scope; kind 17 reloads the calendar cache of a
 * CalendarCacheObserverImpl.
 */
public final class MergedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object owner;
  private final int kind;
  private int label;

  public MergedSuspendLambda(Object owner, Continuation continuation, int kind) {
    super(2, continuation);
    this.owner = owner;
    this.kind = kind;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new MergedSuspendLambda(owner, completion, kind);
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((MergedSuspendLambda) create(scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object result) {
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        if (kind != 17) {
          throw new IllegalStateException("Unknown coroutine kind " + kind);
        }
        label = 1;
        Object loaded = ((CalendarCacheObserverImpl) owner).loadCalendarCache(this);
        if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return loaded;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }
}
