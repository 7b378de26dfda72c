/*
 * Tracks the device's default SMS package in smsPackage, the value OtpCheckTask compares
 * notifications against. start reads the package at once and then keeps it current by one of two
 * means: a broadcast receiver when the monitor permission is granted, otherwise a repeating task
 * on the executor. stop tears down whichever of the two is set up. Because start calls stop first,
 * calling start again does not leave two receivers or two polls running.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.provider.Telephony;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SmsDefaultPackageMonitor {
    public final Context context;
    private final ScheduledExecutorService executor;
    public final StatsLogging helper;
    private ScheduledFuture pollFuture;
    /**
     * Null until start runs; after that it is rewritten by the receiver or the scheduled task.
     */
    public String smsPackage;
    private BroadcastReceiver smsReceiver;

    public SmsDefaultPackageMonitor(Context context, ScheduledExecutorService scheduledExecutorService, StatsLogging statsLogging) {
        this.smsPackage = null;
        this.smsReceiver = null;
        this.pollFuture = null;
        this.context = context;
        this.executor = scheduledExecutorService;
        this.helper = statsLogging;
    }

    public final void recordEvent(SmartSuggestionsEvent smartSuggestionsEvent) {
        // Queues the event on the executor inside a DispatchTask, so the caller returns without
        // waiting for it.
        this.executor.execute(new DispatchTask((Object) this, (Object) smartSuggestionsEvent, 17, (byte[]) null));
    }

    public final void start() {
        stop();
        this.smsPackage = Telephony.Sms.getDefaultSmsPackage(this.context);
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (this.context.checkSelfPermission("android.permission.MONITOR_DEFAULT_SMS_PACKAGE") == 0) {
            this.smsReceiver = new SmsPackageChangeReceiver(this);
            this.context.registerReceiver(this.smsReceiver, new IntentFilter("android.provider.action.DEFAULT_SMS_PACKAGE_CHANGED_INTERNAL"));
            return;
        }
        // Without the monitor permission, poll the default SMS package once a minute.
        try {
            // The initial delay is 0, so the first run happens at once, and each later run starts
            // 60000 ms after the previous one ends.
            this.pollFuture = this.executor.scheduleWithFixedDelay(new ProcessorTask(this, 16, null), 0, 60000, TimeUnit.MILLISECONDS);
        } catch (UnsupportedOperationException e) {
            ((LogStatement) ((LogStatement) ((LogStatement) SmartSuggestionsProcessor.LOGGER.f()).g(e))
                    .h("com/google/android/apps/miphone/nas/intelligence/smartsuggestionsprocessor/SmartSuggestionsProcessor$SmsHelper",
                    "start", 529, "SmartSuggestionsProcessor.java")).n("Failed to schedule SMS check.");
        }
    }

    public final void stop() {
        BroadcastReceiver broadcastReceiver = this.smsReceiver;
        if (broadcastReceiver != null) {
            this.context.unregisterReceiver(broadcastReceiver);
            this.smsReceiver = null;
        }
        ScheduledFuture scheduledFuture = this.pollFuture;
        if (scheduledFuture != null) {
            // cancel(false) lets a run already in progress finish, but stops any further runs.
            scheduledFuture.cancel(false);
            this.pollFuture = null;
        }
    }
}
