package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CategoryStateContinuation extends ContinuationImpl {
    Object result;
    Object input;
    int label;
    final PlayStoreCategoryStoreImpl owner;

    public CategoryStateContinuation(PlayStoreCategoryStoreImpl playStoreCategoryStoreImpl, Continuation continuation) {
        super(continuation);
        this.owner = playStoreCategoryStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the step bits; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        // Passes a null file and set; the saved state travels in this.
        return this.owner.loadCategoriesFromFile(null, null, this);
    }
}
