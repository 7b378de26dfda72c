package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field except batterySaveState may be null. equals treats two nulls as equal, and hashCode
 * counts a null as 0.
 */
public final class DeviceState {
    public final Boolean isDeviceInteractive;
    public final Boolean isDeviceLightIdleMode;
    public final Boolean isDeviceIdleMode;
    public final Integer deviceThermalStatus;
    public final int batterySaveState;

    /**
     * The default has every reading null and batterySaveState 0.
     */
    public DeviceState() {
        this(null, null, null, null, 0);
    }

    /**
     * Arguments follow field order: interactive, light idle, idle, thermal status, battery save
     * state.
     */
    public DeviceState(Boolean bool, Boolean bool2, Boolean bool3, Integer num, int i) {
        this.isDeviceInteractive = bool;
        this.isDeviceLightIdleMode = bool2;
        this.isDeviceIdleMode = bool3;
        this.deviceThermalStatus = num;
        this.batterySaveState = i;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DeviceState)
                && Intrinsics.areEqual(this.isDeviceInteractive, ((DeviceState) obj).isDeviceInteractive)
                && Intrinsics.areEqual(this.isDeviceLightIdleMode,
                ((DeviceState) obj).isDeviceLightIdleMode)
                && Intrinsics.areEqual(this.isDeviceIdleMode, ((DeviceState) obj).isDeviceIdleMode)
                && Intrinsics.areEqual(this.deviceThermalStatus, ((DeviceState) obj).deviceThermalStatus)
                && this.batterySaveState == ((DeviceState) obj).batterySaveState);
    }

    public final int hashCode() {
        int i = 0;
        Boolean bool = this.isDeviceInteractive;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.isDeviceLightIdleMode;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isDeviceIdleMode;
        int hashCode3 = (hashCode2
                + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Integer num = this.deviceThermalStatus;
        if (num != null) {
            i = num.hashCode();
        }
        // A batterySaveState of 0 adds 0 directly and never reaches PowerState.requireNonZero.
        // Only nonzero states pass through it.
        return ((hashCode3 + i) * 31)
                + (this.batterySaveState != 0 ? PowerState.checkState(this.batterySaveState) : 0);
    }

    public final String toString() {
        return "DeviceState(isDeviceInteractive=" + this.isDeviceInteractive
                + ", isDeviceLightIdleMode=" + this.isDeviceLightIdleMode
                + ", isDeviceIdleMode=" + this.isDeviceIdleMode
                + ", deviceThermalStatus=" + this.deviceThermalStatus
                + ", batterySaveState=" + PowerState.stateName(this.batterySaveState)
                + ")";
    }
}
