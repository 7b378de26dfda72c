package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a package's queue for the besties processor: each element is passed on to the
 * processor's event channel. The id only tells the call sites apart.
 */
public final class QueueCollector implements FlowCollector {
    private final String packageName;
    private final BestiesNotificationProcessor processor;
    private final int id;

    public QueueCollector(String packageName, BestiesNotificationProcessor processor, int id) {
        this.packageName = packageName;
        this.processor = processor;
        this.id = id;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ((Channel) processor.getNotificationEvents()).send(value, continuation);
    }
}
