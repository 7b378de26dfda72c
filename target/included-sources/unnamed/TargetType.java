package unnamed;

import com.google.protobuf.Internal;

public enum TargetType implements Internal.EnumLite {
    UNKNOWN_TYPE(0),
    CONTACT_ID(1),
    SHORTCUT_ID(2),
    EMAIL_ADDRESS(3),
    PHONE_NUMBER(4),
    NAME(5),
    APP_ID(6),
    UNRECOGNIZED(-1);

    private final int number;

    private TargetType(int number) {
        this.number = number;
    }

    /**
     * Returns null for any number outside 0 to 6. EnumNumberConverter maps that null to
     * UNRECOGNIZED.
     */
    public static TargetType fromNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_TYPE;
            case 1: return CONTACT_ID;
            case 2: return SHORTCUT_ID;
            case 3: return EMAIL_ADDRESS;
            case 4: return PHONE_NUMBER;
            case 5: return NAME;
            case 6: return APP_ID;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED never reports its stored -1. The number comes from EnumNumbers instead.
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the constant name, so UNRECOGNIZED prints "-1".
        return Integer.toString(this.number);
    }
}
