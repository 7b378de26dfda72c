package unnamed;

import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Applies a function to the value of an optional receiver of SmartNotificationProcessor (its rule
 * listener or metrics sink). The case id only names the call site.
 */
public final class FunctionConsumer implements Consumer {
    private final Function1 function;
    private final int caseId;

    public FunctionConsumer(Function1 function, int caseId) {
        this.function = function;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object receiver) {
        function.invoke(receiver);
    }
}
