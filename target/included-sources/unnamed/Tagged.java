package unnamed;

/**
 * Exposes a tag together with an untyped payload that callers must cast.
 */
public interface Tagged {
    String getTag();

    Object getPayload();
}
