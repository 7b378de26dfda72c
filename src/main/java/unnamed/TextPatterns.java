package unnamed;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Provides utility patterns for text processing.
 *
 * This object contains regular expressions for matching control characters,
 * invisible characters, and special tags within text.
 */
public final class TextPatterns {
    private static final List ctrlTagCodes;
    public static final Pattern controlCharPattern;
    public static final Pattern ctrlTagPattern;
    public static final Pattern invisibleCharPattern;
    /** Any control character, invisible character or ctrl tag: what language detection strips first. */
    public static final Pattern NOISE;
    public static final TextPatterns instance = new TextPatterns();

    static {
        // Tab, line feed, form feed and carriage return are left out here and matched by
        // invisibleCharPattern instead.
        Pattern controlChars = Pattern.compile("[\\x{0001}-\\x{0008}\\x{000B}\\x{000E}-\\x{001F}\\x{007F}-\\x{009F}]");
        controlCharPattern = controlChars;
        Pattern invisibleChars = Pattern.compile("[\\t\\n\\x{000C}\\r\\x{1680}\\x{200B}\\x{200C}\\x{200D}\\x{200E}\\x{200F}\\x{2028}\\x{2029}\\x{2581}\\x{FEFF}\\x{FFFD}]");
        invisibleCharPattern = invisibleChars;
        ctrlTagCodes = ArraysKt.asList(new Integer[]{40, 41, 42, 43, 44, 45, 82, 85, 86, 87, 88, 91, 94, 95, 97, 98, 99, 100});
        // Places the codes as alternatives between <ctrl(?: and )>, giving a pattern that matches
        // tags such as <ctrl40> or <ctrl100>.
        Pattern ctrlTags = Pattern.compile(CollectionsKt.joinToString(ctrlTagCodes, "|", "<ctrl(?:", ")>", -1, "...", null));
        ctrlTagPattern = ctrlTags;
        // The three sets above do not overlap (see the note on tabs and line breaks), so one
        // alternation of them matches each noise character or tag once.
        NOISE = Pattern.compile(controlChars.pattern() + "|" + invisibleChars.pattern() + "|" + ctrlTags.pattern());
    }

}
