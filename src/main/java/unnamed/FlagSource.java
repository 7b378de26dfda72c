package unnamed;

/**
 * A readable value whose changes are reported to registered listeners.
 */
public interface FlagSource {

  public void addListener(FlagListener l);

  public Object getValue();

  public void removeListener(FlagListener l);

}
