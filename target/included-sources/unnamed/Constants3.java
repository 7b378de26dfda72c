package unnamed;

/** Constants of the result sinks. */
public final class Constants3 {
    public static final Flags flags = new Flags();

    private Constants3() {
    }
}
