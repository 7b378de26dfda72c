package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells a receiver of SmartNotificationProcessor about a removed notification's entry: case 0 the
 * metrics sink (a ResultCallback, which drops what it still holds for the key), case 2 the rule
 * listener (a NotificationEventListener).
 */
public final class RankedEntryCallback implements Function1 {
    public final RankedEntry entry;
    public final int reason;
    private final int caseId;

    public RankedEntryCallback(RankedEntry entry, int reason, int caseId) {
        this.entry = entry;
        this.reason = reason;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (caseId == 0) {
            ((ResultCallback) receiver).onTagReceived(entry.key);
        } else {
            ((NotificationEventListener) receiver).onEventLogged(entry);
        }
        return Unit.INSTANCE;
    }
}
