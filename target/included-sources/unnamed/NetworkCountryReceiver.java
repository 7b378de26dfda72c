package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates the country ISO of [ContactDetector] when the network country changes.
 */
public final class NetworkCountryReceiver extends BroadcastReceiver {
    final ContactDetector owner;

    public NetworkCountryReceiver(ContactDetector owner) {
        this.owner = owner;
    }

    @Override public final void onReceive(Context context, Intent intent) {
        // Calling getClass throws on a null context or intent before any work is done.
        context.getClass();
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "android.telephony.action.NETWORK_COUNTRY_CHANGED")) {
            String stringExtra = intent.getStringExtra("android.telephony.extra.NETWORK_COUNTRY");
            // Locale.US keeps the upper-casing independent of the device locale; "us" becomes
            // "US".
            String upperCase = stringExtra != null ? stringExtra.toUpperCase(Locale.US) : null;
            // Null, empty or unchanged codes leave countryIso as it is.
            if (upperCase != null && upperCase.length() != 0 && !Intrinsics.areEqual(upperCase, this.owner.countryIso)) {
                Logger3 logger = (Logger3) ContactDetector.LOGGER.atDebug();
                logger.log("set CountryIso: %s", upperCase);
                this.owner.countryIso = upperCase;
            }
        }
    }
}
