package unnamed;

/** Open mode of FileStorage.openForWrite that keeps the existing bytes and writes after them. */
public final class AppendOption {

    /** The argument only selects the overload. */
    public AppendOption(int unused) {
    }
}
