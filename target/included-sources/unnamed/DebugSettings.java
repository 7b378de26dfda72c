package unnamed;

/** The debug mode of the background tasks: 0, off, in every build of the app. */
public final class DebugSettings {
    public static final int MODE = 0;

    private DebugSettings() {
    }
}
