package unnamed;

import java.time.DayOfWeek;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Maps lowercase weekday names to DayOfWeek for US English and the given locale, plus fixed
 * Chinese and English forms. The argument must be a Locale.
 */
public final class WeekdayMapBuilder implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Locale[] locales = new Locale[2];
        Locale locale = (Locale) o;
        Map weekdayMap = new LinkedHashMap();
        locales[0] = Locale.US;
        locales[1] = locale;
        // When both locales produce the same key, the later put replaces the value but keeps the
        // key's first insertion position.
        for (Object item : CollectionsKt.listOf(locales)) {
            Locale weekdayLocale = (Locale) item;
            DateFormatSymbols dfs = DateFormatSymbols.getInstance(weekdayLocale);
            List orderedDays = CollectionsKt.listOf(new DayOfWeek[]{DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY});
            // DateFormatSymbols weekday arrays run from index 1 (Sunday) to 7 (Saturday), so d - 1
            // indexes orderedDays, which also starts at Sunday.
            for (int d = 1; d <= 7; d++) {
                int idx = d - 1;
                String max = dfs.getWeekdays()[d];
                if (!StringsKt.isBlank(max)) {
                    // Lowercasing uses the rules of the locale the name came from, not the default
                    // locale.
                    String maxLower = max.toLowerCase(weekdayLocale);
                    weekdayMap.put(maxLower, orderedDays.get(idx));
                }
                String shortName = dfs.getShortWeekdays()[d];
                if (!StringsKt.isBlank(shortName)) {
                    String lower = shortName.toLowerCase(weekdayLocale);
                    // 46 is '.', so "tue." is stored as "tue".
                    char[] charArray = {46};
                    // Strip trailing dots; a name made only of dots becomes empty
                    String trimmed = "";
                    int endIndex = lower.length() - 1;
                    while (endIndex >= 0) {
                        if (lower.charAt(endIndex) != charArray[0]) {
                            trimmed = lower.subSequence(0, endIndex + 1).toString();
                            break;
                        }
                        endIndex--;
                    }
                    weekdayMap.put(trimmed, orderedDays.get(idx));
                }
            }
        }
        // The fixed entries are added after the locale names and replace any value already stored
        // under the same key.
        weekdayMap.put("星期一", DayOfWeek.MONDAY);
        weekdayMap.put("週一", DayOfWeek.MONDAY);
        weekdayMap.put("周一", DayOfWeek.MONDAY);
        weekdayMap.put("星期二", DayOfWeek.TUESDAY);
        weekdayMap.put("週二", DayOfWeek.TUESDAY);
        weekdayMap.put("周二", DayOfWeek.TUESDAY);
        weekdayMap.put("星期三", DayOfWeek.WEDNESDAY);
        weekdayMap.put("週三", DayOfWeek.WEDNESDAY);
        weekdayMap.put("周三", DayOfWeek.WEDNESDAY);
        weekdayMap.put("星期四", DayOfWeek.THURSDAY);
        weekdayMap.put("週四", DayOfWeek.THURSDAY);
        weekdayMap.put("周四", DayOfWeek.THURSDAY);
        weekdayMap.put("星期五", DayOfWeek.FRIDAY);
        weekdayMap.put("週五", DayOfWeek.FRIDAY);
        weekdayMap.put("周五", DayOfWeek.FRIDAY);
        weekdayMap.put("星期六", DayOfWeek.SATURDAY);
        weekdayMap.put("週六", DayOfWeek.SATURDAY);
        weekdayMap.put("周六", DayOfWeek.SATURDAY);
        weekdayMap.put("星期日", DayOfWeek.SUNDAY);
        weekdayMap.put("星期天", DayOfWeek.SUNDAY);
        weekdayMap.put("週日", DayOfWeek.SUNDAY);
        weekdayMap.put("周日", DayOfWeek.SUNDAY);
        weekdayMap.put("mon", DayOfWeek.MONDAY);
        weekdayMap.put("tue", DayOfWeek.TUESDAY);
        weekdayMap.put("wed", DayOfWeek.WEDNESDAY);
        weekdayMap.put("thu", DayOfWeek.THURSDAY);
        weekdayMap.put("fri", DayOfWeek.FRIDAY);
        weekdayMap.put("sat", DayOfWeek.SATURDAY);
        weekdayMap.put("sun", DayOfWeek.SUNDAY);
        return weekdayMap;
    }
}
