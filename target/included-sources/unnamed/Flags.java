package unnamed;

/** The flags of a result sink's caller (Constants3.flags). */
public final class Flags {
}
