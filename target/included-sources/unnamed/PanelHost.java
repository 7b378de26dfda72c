package unnamed;

/** The view a PanelController is attached to. */
public interface PanelHost {
}
