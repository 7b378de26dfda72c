/*
 * Exposes two untyped values, read back as first and second.
 */
package unnamed;

public interface ResultPair {
    Object getFirst();

    Object getSecond();
}
