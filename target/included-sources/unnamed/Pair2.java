package unnamed;

/** One key and its value, as the fixed lookup tables of AppCategoryRegistry list them. */
public final class Pair2<K, V> {
    public final K first;
    public final V second;

    public Pair2(K first, V second) {
        this.first = first;
        this.second = second;
    }
}
