package unnamed;

/**
 * Receives the name of a file group whose download status should be checked.
 */
public interface StatusListener {
    void onDownloadStatus(String fileGroupName);
}
