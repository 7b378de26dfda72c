package unnamed;

import java.util.List;

/**
 * Looks up DATE_TIME and DATE entities for key and id through the owner's settings.
 */
final class DateLookupContinuation extends ewh implements exj {
  final String key;
  final NotificationHighlightController owner;
  final Long id;

  public DateLookupContinuation(NotificationHighlightController notificationHighlightController, String key, Long id, evp continuation) {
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
  public final Object a(Object p1, Object p2) {
    evp create = c((fbi) p1,
        (evp) p2);
    euc unit = euc.a;
    return ((DateLookupContinuation) create).b(unit);
  }

  @Override
  public final Object b(Object obj) {
    evw suspended = evw.COROUTINE_SUSPENDED;
    CollectionUtils.throwOnFailure(obj);
    // Only these two entity kinds are requested, in this order.
    List list = CollectionUtils.listOf(new TextEntityKind[]{TextEntityKind.DATE_TIME, TextEntityKind.DATE});
    return owner.settings.lookup(key, list, this.id);
  }

  @Override
  public final evp c(Object obj, evp continuation) {
    return new DateLookupContinuation(this.owner, this.key, this.id, continuation);
  }
}
