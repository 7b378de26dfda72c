package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.UserHandle;
import android.provider.DeviceConfig;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

/** Wraps a single delegate object and forwards calls to it. */
public final class NotificationAssistantBridge implements AssistantBridge {
  /**
   * Holds whatever object the chosen constructor received; each method casts it to the type that
   * method needs, so calling a method meant for another delegate type throws ClassCastException.
   */
  public Object delegate;

  public NotificationAssistantBridge(HostComponent source) {
    this.delegate = source;
  }

  public NotificationAssistantBridge(Object delegate) {
    this.delegate = delegate;
  }

  public NotificationAssistantBridge(Object delegate, byte[] bytes) {
    this.delegate = delegate;
  }

  /**
   * Leaves the delegate null until it is assigned directly, since the field is public.
   */
  public NotificationAssistantBridge() {

  }

  /**
   * The set is stored first and then handed to SetChecks.check.
   */
  public NotificationAssistantBridge(Set delegate) {
    this.delegate = delegate;
    SetChecks.check(delegate);
  }

  /**
   * Reports the child to RecyclerView as detached; it does not remove the view.
   */
  public static void releaseChildView(View child) {
    RecyclerView.dispatchChildDetached(child);
  }

  /**
   * The delegate must be a CharClassMatcher; it splits the input through the given splitter.
   */
  public final Iterator iteratorFromSequence(Splitter splitter, CharSequence input) {
    Object matcher = this.delegate;
    return new SeparatorIterator(splitter, input, (CharMatcher) matcher);
  }

  /**
   * Starts from the data of the delegate's store and chains the traced transform onto it. The
   * chaining step uses the direct executor, and the transform itself is handed the given executor.
   */
  public FluentFuture transformAsync(AsyncFunction transform, Executor executor) {
    return FluentFuture.from(
        Futures.transformAsync(
            FluentFuture.from(((StoreHolder) delegate).store.data()),
            TraceWrappers.asyncFunction(
                new SharedLambda(
                    (Object) this, (Object) transform, (Object) executor, 19, (short[]) null)),
            MoreExecutors.directExecutor()));
  }

  public long getLongValue() {
    return ((WorkDatabaseHolder) delegate).readLong();
  }

  public void deliverOutcome(ConnectionOutcome outcome) {
    ((ConnectionListener) delegate).onOutcome(outcome);
  }

  /**
   * Posts message code 1 carrying the boxed flag; the delegate's handler must already exist or
   * this throws.
   */
  public void postFlag(boolean flag) {
    Boolean value = flag;
    Handler handler = ((MessageHandlerOwner) delegate).handler;
    handler.sendMessage(handler.obtainMessage(1, value));
  }

