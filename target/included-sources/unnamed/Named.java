package unnamed;

/**
 * Contract for anything that reports a name.
 */
public interface Named {
    String getName();
}
