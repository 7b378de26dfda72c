package unnamed;

/** A state value, with the value to use while there is none (IdentifiedProvider 19, default). */
public final class StateHolder {
  public Object state;
  public Object defaultValue;
}
