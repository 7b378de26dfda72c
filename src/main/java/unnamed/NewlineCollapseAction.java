package unnamed;

/**
 * Loads text from the model inside a coroutine and returns it with every newline replaced by a
 * space.
 */
final class NewlineCollapseAction extends SuspendLambda implements Function2 {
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
        CollectionUtils.throwOnFailure(obj);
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
        CollectionUtils.throwOnFailure(loaded);
        return StringUtils.replace((String) loaded, "\n", " ");
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewlineCollapseAction(this.model, this.text, this.flag, continuation);
    }
}
