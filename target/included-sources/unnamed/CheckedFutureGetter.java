package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Waits for a future and turns its failure into the given exception class. The unit only names the
 * unit of the wait, which has no limit.
 */
public final class CheckedFutureGetter {

    private CheckedFutureGetter() {
    }

    public static Object get(Future future, Class exceptionClass, TimeUnit unit) throws Exception {
        return com.google.common.util.concurrent.Futures.getChecked(future, exceptionClass);
    }
}
