package unnamed;

/** How long the watchdog lets a task run: one unit, named by label(); refresh() rereads it. */
public interface TimeUnitInfo {
  void refresh();

  String label();
}
