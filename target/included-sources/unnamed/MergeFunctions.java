package unnamed;

import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * Key function of the getter map FunctionDispatcher builds: id 17, the only one used, maps a
 * getter Method to its name.
 */
public final class MergeFunctions implements Function {
    private final int id;

    public MergeFunctions(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object method) {
        return ((Method) method).getName();
    }
}
