package unnamed;

import android.content.Context;

import java.util.Collection;

import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Abstract base class responsible for managing lifecycle and task execution
 * of notification logic including thread scheduling and queue handling.
 */
public abstract class NotificationHandlerBase implements ResultCallback {
  public final Context context;
  private final CoroutineScope fastExecutor;
  private final FlagSource settings;
  private final CoroutineScope slowExecutor;
  public final NotificationClassifier2 store;
  public final ContactsSession resultStore;
  public final AppCategoryProvider modelLoader;
  public final AtomicBoolean isStarted;
  public final AtomicBoolean isBusy;
  /**
   * Guards pendingQueue. PriorityQueue is not thread-safe, so every access goes through this lock.
   */
  public final Object lock;
  public final PriorityQueue pendingQueue;
  public Job primaryFuture;
  public NotificationAssistantBridge listener;
  public Job secondaryFuture;
  public static final Logger5 LOG_TAG = AnalyzerConstants.LOG;

  public NotificationHandlerBase(Context context, FlagSource settings, NotificationClassifier2 store, ContactsSession resultStore, AppCategoryProvider modelLoader, CoroutineScope scope1, CoroutineScope scope2) {
    this.context = context;
    this.settings = settings;
    this. store = store;
    this.resultStore = resultStore;
    this.modelLoader = modelLoader;
    this.fastExecutor = scope1;
    this.slowExecutor = scope2;

    this.isStarted = new AtomicBoolean(false);
    this.isBusy = new AtomicBoolean(false);
    this.lock = new Object();
    // 1000 is only the initial capacity, and the queue grows past it. Ordering comes from
    // PriorityComparator.
    this.pendingQueue = new PriorityQueue(1000,
            new PriorityComparator(5));
  }

  public final CoroutineScope selectExecutor() {
    // The flag is read on every call, so a changed setting takes effect at the next selection.
    return ((SmartNotificationConfig2) this.settings.getValue()).runHighPriorityThread ? this.fastExecutor : this.slowExecutor;
  }

  public final void clearPending() {
    synchronized (this.lock) {
      this.pendingQueue.clear();
    }
  }

  @Override
  public final void onKeyReceived(String s) {
    synchronized (this.lock) {
      PriorityQueue priotityQueue = this.pendingQueue;
      DispatchingCallback callback = new DispatchingCallback(s, 2);
      // Drops queued entries whose notification key equals s, using DispatchingCallback case 2.
      priotityQueue.removeIf(new SwitchPredicate(callback, 6));
    }
  }

  /**
   * Cancels both handles, clears them and the busy flag, then empties the queue. The handles are
   * changed outside the lock.
   */
  protected final void resetState() {
    Job job = this.primaryFuture;
    if (job != null) {
      job.cancel(null);
    }
    this.primaryFuture = null;
    job = this.secondaryFuture;
    if (job != null) {
      job.cancel(null);
    }
    this.secondaryFuture = null;
    this.isBusy.set(false);
    clearPending();
  }

  @Override
  public final void onTagReceived(String s) {
    synchronized (this.lock) {
      PriorityQueue queue = this.pendingQueue;
      DispatchingCallback callback = new DispatchingCallback(s, 0);
      // Same removal as onKeyReceived, but built with DispatchingCallback case 0.
      queue.removeIf(new SwitchPredicate(callback, 5));
    }
  }

  /** The scope selectExecutor picks, under the name some callers use. */
  public final CoroutineScope getScope() {
    return selectExecutor();
  }
}
