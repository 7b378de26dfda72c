package unnamed;

public final class WorkModeConstants {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    /** The mode an unknown index is logged as. */
    public static final int DEFAULT_INDEX = MODE_ONE;
    private static final int[] MODES = {MODE_ONE, MODE_TWO, MODE_THREE};
    
    /**
     * Maps positions 0..2 to MODE_ONE..MODE_THREE. Any other index returns 0, which is not a mode.
     */
    public static int fromIndex(int i) {
        switch (i) {
            case 0: return MODE_ONE;
            case 1: return MODE_TWO;
            case 2: return MODE_THREE;
            default: return 0;
        }
    }
    
    /**
     * A new array is returned on each call, so callers may modify it.
     */
    public static int[] values() {
        return new int[]{MODE_ONE, MODE_TWO, MODE_THREE};
    }
}
