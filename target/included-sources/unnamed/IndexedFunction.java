package unnamed;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A function chosen by id. 19: the words of a locale that date a span of text, i.e. its month and
 * weekday names, lower-cased, full and short.
 */
public final class IndexedFunction implements Function1 {
    private final int id;

    public IndexedFunction(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object input) {
        if (id != 19) {
            throw new IllegalStateException("No function with id " + id);
        }
        Locale locale = (Locale) input;
        Set<String> words = new LinkedHashSet<>();
        for (Month month : Month.values()) {
            words.add(month.getDisplayName(TextStyle.FULL, locale).toLowerCase(locale));
            words.add(month.getDisplayName(TextStyle.SHORT, locale).toLowerCase(locale));
        }
        for (DayOfWeek day : DayOfWeek.values()) {
            words.add(day.getDisplayName(TextStyle.FULL, locale).toLowerCase(locale));
            words.add(day.getDisplayName(TextStyle.SHORT, locale).toLowerCase(locale));
        }
        return words;
    }
}
