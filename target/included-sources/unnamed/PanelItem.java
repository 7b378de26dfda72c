package unnamed;

/** An item of a PanelController. */
public interface PanelItem {
}
