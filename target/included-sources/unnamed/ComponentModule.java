package unnamed;

/** A module the download library component is built with (ComponentProvider's default case). */
public interface ComponentModule {
}
