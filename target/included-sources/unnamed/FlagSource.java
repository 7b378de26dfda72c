package unnamed;

/**
 * A readable value whose changes are reported to registered listeners.
 */
public interface FlagSource {

  public void addListener(FlagListener l);

  public Object getValue();

  /** The same as getValue(), under the name some callers use. */
  default Object get() {
    return getValue();
  }

  public void removeListener(FlagListener l);

}
