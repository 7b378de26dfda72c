package unnamed;

/**
 * Implementers report the enabled and active states separately.
 */
public interface Toggleable {
    boolean isEnabled();

    boolean isActive();
}
