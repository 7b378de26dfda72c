package unnamed;

/** A provider (see ebq) as the worker factories and trackers name it. */
public interface etj<T> extends Provider<T> {
}
