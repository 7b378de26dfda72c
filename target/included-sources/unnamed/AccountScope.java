package unnamed;

/**
 * Valid values are 1 to 3. A value of 0 is rejected by requireValid.
 */
public final class AccountScope {
    public static final int ALL = 1;
    public static final int PUBLIC_ONLY = 2;
    public static final int ACCOUNT_SPECIFIC = 3;
    private static final int[] allValues;

    static {
        allValues = new int[]{ALL, PUBLIC_ONLY, ACCOUNT_SPECIFIC};
    }

    /**
     * Any value other than 1 to 3 yields the string "null".
     */
    public static String nameOf(final int i) {
        if (i == 1) {
            return "ALL";
        }
        if (i == 2) {
            return "PUBLIC_ONLY";
        }
        if (i != 3) {
            return "null";
        }
        return "ACCOUNT_SPECIFIC";
    }

    public static int requireValid(final int n) {
        if (n != 0) {
            return n;
        }
        // Throwing null raises a NullPointerException for 0.
        throw null;
    }

    public static int[] allValues() {
        return new int[]{ALL, PUBLIC_ONLY, ACCOUNT_SPECIFIC};
    }
}
