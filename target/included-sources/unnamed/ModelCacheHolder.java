package unnamed;

public final class ModelCacheHolder {
    /**
     * Created once at class load with 20 and shared by all callers.
     */
    public static final bkk cache = new bkk(20);
}
