package unnamed;

import android.net.Uri;

/** Turns a "file" URI into the file at its path. */
public final class FileUriConverter {
    public static final FileUriConverter INSTANCE = new FileUriConverter();

    private FileUriConverter() {
    }

    public static java.io.File toFile(Uri uri) throws UriConversionException {
        if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
            throw new UriConversionException("Not a file URI: " + uri);
        }
        return new java.io.File(uri.getPath());
    }
}
