package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Downloads file groups for clients and hands them out. */
public interface FileDispatcher {
    /** Stores the file groups the manifests name, as pending where they are new. */
    ListenableFuture<?> addFileGroups();

    /** Downloads the group's files not stored yet; gives whether it is downloaded afterwards. */
    ListenableFuture<Boolean> downloadFileGroup(String groupName);

    /** The group as clients see it (a ClientFileGroup), the empty pending one when it is unknown. */
    ListenableFuture<ClientFileGroup> getFileGroup(String groupName);
}
