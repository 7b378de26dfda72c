package unnamed;

import java.util.List;

/** One match of a CompiledPattern: the text of the whole match and of each group. */
public final class PatternMatch {
    private final List<String> groups;

    public PatternMatch(List<String> groups) {
        this.groups = groups;
    }

    /** Group 0 is the whole match; a group that did not take part is "". */
    public List<String> getGroups() {
        return groups;
    }
}
