package unnamed;

public final class ConfigHolder10 {
    /**
     * Single ConfigKey built from 10, created once when this class loads.
     */
    public static final ConfigKey config = new ConfigKey(10);

}
