package unnamed;

import java.io.IOException;

/** A URI that names no local file. */
public final class UriConversionException extends IOException {

    public UriConversionException(String message) {
        super(message);
    }
}
