package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;

import java.util.Objects;

final class SmsPackageChangeReceiver extends BroadcastReceiver {
    final SmsDefaultPackageMonitor monitor;

    public SmsPackageChangeReceiver(SmsDefaultPackageMonitor smsDefaultPackageMonitor) {
        this.monitor = smsDefaultPackageMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored. The default package is re-read, and an event is
        // recorded only when it differs from the previous value, null included.
        String str = this.monitor.smsPackage;
        this.monitor.smsPackage = Telephony.Sms.getDefaultSmsPackage(context);
        if (!Objects.equals(str, this.monitor.smsPackage)) {
            this.monitor.recordEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_SMS_CHANGED_BROADCAST);
        }
    }
}
