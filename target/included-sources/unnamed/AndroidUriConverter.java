package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.util.List;

/**
 * Turns an "android" URI of this app into a file: android://PACKAGE/files/PATH lies in the app's
 * files directory and android://PACKAGE/cache/PATH in its cache directory.
 */
public final class AndroidUriConverter {
    private final Context context;

    /** The array only selects the overload. */
    public AndroidUriConverter(Object context, char[] unused) {
        this.context = (Context) context;
    }

    public File toFile(Uri uri) throws UriConversionException {
        if (!context.getPackageName().equals(uri.getAuthority())) {
            throw new UriConversionException("URI of another package: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new UriConversionException("URI without a location: " + uri);
        }
        File base;
        switch (segments.get(0)) {
            case "files":
                base = context.getFilesDir();
                break;
            case "cache":
                base = context.getCacheDir();
                break;
            default:
                throw new UriConversionException("Unknown location in URI: " + uri);
        }
        return new File(base, String.join(File.separator, segments.subList(1, segments.size())));
    }
}
