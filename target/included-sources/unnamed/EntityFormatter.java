package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import kotlin.jvm.functions.Function1;

/**
 * Formats a parsed date entity for the analyzer's log: its text, its time in the zone, its
 * granularity and where it came from. The id tells the raw and the resolved lists apart.
 */
public final class EntityFormatter implements Function1 {
    private final ZoneId zone;
    private final int id;

    public EntityFormatter(ZoneId zone, int id) {
        this.zone = zone;
        this.id = id;
    }

    @Override
    public Object invoke(Object input) {
        ParsedEntity entity = (ParsedEntity) input;
        return entity.rawText + "@" + Instant.ofEpochMilli(entity.epochMs).atZone(zone).toLocalDateTime()
                + " (" + Granularity.name(entity.granularity) + ", " + entity.source + ")";
    }
}
