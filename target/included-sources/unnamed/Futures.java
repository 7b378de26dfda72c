package unnamed;

import android.app.Notification;
import android.service.notification.StatusBarNotification;

import java.util.Objects;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public class Futures {
    public static Thread cleanupThread;
    public static volatile Futures instance;

    protected Futures(final byte[] data, final byte[] other, final char[] array) {
    }

    public Futures(final byte[] data, final short[] array) {
        this();
    }

    public Futures() {
        super();
    }

    public static FutureCombiner allAsList(final Iterable iterable) {
        return new FutureCombiner(true, ImmutableList.copyOf(iterable));
    }

    /**
     * Clamps a long into the int range. For example, 3000000000L gives 2147483647.
     */
    public static int saturatedCast(final long n) {
        if (n > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (n < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int)n;
    }

    /**
     * The upper bound is fixed at 1073741823 and the check is passed a literal true, so it never
     * throws. For example, value 5 with min 10 gives 10.
     */
    public static int constrainToRange(final int value, final int min) {
        Preconditions.checkArgument(true, "min (%s) must be less than or equal to max (%s)", min, 1073741823);
        return Math.min(Math.max(value, min), 1073741823);
    }

    public static void checkRoundingUnnecessary(final boolean b) {
        if (b) {
            return;
        }
        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
    }

    /**
     * The path is made canonical first so that a relative name gets a real parent, and a file with
     * no parent returns at once. The result of mkdirs is ignored. The isDirectory check both
     * catches a failed create and accepts a directory that already exists. Every exception,
     * including IOException, is rethrown unchecked.
     */
    public static void createParentDirs(final File file) {
        try {
            // Throws NullPointerException for a null file.
            file.getClass();
            final File canonicalFile = file.getCanonicalFile();
            final File parent = canonicalFile.getParentFile();
            if (parent == null) {
                return;
            }
            parent.mkdirs();
            if (parent.isDirectory()) {
                return;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append("Unable to create parent directories of ");
            sb.append(file);
            throw new IOException(sb.toString());
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throwable.addSuppressed rejects self-suppression, hence the identity check. If adding fails
     * anyway, the close exception is logged instead of lost.
     */
    public static void suppressCloseException(final Closeable closeable, final Throwable t, final Throwable t2) {
        if (t == t2) {
            return;
        }
        try {
            t.addSuppressed(t2);
        }
        catch (Throwable t3) {
            java.util.logging.Logger.getLogger("com.google.common.io.Closer").logp(Level.WARNING, "com.google.common.io.Closer", "<init>", "Suppressing exception thrown when closing ".concat(String.valueOf(String.valueOf(closeable))), t2);
        }
    }

    public static void checkArgument(final boolean b, final String s) {
        if (!b) {
            throw new IllegalArgumentException(s);
        }
    }

    public static void checkState(final boolean b, final String s) {
        if (!b) {
            throw new IllegalStateException(s);
        }
    }

    /**
     * ASCII only, so accented and other non-Latin letters give false.
     */
    public static boolean isAsciiLetter(final char c) {
        if (c >= 'a' && c <= 'z') {
            return true;
        }
        final boolean b = c >= 'A' && c <= 'Z';
        return b;
    }

    public static AccountSelector newSelector() {
        return new AccountSelector(AccountScope.ALL);
    }

    public static FutureWrapper newFutureWrapper(final ProtoBuilder protoBuilder) {
        protoBuilder.getClass();
        return new FutureWrapper(protoBuilder);
    }

    /**
     * The message uses the class's canonical name, for example "java.lang.String must be set".
     */
    public static void requireSet(final Object o, final Class clazz) {
        if (o != null) {
            return;
        }
        throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
    }

    /**
     * Capacity that keeps n entries under a 0.75 load factor. For example, 12 gives 16 + 1 = 17.
     * Below 3 the result is n + 1, and from 2^30 upward it is Integer.MAX_VALUE.
     */
    public static int capacityForSize(final int n) {
        int n2;
        if (n < 3) {
            n2 = n + 1;
        }
        else if (n < 1073741824) {
            n2 = (int)(n / 0.75f + 1.0f);
        }
        else {
            n2 = Integer.MAX_VALUE;
        }
        return n2;
    }

    /**
     * For 0, returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List newListWithCapacity(final int i) {
        if (i == 0) {
            return (List)Collections.EMPTY_LIST;
        }
        return new ArrayList(i);
    }

    public static void checkStateArgs(final boolean b, final String s, final Object... array) {
        if (!b) {
            throw new IllegalStateException(String.format(s, array));
        }
    }

    /**
     * True when the notification or its public version has category "msg", or when the
     * notification uses the MessagingStyle template.
     */
    public static boolean isMessagingNotification(final StatusBarNotification statusBarNotification) {
        final boolean equals = Objects.equals(statusBarNotification.getNotification().category, "msg");
        final boolean b = true;
        if (equals) {
            return true;
        }
        final Notification publicVersion = statusBarNotification.getNotification().publicVersion;
        if (publicVersion != null && Objects.equals(publicVersion.category, "msg")) {
            return true;
        }
        if (Notification.MessagingStyle.class.getName().equals(statusBarNotification.getNotification().extras.getString("android.template"))) {
            return b;
        }
        return false;
    }

    public static void interruptCurrentThread() {
        Thread.currentThread().interrupt();
    }

    /**
     * Restores the interrupt flag that catching InterruptedException cleared.
     */
    public static void handleInterrupt(final Throwable t) {
        if (t instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Rethrows any Error except StackOverflowError, which is left to the caller.
     */
    public static void propagateIfError(final Throwable t) {
        if (t instanceof Error && !(t instanceof StackOverflowError)) {
            throw (Error)t;
        }
    }

    /**
     * An executor that is already listening is returned as is. Scheduled executors get the
     * scheduled wrapper so that scheduling stays available.
     */
    public static ListeningExecutorService listeningExecutor(final ExecutorService executorService) {
        if (executorService instanceof ListeningExecutorService) {
            return (ListeningExecutorService)executorService;
        }
        if (executorService instanceof ScheduledExecutorService) {
            return MoreExecutors.listeningDecorator((ScheduledExecutorService)executorService);
        }
        return MoreExecutors.listeningDecorator(executorService);
    }

    public static ListeningScheduledExecutorService listeningScheduledExecutor(final ScheduledExecutorService scheduledExecutorService) {
        ListeningScheduledExecutorService listeningScheduledExecutor;
        if (scheduledExecutorService instanceof ListeningScheduledExecutorService) {
            listeningScheduledExecutor = (ListeningScheduledExecutorService)scheduledExecutorService;
        }
        else {
            listeningScheduledExecutor = MoreExecutors.listeningDecorator(scheduledExecutorService);
        }
        return listeningScheduledExecutor;
    }

    /**
     * Rejections from the executor are routed to futureBase as its exception instead of being
     * thrown to the caller. The direct executor is returned unwrapped.
     */
    public static Executor rejectionPropagatingExecutor(final Executor executor, final FutureBase futureBase) {
        executor.getClass();
        Executor executor2 = executor;
        if (executor != MoreExecutors.directExecutor()) {
            executor2 = (runnable -> {
                try {
                    executor.execute(runnable);
                }
                catch (RejectedExecutionException ex) {
                    futureBase.setException(ex);
                }
            });
        }
        return executor2;
    }

    /**
     * When no shared instance exists, a new one is created on every call and is not stored.
     */
    public static ListenableFuture immediateVoidFuture() {
        ImmediateVoidFuture instance = ImmediateVoidFuture.instance;
        if (instance == null) {
            instance = new ImmediateVoidFuture();
        }
        return instance;
    }

    public static ListenableFuture immediateFailedFuture(final Throwable t) {
        t.getClass();
        return new ImmediateFailedFuture(t);
    }

    /**
     * A null value shares the NULL instance.
     */
    public static ListenableFuture immediateFuture(final Object o) {
        ImmediateSuccessFuture future;
        if (o == null) {
            future = ImmediateSuccessFuture.NULL;
        }
        else {
            future = new ImmediateSuccessFuture(o);
        }
        return future;
    }

    /**
     * A future that is already done is returned unchanged. Otherwise a wrapper, registered as a
     * listener on the input, is returned.
     */
    public static ListenableFuture nonCancellationPropagating(final ListenableFuture deferred) {
        ListenableFuture deferred2 = deferred;
        if (!deferred.isDone()) {
            final NonCancellationFuture nonCancellationFuture = new NonCancellationFuture(deferred);
            deferred.addListener(nonCancellationFuture, MoreExecutors.directExecutor());
            deferred2 = nonCancellationFuture;
        }
        return deferred2;
    }

    /**
     * The task is executed immediately. If execute throws, the exception reaches the caller and no
     * future is returned.
     */
    public static ListenableFuture submitCallable(final Callable callable, final Executor executor) {
        final SubmittedTask submittedTask = new SubmittedTask(callable);
        executor.execute(submittedTask);
        return submittedTask;
    }

    public static ListenableFuture submitAsync(final AsyncCallable asyncCallable, final Executor executor) {
        final SubmittedTask submittedTask = new SubmittedTask(asyncCallable);
        executor.execute(submittedTask);
        return submittedTask;
    }

    /**
     * Fails through Preconditions.checkState if the future is not yet done.
     */
    public static Object getDone(final Future future) {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return FutureValues.getValue(future);
    }

    public static void addCallback(final ListenableFuture deferred, final FutureCallback futureCallback, final Executor executor) {
        deferred.addListener(new CallbackInvoker(deferred, futureCallback), executor);
    }

    /**
     * A FutureBase delegates to the given future. Otherwise cancellation is copied only if
     * deferred is already cancelled, and it never interrupts.
     */
    public static void propagateCancel(final ListenableFuture deferred, final Future future) {
        if (deferred instanceof FutureBase) {
            ((FutureBase)deferred).setFuture(future);
        }
        else if (deferred != null && deferred.isCancelled() && future != null) {
            future.cancel(false);
        }
    }

    public static Object getChecked(final Future future, final Class clazz, final TimeUnit timeUnit) throws Exception {
        return CheckedFutureGetter.get(future, clazz, timeUnit);
    }

    public static FutureCombiner successfulAsList(final Iterable iterable) {
        return new FutureCombiner(false, ImmutableList.copyOf(iterable));
    }

    @SafeVarargs
    public static FutureCombiner successfulAsListArray(final ListenableFuture... array) {
        return new FutureCombiner(false, ImmutableList.copyOf(array));
    }

    public Futures(final int n) {
        super();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
