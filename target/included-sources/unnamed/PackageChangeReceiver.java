package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Keeps the provider's package-to-category map in step with package add and remove broadcasts,
 * then tells every registered listener.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    final AppCategoryProvider provider;

    public PackageChangeReceiver(AppCategoryProvider appCategoryProvider) {
        this.provider = appCategoryProvider;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        // For a "package:" URI this part is the package name. A broadcast without data or a name
        // is ignored.
        String schemeSpecificPart = data.getSchemeSpecificPart();
        if (schemeSpecificPart == null) {
            return;
        }
        AppCategoryProvider appCategoryProvider = provider;
        if (appCategoryProvider.debugFlags.isEnabled()) {
            ((Logger3) AppCategoryProvider.LOGGER.atDebug()).log("AppCategoryProvider action %s is received for package %s", intent.getAction(), schemeSpecificPart);
        }
        String action = intent.getAction();
        if (action != null) {
            // Matches on the hash first and then confirms with equals. Any other action is
            // ignored.
            switch (action.hashCode()) {
                case 525384130:
                    if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                        // The entry is removed before listeners run, so they already see the
                        // package gone.
                        appCategoryProvider.packageCategories.remove(schemeSpecificPart);
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so a listener added
                        // during this loop is not called for this broadcast.
                        for (Object obj : appCategoryProvider.listeners) {
                            PackageChangeListener packageChangeListener = (PackageChangeListener) obj;
                            String action2 = intent.getAction();
                            packageChangeListener.onPackageChanged(schemeSpecificPart, action2);
                        }
                        break;
                    } else {
                        return;
                    }
                case 1544582882:
                    if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                        // If the lookup fails, it is only logged at debug. Any earlier entry
                        // stays, and listeners are still notified.
                        try {
                            int category = appCategoryProvider.packageManager.getApplicationInfo(schemeSpecificPart, 0).category;
                            appCategoryProvider.packageCategories.put(schemeSpecificPart, category);
                        } catch (Exception e) {
                            ((Logger3) AppCategoryProvider.LOGGER.atDebug()).log("Failed to get category for package %s with error %s", schemeSpecificPart, e.getMessage());
                        }
                        for (Object obj2 : appCategoryProvider.listeners) {
                            PackageChangeListener packageChangeListener2 = (PackageChangeListener) obj2;
                            String action3 = intent.getAction();
                            packageChangeListener2.onPackageChanged(schemeSpecificPart, action3);
                        }
                        break;
                    } else {
                        return;
                    }
            }
        }
    }
}
