package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the number a sampling decision is taken on, instead of a random one. */
public interface SamplingConfigProvider {
    ListenableFuture<Long> load();
}
