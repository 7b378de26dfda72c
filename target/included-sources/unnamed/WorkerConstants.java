package unnamed;

/** The version of the MobServe worker mapping; read so the class is loaded with the mapper. */
public final class WorkerConstants {
    public static final int VALUE = 1;

    private WorkerConstants() {
    }
}
