package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A regular expression compiled once, with the find and replace operations the text analyzer uses. */
public final class CompiledPattern {
    public final Pattern pattern;

    public CompiledPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public CompiledPattern(String regex, int flags) {
        this.pattern = Pattern.compile(regex, flags);
    }

    /** The text with every match replaced; "$1" in the replacement stands for group 1. */
    public String replaceAll(CharSequence text, String replacement) {
        return pattern.matcher(text).replaceAll(replacement);
    }

    /** The first match in the text, or null when there is none. */
    public PatternMatch firstMatch(CharSequence text) {
        Matcher matcher = pattern.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        List<String> groups = new ArrayList<>(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            groups.add(group == null ? "" : group);
        }
        return new PatternMatch(groups);
    }
}
