/*
 * Network type constants numbered 1 to 5, with conversions to and from stored wire numbers, each
 * being the constant minus 2.
 */
package unnamed;

public final class JobPolicyType {

    public static final int NOT_REQUIRED = 2;
    public static final int CONNECTED = 3;
    public static final int UNMETERED = 4;
    public static final int NOT_ROAMING = 5;
    public static final int UNKNOWN = 1;
    private static final int[] $VALUES = {NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, UNKNOWN};

    public static int getValue(int networkType) {
        if (networkType != 0) {
            return networkType == UNKNOWN ? EnumNumbers.unrecognized() : networkType - 2;
        }
        throw null;
    }

    public static int fromValue(int value) {
        // Reverses getValue: 0 gives NOT_REQUIRED and 3 gives NOT_ROAMING, while anything outside
        // 0..3 gives 0.
        return value != 0 ? value != 1 ? value != 2 ? value != 3 ? 0 : NOT_ROAMING : UNMETERED : CONNECTED : NOT_REQUIRED;
    }

    public static String toStringValue(int networkType) {
        if (networkType == 0) {
            throw null;
        }
        // Prints the wire number, for example "3" for NOT_ROAMING and "-1" for UNKNOWN.
        return Integer.toString(networkType - 2);
    }

    public static int[] values() {
        return new int[]{NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, UNKNOWN};
    }
}
