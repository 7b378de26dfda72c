package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function2;

/**
 * Receives a file group fetched for a ClassificationCache: the group is stored for its constraint
 * type and handed to every subscriber of that type; a failed fetch is logged and changes nothing.
 * The id only tells the call sites apart.
 */
public final class FetchResultCallback implements FutureCallback<Object> {
    private static final Logger5 LOG = AnalyzerConstants.LOGGER;
    private final ClassificationCache cache;
    private final CacheSection section;
    private final ListenableFuture future;
    private final int id;

    public FetchResultCallback(ClassificationCache cache, CacheSection section, ListenableFuture future, int id) {
        this.cache = cache;
        this.section = section;
        this.future = future;
        this.id = id;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            return;
        }
        cache.classifications.put(section, result);
        for (Object subscriber : cache.flow.get(section)) {
            ((Function2) subscriber).invoke(section, result);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ((Logger3) LOG.atWarning().withCause(t)).log("Failed to fetch file group %s", section.id);
    }
}
