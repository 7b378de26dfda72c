package unnamed;

/**
 * Holds one BackgroundExecutor, created when this class first loads.
 */
public final class BackgroundTaskHolder {
    public static final BackgroundExecutor EXECUTOR = new BackgroundExecutor(13);
}
