package unnamed;

import kotlin.ResultKt;

/**
 * A finished result of a suspending call, boxed the way Kotlin's Result boxes it for a resumed
 * continuation: the value, or in its place the failure that carries the exception.
 */
public final class ResultUtils {
    public final Object value;

    public ResultUtils(Object value) {
        this.value = value;
    }

    /** The exception of a failed result (boxed or not), or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        Object value = result instanceof ResultUtils ? ((ResultUtils) result).value : result;
        try {
            ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
