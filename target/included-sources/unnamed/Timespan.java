package unnamed;

/**
 * A length of time in nanoseconds, printed the short way ("1h 20m", "5s", "250ms") in the
 * highlight expiry logs. StringUtils.scale gives the parts to pack.
 */
public final class Timespan {
    private final long nanos;

    public Timespan(long nanos) {
        this.nanos = nanos;
    }

    /** The sum of two parts, e.g. the seconds and the nanoseconds of a java.time.Duration. */
    public static long pack(long first, long second) {
        return first + second;
    }

    @Override
    public String toString() {
        if (nanos == 0) {
            return "0s";
        }
        long value = Math.abs(nanos);
        StringBuilder text = new StringBuilder();
        long[] sizes = {86_400_000_000_000L, 3_600_000_000_000L, 60_000_000_000L, 1_000_000_000L, 1_000_000L, 1_000L, 1L};
        String[] units = {"d", "h", "m", "s", "ms", "us", "ns"};
        for (int i = 0; i < sizes.length; i++) {
            long part = value / sizes[i];
            value %= sizes[i];
            if (part != 0) {
                text.append(text.length() > 0 ? " " : "").append(part).append(units[i]);
            }
        }
        if (nanos < 0) {
            text.insert(0, "-");
        }
        return text.toString();
    }
}
