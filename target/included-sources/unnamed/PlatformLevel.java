package unnamed;

import android.os.Build;

/** The SDK level of the platform the assistant runs on. */
public final class PlatformLevel {
    public static final int value = Build.VERSION.SDK_INT;

    private PlatformLevel() {
    }
}
