package unnamed;

/** How a file download ended: stored, failed for good, or failed with a retry still to come. */
public enum DownloadOutcome {
    SUCCESS,
    FAILURE,
    FAILURE_KEEP_PENDING
}
