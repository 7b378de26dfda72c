package unnamed;

/** What is known of one file's download: the attempts so far and the reason of the last failure. */
public final class FileInfo {
    public int attempts;
    /** Reason of the last failure, as a Reason number; 0 while none failed. */
    public int reasonCode;
}
