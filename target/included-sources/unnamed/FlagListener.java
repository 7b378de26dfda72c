package unnamed;

public interface FlagListener {

  /**
   * Called with the new value first, then the old one.
   */
  void onValueChanged(Object p0, Object p1);

}
