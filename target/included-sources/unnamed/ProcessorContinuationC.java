package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for DailySummaryTracker.resetDailySummaryCountIfNewDay. Resuming stores the result,
 * sets label's top bit, and re-enters that method.
 */
final class ProcessorContinuationC extends ContinuationImpl {
    final DailySummaryTracker owner;
    Object firstArg;
    DailySummaryTracker stepper;
    Object result;
    int label;

    public ProcessorContinuationC(DailySummaryTracker tracker, Continuation completion) {
        super(completion);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.resetDailySummaryCountIfNewDay(this);
    }
}
