package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ExpiryContinuation extends ContinuationImpl {
  Object result;
  int label;
  final AdvancedOrganizerHighlightPoster owner;

  public ExpiryContinuation(AdvancedOrganizerHighlightPoster advancedOrganizerHighlightPoster, Continuation continuation) {
    super(continuation);
    this.owner = advancedOrganizerHighlightPoster;
  }

  /**
   * The result is stored and label's top bit set before this same object is passed back into
   * onHighlight.
   */
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.onHighlight(null, null, 0L,
        this);
  }
}
