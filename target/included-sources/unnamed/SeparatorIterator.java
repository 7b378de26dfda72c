package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The pieces of a character sequence between the characters a matcher matches, in order. The
 * splitter is the one that asked for them.
 */
public final class SeparatorIterator implements Iterator<String> {
    private final CharSequence input;
    private final CharMatcher separator;
    private int start;

    public SeparatorIterator(Splitter splitter, CharSequence input, CharMatcher separator) {
        this.input = input;
        this.separator = separator;
    }

    @Override
    public boolean hasNext() {
        return start <= input.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = separator.indexIn(input, start);
        if (end < 0) {
            end = input.length();
        }
        String piece = input.subSequence(start, end).toString();
        start = end + 1;
        return piece;
    }
}
