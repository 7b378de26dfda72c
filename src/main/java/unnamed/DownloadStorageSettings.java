package unnamed;

import android.content.Context;
import com.google.common.base.Optional;

/**
 * The download library's storage settings, made from its optional config (BindingFactory's
 * default case), and the factory of its allowlisted storage (BindingFactory 14). No binding of
 * this build asks for either: the library's storage is not part of it.
 */
public final class DownloadStorageSettings {
    public final Optional config;

    public DownloadStorageSettings(Optional config) {
        this.config = config;
    }

    /** The storage for the allowlist service; this build has none to make. */
    public static DownloadFileStorage aU(Context context, CyrillicAllowlistService allowlistService, Optional config) {
        throw new UnsupportedOperationException("No allowlisted file storage in this build");
    }
}
