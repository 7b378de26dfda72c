package unnamed;

import java.util.List;

/**
 * Registered with a flag manager by an ObservableFlag: any change of the namespace's keys makes
 * the flag load its value again, which tells its own listeners only when the value differs.
 */
public final class ChangeListener implements KeysetListener {
  private final ObservableFlag flag;
  // Which flag class registered it; all kinds refresh the same way.
  private final int kind;

  public ChangeListener(ObservableFlag flag, int kind) {
    this.flag = flag;
    this.kind = kind;
  }

  @Override
  public void onKeysetChanged(List keyset) {
    flag.refresh();
  }
}
