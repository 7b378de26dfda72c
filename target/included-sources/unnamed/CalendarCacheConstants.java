package unnamed;

public final class CalendarCacheConstants {
    /**
     * Built once at class load and shared by every reader.
     */
    public static final MergedLambda defaultCacheConfig;

    static {
        defaultCacheConfig = new MergedLambda(12);
    }
}
