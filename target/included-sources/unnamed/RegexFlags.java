package unnamed;

import java.util.regex.Pattern;

/** Options of a CompiledPattern, as java.util.regex flags. */
public final class RegexFlags {
    /** Letters match regardless of case, Unicode letters included. */
    public static final int IGNORE_CASE = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;

    private RegexFlags() {
    }
}
