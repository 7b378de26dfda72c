package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Looks up DATE_TIME and DATE entities for key and id through the owner's settings.
 */
final class DateLookupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  final String key;
  final NotificationHighlightController owner;
  final Long id;

  public DateLookupContinuation(NotificationHighlightController notificationHighlightController, String key, Long id, Continuation continuation) {
    super(2, continuation);
    this.owner = notificationHighlightController;
    this.key = key;
    this.id = id;
  }

  /**
   * Each call makes a new copy bound to the given continuation and runs it with the unit value.
   * Calls therefore share no state.
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    Continuation create = create((CoroutineScope) p1,
        (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    return ((DateLookupContinuation) create).invokeSuspend(unit);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // Only these two entity kinds are requested, in this order.
    List list = CollectionsKt.listOf(new TextEntityKind[]{TextEntityKind.DATE_TIME, TextEntityKind.DATE});
    return owner.settings.analyze(key, list, this.id);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new DateLookupContinuation(this.owner, this.key, this.id, continuation);
  }
}
