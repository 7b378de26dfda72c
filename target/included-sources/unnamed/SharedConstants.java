package unnamed;

public final class SharedConstants {
    /**
     * Built once at class load and shared by every caller.
     */
    public static final Cache SHARED_INSTANCE = new Cache(15);
}
