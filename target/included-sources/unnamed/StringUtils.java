package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Small string and time helpers under the names their callers use. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null-safe equality: two nulls are the same. */
    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean M(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence y(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The value in nanoseconds, for Timespan.pack; e.g. (2, SECONDS) gives 2000000000. */
    public static long scale(long value, TimeUnit unit) {
        return unit.toNanos(value);
    }

    public static long scaleInt(int value, TimeUnit unit) {
        return unit.toNanos(value);
    }
}
