package unnamed;

import com.google.protobuf.Internal;

public enum AffinityLevel implements Internal.EnumLite {
    AFFINITY_LABEL_UNSPECIFIED(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3),
    UNRECOGNIZED(-1);

    private final int number;

    private AffinityLevel(int number) {
        this.number = number;
    }

    /**
     * Returns null for any number outside 0 to 3. EnumNumberConverter turns that null into
     * UNRECOGNIZED.
     */
    public static AffinityLevel fromNumber(int value) {
        switch (value) {
            case 0: return AFFINITY_LABEL_UNSPECIFIED;
            case 1: return LOW;
            case 2: return MEDIUM;
            case 3: return HIGH;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        // The -1 stored for UNRECOGNIZED is never returned as its number.
        if (this == UNRECOGNIZED) {
            return EnumNumbers.unrecognizedNumber();
        }
        return number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints "-1".
        return Integer.toString(this.number);
    }
}
