package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;

/** The network categories of WorkManager's constraints, as the ordinals of its NetworkType. */
public final class CategoryConstants {
    public static final int CATEGORY_CONNECTED = NetworkType.CONNECTED.ordinal();
    public static final int CATEGORY_UNMETERED = NetworkType.UNMETERED.ordinal();
    public static final int CATEGORY_NOT_ROAMING = NetworkType.NOT_ROAMING.ordinal();

    private CategoryConstants() {
    }

    /** WorkManager's constraints for a network category and three device conditions. */
    public static Constraints constraintsOf(int category, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            boolean requiresDeviceIdle) {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[category])
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow)
                .setRequiresDeviceIdle(requiresDeviceIdle)
                .build();
    }
}
