package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Collection;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each case casts first and second to different types, so the caller must pick the constructor and
 * argument order that match the kind's case.
 */
public final class TaskRunnable implements Runnable {
  // Selects which task run() performs.
  private final int kind;
  public final Object first;
  public final Object second;

  // The array parameters only tell the overloads apart.
  public TaskRunnable(Object second, Object first, int kind, byte[] unused) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  public TaskRunnable(Object first, Object second, int kind, char[] unused) {
    this.kind = kind;
    this.second = second;
    this.first = first;
  }

  /**
   * Same swapped order as the byte[] overload: the first argument lands in second.
   */
  public TaskRunnable(Object second, Object first, int kind, short[] unused) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public TaskRunnable(Object first, Object second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Cases 0 to 2 apply a NotificationActionConsumer to every entry in the service's
      // notificationStore. Only the consumer's variant number differs.
      case 0:
        Stream stream =
          ((Collection)
            (
              (Set)
                ((NasNotificationAssistantService)
                    this.first)
                  .notificationStore
                  .get())).stream();
        Object obj = this.second;
        stream.forEach(
          new NotificationActionConsumer(
            obj,
            10));
        break;
      case 1:
        Stream stream1 =
          ((Collection)
            (
              (Set)
                ((NasNotificationAssistantService)
                    this.first)
                  .notificationStore
                  .get())).stream();
        Object obj1 = this.second;
        stream1.forEach(
          new NotificationActionConsumer(
            obj1,
            4));
        break;
      // Unlike cases 0 and 1, the service comes from second and the consumer argument from first.
      case 2:
        Stream stream2 =
          ((Collection)
            (
              (Set)
                ((NasNotificationAssistantService)
                    this.second)
                  .notificationStore
                  .get())).stream();
        Object obj2 = this.first;
        stream2.forEach(
          new NotificationActionConsumer(
            obj2,
            9));
        break;
      case 3:
          ConnectionCallbacks callbacks = (ConnectionCallbacks) this.first;
          Bundle bundle = (Bundle) this.second;
          callbacks.onConnected(bundle);
        break;
      // Nothing happens unless callbacks are registered for this connection key.
      case 4:
        ConnectionManager connectionManager = (ConnectionManager) this.first;
        ConnectionKey connectionKey = connectionManager.connectionKey;
        ConnectionCallbacks connectionCallbacks = (ConnectionCallbacks) connectionManager.clientState.callbacksByKey.get(connectionKey);
        if (connectionCallbacks != null) {
          if (((ConnectionResult) this.second).isSuccess()) {
            connectionManager.connected = true;
            ServiceBroker serviceBroker = connectionManager.broker;
            // A broker that is not ready is connected here. Otherwise the manager connects
            // directly.
            if (!serviceBroker.isReady()) {
              try {
                serviceBroker.connect(null, serviceBroker.createRequest());
                break;
              } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ((ConnectionManager) this.first).broker.reportError("Failed to get service from broker.");
                connectionCallbacks.onConnectionFailed(new ConnectionResult(1, 10, null, null, null, null), null);
                break;
              }
            } else {
              connectionManager.connect();
              break;
            }
          } else {
            connectionCallbacks.onConnectionFailed((ConnectionResult) this.second, null);
          }
        }
        break;
      // tracker.finish() runs exactly once on every path. The resolve-failure branch finishes and
      // breaks early so the trailing finish is not reached a second time.
      case 5:
        SignInTask signInTask = (SignInTask) this.first;
        ConnectionResult connectionKey2 = signInTask.connectionResult;
        if (connectionKey2.isSuccess()) {
          ResolveAccountResult resolveAccountResult = signInTask.resolveAccountResult;
          DataFileMapper.checkNotNull(resolveAccountResult);
          ConnectionResult connectionKey3 = resolveAccountResult.connectionResult;
          if (connectionKey3.isSuccess()) {
            SignInCallback signInCallback = (SignInCallback) this.second;
            ConnectionManager connectionKey4 = signInCallback.connectionManager;
            SignInResponse signInReceiver = resolveAccountResult.getResponse();
            Set signInHandler = signInCallback.clientSet;
            // A null response or client set fails the manager instead of connecting with partial
            // state.
            if (signInReceiver != null && signInHandler != null) {
              connectionKey4.response = signInReceiver;
              connectionKey4.clientSet = signInHandler;
              connectionKey4.connect();
            } else {
              Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
              connectionKey4.fail(new ConnectionResult(1, 4, null, null, null, null));
            }
          } else {
            String valueOf = String.valueOf(String.valueOf(connectionKey3));
            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
            ((SignInCallback) this.second).connectionManager.fail(connectionKey3);
            ((SignInCallback) this.second).tracker.finish();
            break;
          }
        } else {
          ((SignInCallback) this.second).connectionManager.fail(connectionKey2);
        }
        ((SignInCallback) this.second).tracker.finish();
        break;
      case 6:
        LockHolder lockHolder = (LockHolder) this.second;
        // The receiver handles the request while holding the holder's lock.
        synchronized (lockHolder.lock) {
            SignInReceiver signInReceiver2 = (SignInReceiver) lockHolder.receiver;
          signInReceiver2.handle((SignInRequest) this.first);
        }
        break;
      // Cases 7 and 8 do the same thing: they hand first to the executor in second.
      case 7:
        ((Executor2) this.second).execute((Runnable) this.first);
        break;
      case 8:
        ((Executor2) this.second).execute((Runnable) this.first);
        break;
      // If the body throws, a failure from close() is attached to it as suppressed and the body's
      // exception is rethrown. On the normal path a close() failure propagates. A null handle
      // means there is nothing to close.
      case 9:
        ResourceSupplier resourceSupplier = (ResourceSupplier)this.second;
        Runnable bodyRunnable = (Runnable)this.first;
        ResourceHandle resourceHandle = resourceSupplier.acquire();
        try {
            bodyRunnable.run();
        } catch (Throwable bodyFailure) {
            if (resourceHandle != null) {
                try {
                    resourceHandle.close();
                } catch (Throwable cleanupFailure) {
                    bodyFailure.addSuppressed(cleanupFailure);
                }
            }
            throw bodyFailure;
        }
        if (resourceHandle != null) {
            resourceHandle.close();
        }
        break;
      // first is the thread that overran. The report carries its stack and the threads of every
      // tracked group.
      case 10:
        TaskWatchdog taskWatchdog = (TaskWatchdog) this.second;
        Thread thread = (Thread) this.first;
        // In verbose mode the target's toString() is used. Otherwise only its class is named.
        String str = taskWatchdog.config.verbose ? taskWatchdog.target.toString() : taskWatchdog.target.getClass().toString();
        Thread thread2 = (Thread) thread;
        RuntimeException runtimeException = ThreadStacks.capture(thread2);
        // The captured exception becomes the cause only if it actually holds stack frames.
        ThreadSnapshot threadSnapshot = ThreadSnapshot.of(thread2, runtimeException.getStackTrace().length > 0 ? runtimeException : null);
        String message = threadSnapshot.getMessage();
        TimeUnitInfo timeUnitInfo = taskWatchdog.config.unit;
        timeUnitInfo.refresh();
        String format = "On " + message + " task took longer than 1 " + timeUnitInfo.label() + " so assumed deadlocked: " + str;
        DeadlockException deadlockException = new DeadlockException(format, threadSnapshot.getStackTrace(), threadSnapshot.getCause());
        ArrayList arrayList = new ArrayList();
        WatchdogConfig watchdogConfig = taskWatchdog.config;
        List<ThreadGroupTracker> threadGroups;
        // The group list is copied under its lock, so collecting the threads afterwards does not
        // hold that lock.
        synchronized (watchdogConfig.threadGroups) {
          threadGroups = new ArrayList<>(watchdogConfig.threadGroups);
        }
        for (int i = 0; i < threadGroups.size(); i++) {
          arrayList.addAll(threadGroups.get(i).getThreads());
        }
        deadlockException.addSuppressed(threadSnapshot);
        // The overrunning thread is already described by the exception's own snapshot, so it is
        // dropped from the list of other threads.
        arrayList.remove(thread);
        WatchdogConfig watchdogConfig2 = taskWatchdog.config;
        DeadlockReporter.report(watchdogConfig2.reporter, arrayList, deadlockException);
        break;
      // The current thread leaves the group's set even if the wrapped runnable throws.
      case 11:
        Runnable wrapped = (Runnable)this.first;
        ThreadGroupTracker group = (ThreadGroupTracker)this.second;
        try {
            wrapped.run();
        } finally {
            HashSet threadSet = group.threads;
            synchronized (threadSet) {
                Thread current = Thread.currentThread();
                threadSet.remove(current);
            }
        }
        break;
      case 12:
        ProtoStore store = (ProtoStore)this.first;
        ProtoEvent event = (ProtoEvent)this.second;
        synchronized (store.lock) {
            store.record(event);
        }
        break;
      case 13:
        android.os.Process.myTid();
        ((Runnable) this.first).run();
        break;
      // enter and exit are called with the same thread id. exit runs even when the runnable
      // throws.
      case 14:
        long tid = Thread.currentThread().getId();
        ThreadScope scope = (ThreadScope)this.second;
        Runnable wrappedRunnable = (Runnable)this.first;
        ((ThreadRegistry) scope.registry).enter(tid);
        try {
            wrappedRunnable.run();
        } finally {
            ((ThreadRegistry) scope.registry).exit(tid);
        }
        break;
      // Removes every entry whose String value equals first. The editor is created only on the
      // first match, so nothing is committed when no entry matches.
      case 15:
        Context ctx = (Context)this.second;
        Object target = this.first;
        SharedPreferences prefs = ctx.getSharedPreferences("PhenotypeStickyAccount", 0);
        SharedPreferences.Editor editor = null;
        for (Map.Entry<?, ?> entry : prefs.getAll().entrySet()) {
            Object value = (Object)entry.getValue();
            // Values that are not Strings never match, even if equals() would accept them.
            if (((Object)value) instanceof String && entry.getValue().equals(target)) {
                if (editor == null) {
                    editor = prefs.edit();
                }
                // Removals are only staged in the editor until commit, so the loop never changes
                // the map it iterates.
                editor.remove((String)entry.getKey());
            }
        }
        if (editor != null) {
            editor.commit();
        }
        break;
      case 16:
        Object elem = this.second;
        ListHolder holder = (ListHolder)this.first;
        holder.items.remove(elem);
        break;
      // Cases 17 and 18 are identical.
      case 17:
        ResultEvent event2 = (ResultEvent)this.second;
        ResultDispatcher dispatcher = (ResultDispatcher)this.first;
        dispatcher.dispatch(event2);
        break;
      case 18:
        ResultEvent event3 = (ResultEvent)this.second;
        ResultDispatcher dispatcher2 = (ResultDispatcher)this.first;
        dispatcher2.dispatch(event3);
        break;
      case 19:
        ResultEvent event4 = (ResultEvent)this.second;
        EventSink sink = (EventSink)this.first;
        Throwable error = event4.throwable;
        String msg = event4.message;
        sink.logger.log(msg, error);
        break;
      // Any kind without a case, including out-of-range values, ends up here.
      default:
        EventSink sink2 = (EventSink)this.second;
        Object event5 = this.first;
        sink2.logger.record(event5);
        break;
    }
  }
}
