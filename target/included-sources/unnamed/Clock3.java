package unnamed;

import java.time.Instant;

/** The system clock shared by the exemption filters, loggers and the adjustment manager. */
public final class Clock3 {
    public static final Clock3 INSTANCE = new Clock3();

    private Clock3() {
    }

    public static Instant now() {
        return Instant.now();
    }
}
