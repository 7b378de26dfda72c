package unnamed;

/** A Lazy as the service and the feature state manager hold their stores. */
public interface SharedPrefsProvider<T> extends Lazy<T> {
}
