package unnamed;

/**
 * The number of an enum's UNRECOGNIZED value, asked for by getNumber and by the enum conversions.
 * There is none: each call throws IllegalArgumentException, as generated enums do.
 */
public final class EnumNumbers {

    private EnumNumbers() {
    }

    public static int unrecognizedNumber() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static int unrecognized() {
        return unrecognizedNumber();
    }
}
