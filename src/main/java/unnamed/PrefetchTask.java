package unnamed;

/**
 * A layout prefetch task as PriorityComparator2 orders them: whether it must run now (a), the
 * view's velocity (b), the distance to the item (c) and the view it prefetches for (d, null when
 * there is none).
 */
public final class PrefetchTask {
    public boolean a;
    public int b;
    public int c;
    public Object d;
}
