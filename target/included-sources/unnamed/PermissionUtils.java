package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Runtime permission checks. */
public final class PermissionUtils {

  public static boolean isGranted(Context context, String permission) {
    return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }
}
