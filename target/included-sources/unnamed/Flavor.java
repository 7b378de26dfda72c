package unnamed;

/**
 * Download flavor of a file group's FileConfig, as wire number plus one. NORMAL groups may use
 * cellular data; SECONDARY ones only once their time limit has passed.
 */
public final class Flavor {
    public static final int DEFAULT = 1;
    public static final int NORMAL = 2;
    public static final int SECONDARY = 3;

    private Flavor() {
    }

    /** The constant of a wire number, or 0 for an unknown number. */
    public static int forNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
