package unnamed;

public final class ConfigHolder8 {
    /**
     * Single ConfigKey built from 8, created once when this class loads.
     */
    public static final ConfigKey config = new ConfigKey(8);

}
