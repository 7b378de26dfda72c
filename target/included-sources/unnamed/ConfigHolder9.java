package unnamed;

public final class ConfigHolder9 {
    /**
     * Single ConfigKey built from 9, created once when this class loads.
     */
    public static final ConfigKey config = new ConfigKey(9);

}
