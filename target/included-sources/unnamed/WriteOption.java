package unnamed;

/** Open mode of FileStorage.openForWrite that writes the file from its start. */
public final class WriteOption {

    public WriteOption() {
    }
}
