package unnamed;

/** The download library component's optional settings (ComponentProvider's default case). */
public interface ComponentSettings {
}
