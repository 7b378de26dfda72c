package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records, per adjustment type, whether the assistant supports it now. The state is kept in the
 * app's preferences, so it is written even while no assistant bridge is connected.
 */
public final class SupportedStateSetter {
    private static final String PREFS_NAME = "adjustment_supported_state";
    private final SharedPreferences prefs;

    public SupportedStateSetter(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void set(String adjustmentKey, boolean supported) {
        prefs.edit().putBoolean(adjustmentKey, supported).apply();
    }
}
