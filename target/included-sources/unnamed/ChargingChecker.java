package unnamed;

import android.content.Context;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * Reads the device's power state: whether it is charging, and the power manager's readings the
 * classifiers store with each notification.
 */
public final class ChargingChecker {
    private final Context context;
    public final PowerManager powerManager;
    private final LogGate logGate;

    public ChargingChecker(Context context, PowerManager powerManager, LogGate logGate) {
        this.context = context;
        this.powerManager = powerManager;
        this.logGate = logGate;
    }

    /** True while the battery manager reports the battery charging. */
    public boolean isCharging() {
        BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
        return batteryManager != null && batteryManager.isCharging();
    }

    /** Interactive, light idle, idle and thermal readings now, and the battery saver state. */
    public DeviceState currentState() {
        int batterySaveState = powerManager.isPowerSaveMode()
                ? PowerState.STATE_POWER_SAVE : PowerState.STATE_NONE;
        return new DeviceState(powerManager.isInteractive(), powerManager.isDeviceLightIdleMode(),
                powerManager.isDeviceIdleMode(), powerManager.getCurrentThermalStatus(),
                batterySaveState);
    }
}
