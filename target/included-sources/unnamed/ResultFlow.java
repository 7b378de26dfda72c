package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The values of a model source as a flow of their own. Built with no completion yet; the id only
 * tells the call sites apart.
 */
public final class ResultFlow implements Flow {
    private final ModelSource source;
    private final int id;

    public ResultFlow(ModelSource source, Continuation completion, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
