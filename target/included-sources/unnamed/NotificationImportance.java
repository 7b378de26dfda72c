package unnamed;

import android.app.NotificationManager;
import kotlin.enums.EnumEntriesKt;

/**
 * importanceValue holds the platform NotificationManager constants, not the ordinal.
 * IMPORTANCE_UNSPECIFIED is -1000 while its ordinal is 0. IMPORTANCE_MAX has no entry.
 */
public enum NotificationImportance {
    IMPORTANCE_UNSPECIFIED(NotificationManager.IMPORTANCE_UNSPECIFIED),
    IMPORTANCE_NONE(NotificationManager.IMPORTANCE_NONE),
    IMPORTANCE_MIN(NotificationManager.IMPORTANCE_MIN),
    IMPORTANCE_LOW(NotificationManager.IMPORTANCE_LOW),
    IMPORTANCE_DEFAULT(NotificationManager.IMPORTANCE_DEFAULT),
    IMPORTANCE_HIGH(NotificationManager.IMPORTANCE_HIGH);

    public static final CategoryIdMapper Companion;
    public final int importanceValue;

    static {
        EnumEntriesKt.enumEntries(values());
        Companion = new CategoryIdMapper(null);
    }

    NotificationImportance(int importanceValue) {
        this.importanceValue = importanceValue;
    }
}
