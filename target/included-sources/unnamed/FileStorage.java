package unnamed;

import android.net.Uri;
import java.io.IOException;

/** Storage of downloaded files, addressed by URI. */
public interface FileStorage {
    /** The size in bytes of the file, 0 when it does not exist. */
    long fileSize(Uri uri) throws IOException;

    /**
     * Opens the file for writing, creating it and its directories. The mode is an AppendOption to
     * write after the existing bytes, or a WriteOption to write from the start. Returns an
     * OutputStream.
     */
    Object openForWrite(Uri uri, Object mode) throws IOException;

    /** Opens the file for reading: hands back the java.io.File the URI names. */
    Object open(Uri uri, Options options) throws IOException;
}
