package unnamed;

/** Limits of copying an exception (SwitchingFunction's default case). */
public final class Limits {
    /** The field count of an exception class not counted yet. */
    public static final int DEFAULT = -1;

    private Limits() {
    }
}
