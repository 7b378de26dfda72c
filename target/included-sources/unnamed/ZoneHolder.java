package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/** The time zone the daily metrics are counted in. */
public final class ZoneHolder {
    public static final ZoneId ZONE_ID = ZoneOffset.UTC;

    private ZoneHolder() {
    }
}
