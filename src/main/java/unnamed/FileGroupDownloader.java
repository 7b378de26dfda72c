package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The file group downloader: its periodic tasks, its downloads and the lookup of a group. */
public interface FileGroupDownloader extends PeriodicTasks, FileDispatcher, ConfigStore {
    /** The group the request names. */
    default ListenableFuture<ClientFileGroup> c(DownloaderGroupRequest request) {
        return getFileGroup(request.groupName);
    }
}
