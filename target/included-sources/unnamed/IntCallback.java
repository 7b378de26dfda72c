package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The metrics sink's part of a removed rule: like the added and updated rules
 * (DispatchingCallback 15 and 17) it has nothing to do.
 */
public final class IntCallback implements Function1 {
    public final int ruleId;

    public IntCallback(int ruleId) {
        this.ruleId = ruleId;
    }

    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
