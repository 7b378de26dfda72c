package unnamed;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The weekday names of a locale, lower-cased, full and short (e.g. "friday" and "fri" in English),
 * each with its day.
 */
public final class WeekdayFunction implements Function1 {
    @Override
    public Object invoke(Object input) {
        Locale locale = (Locale) input;
        Map<String, DayOfWeek> names = new LinkedHashMap<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            names.put(day.getDisplayName(TextStyle.FULL, locale).toLowerCase(locale), day);
            names.putIfAbsent(day.getDisplayName(TextStyle.SHORT, locale).toLowerCase(locale), day);
        }
        return names;
    }
}
