package unnamed;

/**
 * Exposes a label together with an untyped value that callers must cast.
 */
public interface Labeled {
    String getLabel();

    Object getValue();
}
