package unnamed;

import java.util.regex.Pattern;

/**
 * Patterns that clean a prompt before it is checked for model control tokens: invisible format
 * characters are removed, whitespace runs become one space, and tokens such as
 * "<start_of_turn>" or "< end_of_turn >" are then found.
 */
public final class TextSanitizer {
    public static final Pattern removedCharsPattern = Pattern.compile("\\p{Cf}");
    public static final Pattern whitespacePattern = Pattern.compile("\\s+");
    public static final Pattern controlTokenPattern =
            Pattern.compile("<\\s*/?\\s*(start_of_turn|end_of_turn|bos|eos|pad|unk|ctrl\\d+)\\s*>",
                    Pattern.CASE_INSENSITIVE);

    private TextSanitizer() {
    }
}
