package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The file group store of the summaries model files, which the download scheduler asks for the
 * state of a group: the file group downloader (FileGroupDownloader) under the name the scheduler uses.
 */
public interface ConfigStore {
    /** The named group as the downloader holds it (its status and files), or null when none. */
    ListenableFuture<ClientFileGroup> getFileGroup(String groupName);

    /** The file group the request names (its status and files), or null when there is none. */
    default ListenableFuture<ClientFileGroup> fetch(FileGroupRequest request) {
        return getFileGroup(request.groupName);
    }

    /** Stores the file groups the manifests name, so a download worker finds the group. */
    ListenableFuture<?> addFileGroups();
}
