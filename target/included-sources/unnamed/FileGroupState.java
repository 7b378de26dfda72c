/*
 * Int constants 1 to 3 name the file group states, with a name lookup for printing and a guard
 * that rejects 0 as unset.
 */
package unnamed;

public final class FileGroupState {

    public static final int UNSPECIFIED = 1;
    public static final int ACTIVE = 2;
    public static final int PENDING = 3;
    private static final int[] $VALUES = {UNSPECIFIED, ACTIVE, PENDING};

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "UNSPECIFIED";
            case 2:
                return "ACTIVE";
            case 3:
                return "PENDING";
            default:
                // Any value outside 1..3 prints as the string "null".
                return "null";
        }
    }

    public static int requireNonZero(int fileState) {
        if (fileState != 0) {
            return fileState;
        }
        // throw null raises NullPointerException, so 0 never passes.
        throw null;
    }

    public static int[] values() {
        return new int[]{UNSPECIFIED, ACTIVE, PENDING};
    }
}
