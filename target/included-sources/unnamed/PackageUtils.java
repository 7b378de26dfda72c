package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** What the package manager tells of an installed package. */
public final class PackageUtils {
    private PackageUtils() {
    }

    /** The version name of the package, or null when it has none or is not installed. */
    public static String getVersionName(PackageManager packageManager, String packageName) {
        return NotificationUtils.getVersionName(packageManager, packageName);
    }

    /** The label of the package's application, or "" when it is not installed. */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
