package unnamed;

import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Reads the value of a done future. */
public final class FutureValues {

    private FutureValues() {
    }

    /**
     * The future's value. Its failure comes out as the ExecutionException it is, though this
     * method does not declare it.
     */
    public static Object getValue(Future future) {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            throw FutureValues.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
