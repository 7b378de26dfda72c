package unnamed;

/** The download library component's optional config (ComponentProvider's default case). */
public interface ComponentConfig {
}
