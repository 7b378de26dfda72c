package unnamed;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;

/**
 * A Kotlin function used where a java.util.function.Function is expected, e.g. to compute a
 * missing cache entry. The id only tells the call sites apart.
 */
public final class FunctionAdapter implements Function {
    private final Function1 function;
    private final int id;

    public FunctionAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public Object apply(Object input) {
        return function.invoke(input);
    }
}
