package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifyContinuation2 extends ContinuationImpl {
    Object result;
    int label;
    InferenceHandle entry;

    final ContentClassifier outer;

    public ClassifyContinuation2(ContentClassifier outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before classify is re-entered with null arguments and this
        // continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return outer.classify(null, null, null, this);
    }
}
