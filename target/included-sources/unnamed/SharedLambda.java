package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * An asynchronous step of NotificationAssistantBridge.transformAsync (case 19, the only one): the
 * transform runs on its executor with the input. The array parameter only tells the overload apart.
 */
public final class SharedLambda implements AsyncFunction {
    public final Object owner;
    public final Object transform;
    public final Object executor;

    public SharedLambda(Object owner, Object transform, Object executor, int caseId, short[] unused) {
        this.owner = owner;
        this.transform = transform;
        this.executor = executor;
    }

    @Override
    public ListenableFuture apply(Object input) {
        return Futures.submitAsync(() -> ((AsyncFunction) transform).apply(input), (Executor) executor);
    }
}