  /**
   * Asks the service to create a conversation channel. Any failure, including Errors, is logged as
   * severe and swallowed, so callers get null and must check for it.
   */
  public NotificationChannel createNotificationChannelForConversation(
      String pkg, UserHandle user, String conversationId, String channelId) {
    NotificationChannel channel = null;
    try {
      channel = ((NasNotificationAssistantService) delegate)
          .createConversationNotificationChannelForPackage(pkg, user, conversationId, channelId);
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "createConversationNotificationChannelForPackage", 185, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "createConversationNotificationChannelForPackage", 189, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while creating conversation notification channel.");
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "createConversationNotificationChannelForPackage", 193, "NasNotificationAssistantService.java"))
          .log("Unexpected error while creating conversation notification channel.");
    }
    return channel;
  }

  /**
   * Returns the service's current ranking, or null when the call throws anything; every failure is
   * logged as severe.
   */
  public NotificationListenerService.RankingMap getRankingMap() {
    NotificationListenerService.RankingMap map = null;
    try {
      map = ((NasNotificationAssistantService) delegate).getCurrentRanking();
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getCurrentRanking", 80, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getCurrentRanking", 84, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while getting current ranking.");
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getCurrentRanking", 88, "NasNotificationAssistantService.java"))
          .log("Unexpected error while getting current ranking.");
    }
    return map;
  }

  /**
   * Returns an immutable copy of the service's rules. A SecurityException, RuntimeException or
   * LinkageError yields the empty list, and any other Error still propagates.
   */
  public ImmutableList getNotificationRules() {
    ImmutableList rules;
    try {
      // Copied so callers cannot see later changes made by the service's list.
      rules = ImmutableList.copyOf(((NasNotificationAssistantService) delegate).getNotificationRules());
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getNotificationRules", 282, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access to get notification rules.");
      rules = ImmutableList.of();
    } catch (LinkageError | RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getNotificationRules", 286, "NasNotificationAssistantService.java"))
          .log("Unexpected error while getting notification rules.");
      rules = ImmutableList.of();
    }
    return rules;
  }

  /**
   * On any failure this returns a fresh empty mutable list instead of null, so callers can iterate
   * without a null check.
   */
  public List<NotificationChannel> getNotificationChannels(String pkg, UserHandle user) {
    List<NotificationChannel> channels;
    try {
      channels = ((NasNotificationAssistantService) delegate).getNotificationChannels(pkg, user);
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getNotificationChannels", 227, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
      channels = new ArrayList<>();
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getNotificationChannels", 231, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while getting notification channels.");
      channels = new ArrayList<>();
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getNotificationChannels", 235, "NasNotificationAssistantService.java"))
          .log("Unexpected error while getting notification channels.");
      channels = new ArrayList<>();
    }
    return channels;
  }

  /**
   * Enriches the adjustment's signals when an enricher is set, then sends it to the service.
   * Failures are logged and swallowed.
   */
  @Override
  public void applyAdjustment(Adjustment adjustment) {
    NasNotificationAssistantService service = (NasNotificationAssistantService) delegate;
    if (service.signalEnricher != null) {
      // With an enricher present, only adjustments that carry a feature are forwarded.
      if (adjustment.getSignals().getInt("notification_feature", 0) == 0) {
        // The adjustment is dropped silently, with nothing logged, when the feature signal is
        // missing or 0.
        return;
      }
      // Merges in place, so enriched keys replace signals of the same name before the adjustment
      // is sent.
      adjustment.getSignals().putAll(
          service.signalEnricher.enrich(adjustment.getKey(), adjustment.getSignals()));
    }
    try {
      service.adjustNotification(adjustment);
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) this.delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "adjustNotification", 111, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) this.delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "adjustNotification", 114, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while adjusting notification.");
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) this.delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "adjustNotification", 117, "NasNotificationAssistantService.java"))
          .log("Unexpected error while adjusting notification.");
    }
  }

  /**
   * Failures are logged and swallowed, so the caller cannot tell whether the state changed.
   */
  public void setAdjustmentTypeEnabled(String key, boolean enabled) {
    try {
      ((NasNotificationAssistantService) delegate).setAdjustmentTypeSupportedState(key, enabled);
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "setAdjustmentTypeSupportedState", 160, "NasNotificationAssistantService.java"))
          .log("Unable to access Notification Assistant Service!");
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "setAdjustmentTypeSupportedState", 163, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while setting adjustment type supported state.");
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "setAdjustmentTypeSupportedState", 166, "NasNotificationAssistantService.java"))
          .log("Unexpected error while setting adjustment type supported state.");
    }
  }

  /**
   * Failures are logged and swallowed, so the channel may stay unchanged with no error reaching
   * the caller.
   */
  public void updateChannel(String pkg, UserHandle user, NotificationChannel channel) {
    try {
      ((NasNotificationAssistantService) delegate).updateNotificationChannel(pkg, user, channel);
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "updateNotificationChannel", 211, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "updateNotificationChannel", 214, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while updating notification channel.");
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "updateNotificationChannel", 217, "NasNotificationAssistantService.java"))
          .log("Unexpected error while updating notification channel.");
    }
  }

  /**
   * Any failure returns an empty array, never null, so callers can loop over the result directly.
   */
  public StatusBarNotification[] getActiveNotifications() {
    try {
      return ((NasNotificationAssistantService) delegate).getActiveNotifications();
    } catch (SecurityException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getActiveNotifications", 61, "NasNotificationAssistantService.java"))
          .log("Notification Assistant Service don't have access.");
      return new StatusBarNotification[0];
    } catch (RuntimeException e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getActiveNotifications", 65, "NasNotificationAssistantService.java"))
          .log("Unexpected RuntimeException while getting active notifications.");
      return new StatusBarNotification[0];
    } catch (Throwable e) {
      ((LogApi) ((LogApi) ((LogApi) ((NasNotificationAssistantService) delegate).logger.atSevere())
              .withCause(e))
          .withInjectedLogSite(
              "com/google/android/apps/miphone/nas/notification/service/NasNotificationAssistantService$1",
              "getActiveNotifications", 69, "NasNotificationAssistantService.java"))
          .log("Unexpected error while getting active notifications.");
      return new StatusBarNotification[0];
    }
  }

  /**
   * Returns the {@link android.provider.DeviceConfig} value of the given property, or null when
   * DeviceConfig cannot be read.
   */
  public String getDeviceConfigStringValue(String namespace, String name) {
    return !isDeviceConfigAvailable() ? null : DeviceConfig.getProperty(namespace, name);
  }

  /**
   * Adds the {@link DeviceConfig.OnPropertiesChangedListener} to the given namespace when
   * DeviceConfig can be read.
   */
  public void addOnPropertiesChangedListener(
      String namespace,
      Executor executor,
      DeviceConfig.OnPropertiesChangedListener deviceConfigChangeListener) {
    if (isDeviceConfigAvailable()) {
      DeviceConfig.addOnPropertiesChangedListener(namespace, executor, deviceConfigChangeListener);
    }
  }

  /**
   * Checks whether the wrapped context may read device config. The first answer is shared through
   * {@link DeviceFlagManager}.
   */
  public boolean isDeviceConfigAvailable() {
    // The answer is cached in a process-wide reference, so the permission is checked only until
    // one answer is stored.
    AtomicReference<Boolean> reference = DeviceFlagManager.sharedCoordinator;
    Boolean referenceValue = reference.get();
    if (referenceValue != null) {
      return referenceValue;
    } else {
      boolean value =
          ((Context) delegate).checkSelfPermission("android.permission.READ_DEVICE_CONFIG")
              == PackageManager.PERMISSION_GRANTED;
      // When setIfNull reports success, this call's answer is returned, and a missing permission
      // is warned about once. Otherwise the answer already stored is returned, so every caller
      // sees the same value.
      if (HashUtil.setIfNull(reference, value)) {
        if (!value) {
          ((LogSiteApi) ((LogSiteApi) DeviceFlagManager.LOGGER.atWarning())
                  .withInjectedLogSite(
                      "com/google/android/apps/miphone/astrea/common/config/impl/DeviceFlagManager$1",
                      "deviceConfigAvailable", 119, "DeviceFlagManager.java"))
              .log("Device Config not available: relying on defaults");
        }
        return value;
      }
      return reference.get();
    }
  }

  /**
   * Only the start value is applied to the target.
   */
  public void applyScale(PhysicsAnimation viewScale, float start, float end) {
    ((AnimatedScaleTarget) delegate).setScaleValue(start);
  }

  public int getChildCount2() {
    return ((RecyclerView) delegate).getChildCount();
  }

  public View getChildAt2(int index) {
    return ((RecyclerView) delegate).getChildAt(index);
  }

  /**
   * The child is reported detached and its animation cleared while it is still attached. When
   * there is no child at the index, those steps are skipped but removeViewAt is still called.
   */
  public void removeChildAt(int index) {
    RecyclerView recyclerView = (RecyclerView) this.delegate;
    final View view = recyclerView.getChildAt(index);
    if (view != null) {
      releaseChildView(view);
      view.clearAnimation();
    }

    recyclerView.removeViewAt(index);
  }

  /**
   * The menu callbacks below all require a MenuDispatcher delegate.
   */
  public void onCreateMenu(Menu menu, MenuInflater inflater) {((MenuDispatcher) delegate).dispatchCreateMenu(menu, inflater);
  }

  public void onPrepareMenu(Menu menu) {
    ((MenuDispatcher) delegate).dispatchPrepareMenu(menu);
  }

  public void onMenuUpdated(Menu menu) {
    ((MenuDispatcher) delegate).dispatchMenuUpdated(menu);
  }

  /**
   * Returns the dispatcher's result unchanged.
   */
  public boolean onMenuItemSelected(MenuItem item) {
    return ((MenuDispatcher) delegate).dispatchMenuItemSelected(item);
  }
}
