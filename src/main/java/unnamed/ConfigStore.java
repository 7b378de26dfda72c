package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The file group store of the summaries model files, which the download scheduler asks for the
 * state of a group.
 */
public interface ConfigStore {
    /** The file group the request names (its status and files), or null when there is none. */
    ListenableFuture fetch(FileGroupRequest request);
}
