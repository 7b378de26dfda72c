/*
 * Receives a flag's new and previous values after ObservableFlag.refresh detects a change.
 */
package unnamed;

public interface FlagListener {

  void onValueChanged(Object newValue, Object oldValue);

}
