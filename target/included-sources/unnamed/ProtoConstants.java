package unnamed;

/** The value a MobServe event's sampling interval has before it is set. */
public final class ProtoConstants {
    public static final int DEFAULT = 0;

    private ProtoConstants() {
    }
}
