package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

/**
 * Argument checks and small collection helpers, each a Guava call under the name its callers use.
 */
public final class SetFactory {
    private SetFactory() {}

    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void checkArgument(boolean condition, String message) {
        Preconditions.checkArgument(condition, message);
    }

    /** As checkArgument, the %s in the template replaced by value. */
    public static void checkArgumentWithInt(boolean condition, String template, int value) {
        Preconditions.checkArgument(condition, template, value);
    }

    public static void checkArgumentWithObject(boolean condition, String template, Object value) {
        Preconditions.checkArgument(condition, template, value);
    }

    public static boolean isNullOrEmpty(String value) {
        return Strings.isNullOrEmpty(value);
    }

    /** Same elements in the same order; two nulls are equal. */
    public static boolean listsEqual(List first, List second) {
        if (first == null || second == null) {
            return first == second;
        }
        return Iterables.elementsEqual(first, second);
    }

    /** The map as {key=value, ...}. */
    public static String mapToString(Map map) {
        return map.toString();
    }
}
