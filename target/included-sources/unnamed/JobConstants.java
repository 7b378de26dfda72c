package unnamed;

/** The version of the MobServe job mapping; read so the class is loaded with the mapper. */
public final class JobConstants {
    public static final int VALUE = 1;

    private JobConstants() {
    }
}
