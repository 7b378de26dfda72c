package unnamed;

/**
 * Integer power states (none/save/extreme save) and helper functions.
 */
public final class PowerState {

  /**
   * The states start at 1, so 0 is never a state, and checkState rejects it.
   */
  public static final int STATE_NONE = 1;
  public static final int STATE_POWER_SAVE = 2;
  public static final int STATE_EXTREME_POWER_SAVE = 3;
  private static final int[] ALL_STATES = {STATE_NONE, STATE_POWER_SAVE, STATE_EXTREME_POWER_SAVE};

  public static String stateName(int state) {
    switch (state) {
      case STATE_NONE: return "STATE_NONE";
      case STATE_POWER_SAVE: return "STATE_POWER_SAVE";
      case STATE_EXTREME_POWER_SAVE: return "STATE_EXTREME_POWER_SAVE";
      // Unknown values return the four-letter string "null", not a null reference.
      default: return "null";
    }
  }

  /** Returns the state unchanged; zero is not a valid state. */
  public static int checkState(int state) {
    if (state == 0) {
      // Throwing null raises NullPointerException.
      throw null;
    }
    return state;
  }

  public static int[] values() {
    // A new array is returned on each call, so callers may modify it.
    return new int[]{STATE_NONE, STATE_POWER_SAVE, STATE_EXTREME_POWER_SAVE};
  }
}
