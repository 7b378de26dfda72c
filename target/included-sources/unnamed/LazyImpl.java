package unnamed;

import kotlin.Lazy;

/**
 * A thread-safe lazy value: the provider runs once, on the first getValue, and its value is kept.
 */
public final class LazyImpl implements Lazy {
    private static final Object UNSET = new Object();
    private final ValueProvider provider;
    private volatile Object value = UNSET;

    public LazyImpl(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                }
            }
        }
        return result;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
