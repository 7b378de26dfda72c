package unnamed;

/**
 * How a downloaded file is opened for reading: as a java.io.File of the storage. prepare() is
 * called once before the opener is handed to the storage.
 */
public final class Options {
    private boolean prepared;

    public void prepare() {
        prepared = true;
    }

    public boolean isPrepared() {
        return prepared;
    }
}
