package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Makes the cache of exception copy constructors, by exception class (SwitchingFunction 6). */
public final class ClassValueBuilder {
    private ClassValueBuilder() {
    }

    public static ConcurrentHashMap create() {
        return new ConcurrentHashMap();
    }
}
