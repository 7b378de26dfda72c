package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Map;

/**
 * Argument checks and small collection helpers, each a Guava call under the name its callers use.
 */
public final class SetFactory {
    private SetFactory() {}

    /** A companion instance; the int only selects this form. */
    public SetFactory(int unused) {}

    /** The instance ProviderFactory2 14 hands out; the marker only picks this constructor. */
    public SetFactory(char[] marker) {}

    /** The instance DependencyProvider 8 hands out; the markers only pick this constructor. */
    public SetFactory(byte[] marker, char[] marker2, byte[] marker3, byte[] marker4) {}

    /** A supplier that asks the given one once, on its first get(), and keeps the value. */
    public static ValueSupplier memoize(ValueSupplier supplier) {
        com.google.common.base.Supplier memoized =
                com.google.common.base.Suppliers.memoize(supplier::get);
        return ValueSuppliers.lazy(memoized);
    }

    private static final SetFactory INSTANCE = new SetFactory();

    /** The one instance; a caller that only touches it loads the helpers. */
    public static SetFactory getInstance() {
        return INSTANCE;
    }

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

    /** The elements in iteration order, as an immutable list. */
    public static ImmutableList toImmutableList(java.util.Collection elements) {
        return ImmutableList.copyOf(elements);
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    /** Throws IllegalStateException when the condition is false. */
    /** Throws IllegalStateException with the message when the condition is false. */
    public static void checkState(boolean condition, Object message) {
        Preconditions.checkState(condition, message);
    }

    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }

    /** Same elements in the same order (both lists non-null). */
    public static boolean equalLists(List first, List second) {
        return Iterables.elementsEqual(first, second);
    }

    /** Same keys mapped to equal values. */
    public static boolean equalMaps(Map first, Map second) {
        return first.equals(second);
    }

    /** The elements in iteration order, as an immutable list. */
    public static ImmutableList copyOfCollection(java.util.Collection elements) {
        return ImmutableList.copyOf(elements);
    }

    /** The entries in iteration order, as an immutable map. */
    public static com.google.common.collect.ImmutableMap copyOfMap(Map map) {
        return com.google.common.collect.ImmutableMap.copyOf(map);
    }

    /** The elements as a fixed-size list, as Kotlin's listOf(vararg) gives it. */
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? java.util.Arrays.asList(elements) : java.util.Collections.emptyList();
    }

    /** A new empty set that may be read and changed from several threads at once. */
    /** The same as i(), under the name the Play Store category store uses. */
    public static <E> java.util.Set<E> newSet() {
        return i();
    }

    public static <E> java.util.Set<E> i() {
        return com.google.common.collect.Sets.newConcurrentHashSet();
    }

    /** Guava's Futures.catchingAsync: the fallback runs on the executor when the future fails with the type. */
    public static com.google.common.util.concurrent.ListenableFuture catchingAsync(
            com.google.common.util.concurrent.ListenableFuture future, Class exceptionType,
            com.google.common.util.concurrent.AsyncFunction fallback, java.util.concurrent.Executor executor) {
        return com.google.common.util.concurrent.Futures.catchingAsync(future, exceptionType, fallback, executor);
    }

    /** Guava's Futures.transformAsync. */
    public static com.google.common.util.concurrent.ListenableFuture transformAsync(
            com.google.common.util.concurrent.ListenableFuture future,
            com.google.common.util.concurrent.AsyncFunction function, java.util.concurrent.Executor executor) {
        return com.google.common.util.concurrent.Futures.transformAsync(future, function, executor);
    }

    /** Guava's Futures.transform. */
    public static com.google.common.util.concurrent.ListenableFuture transform(
            com.google.common.util.concurrent.ListenableFuture future,
            com.google.common.base.Function function, java.util.concurrent.Executor executor) {
        return com.google.common.util.concurrent.Futures.transform(future, function, executor);
    }

    /** Stored prioritized channels ("priority::channel" texts) back to PrioritizedChannels. */
    public static java.util.Set copyOf(java.util.Set stored) {
        java.util.Set channels = new java.util.LinkedHashSet();
        for (Object text : stored) {
            channels.add(ForegroundInfoHolder.toPrioritizedChannel((String) text));
        }
        return channels;
    }

    /** PrioritizedChannels as stored: the text of each. */
    public static java.util.Set toStored(java.util.Set channels) {
        java.util.Set stored = new java.util.LinkedHashSet();
        for (Object channel : channels) {
            stored.add(channel.toString());
        }
        return stored;
    }

    /** True for the ASCII letters 'A' to 'Z' only. */
    public static boolean isUpperCase(char c) {
        return com.google.common.base.Ascii.isUpperCase(c);
    }

    /** The template with each %s replaced by the next argument, extra arguments appended. */
    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
