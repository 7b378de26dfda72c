package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Loads text from the model inside a coroutine and returns it with every newline replaced by a
 * space.
 */
final class NewlineCollapseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    final InferenceModel model;
    final String text;
    final boolean flag;
    int label;

    public NewlineCollapseAction(InferenceModel aigcInferenceClientImpl, String text, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.model = aigcInferenceClientImpl;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Continuation created = create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((NewlineCollapseAction) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object loaded;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultKt.throwOnFailure(obj);
        // A nonzero label means load already suspended and has now resumed. Its outcome arrives
        // wrapped in ResultUtils.
        if (i != 0) {
            loaded = ((ResultUtils) obj).value;
        } else {
            InferenceModel aigcInferenceClientImpl = this.model;
            String text = this.text;
            boolean flag = this.flag;
            // The label is set before the call, so a resume takes the branch above instead of
            // loading again.
            this.label = 1;
            loaded = aigcInferenceClientImpl.load(text, flag, this);
            if (loaded == suspended) {
                return suspended;
            }
        }
        // A failed load is rethrown here, before the cast to String.
        ResultKt.throwOnFailure(loaded);
        return StringsKt.replace((String) loaded, "\n", " ", false);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewlineCollapseAction(this.model, this.text, this.flag, continuation);
    }
}
