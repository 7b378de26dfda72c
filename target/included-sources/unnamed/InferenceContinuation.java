package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class InferenceContinuation extends ContinuationImpl {
    final HighlightInferenceProviderImpl owner;
    int label;
    Object input;
    Bundle extras;
    long timestamp;

    public InferenceContinuation(HighlightInferenceProviderImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks a resume via the sign bit of label, then re-enters runInference with null
        // arguments and this continuation.
        return owner.runInference(null, null, this);
    }
}
