package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAdjusters;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TextAnalyzer2 implements TextAnalyzer {
    public static final DeferredAwaiter classifierHelper = new DeferredAwaiter(0);
    public static final Logger5 logger = AnalyzerConstants.LOGGER;
    private static final CompiledPattern numericDatePattern = new CompiledPattern("\\d{1,4}[-/.]\\d{1,2}");
    private static final Set cjkDateSuffixes = SetsKt.setOf(new Character[]{'\u5e74', '\u6708', '\u65e5', '\u865f', '\u53f7'});
    public static final List dateWords = CollectionsKt.listOf(new String[]{"today", "tomorrow", "yesterday", "tonight",
            "\u4eca\u5929", "\u660e\u5929", "\u6628\u5929", "\u4eca\u665a", "\u5f8c\u5929", "\u540e\u5929", "\u4eca\u65e5",
            "\u660e\u65e5", "\u6628\u65e5", "heute", "morgen", "gestern", "hoy", "ma\u00f1ana", "ayer", "demain",
            "hier", "aujourd'hui"});
    private static final List tomorrowWords = CollectionsKt.listOf(new String[]{"tomorrow", "\u660e\u5929", "\u660e\u65e5",
            "morgen", "ma\u00f1ana", "demain"});
    private static final List yesterdayWords = CollectionsKt.listOf(new String[]{"yesterday", "\u6628\u5929", "\u6628\u65e5",
            "gestern", "ayer", "hier"});
    private static final List todayWords = CollectionsKt.listOf(new String[]{"today", "tonight", "\u4eca\u5929", "\u4eca\u65e5",
            "\u4eca\u665a", "heute", "hoy", "aujourd'hui"});
    /**
     * Removal patterns must stay in step with the word lists above. A word that is detected but
     * not removed sets the date while staying in the text to be parsed.
     */
    private static final CompiledPattern tomorrowPattern = new CompiledPattern("(?i)\\b(tomorrow|morgen|ma\u00f1ana|demain)\\b|\u660e\u5929|\u660e\u65e5");
    private static final CompiledPattern yesterdayPattern = new CompiledPattern("(?i)\\b(yesterday|gestern|ayer|hier)\\b|\u6628\u5929|\u6628\u65e5");
    private static final CompiledPattern todayPattern = new CompiledPattern("(?i)\\b(today|tonight|heute|hoy|aujourd'hui)\\b|\u4eca\u5929|\u4eca\u65e5|\u4eca\u665a");
    /**
     * The lookbehind needs a digit, so "5th" becomes "5" while "north" is kept.
     */
    private static final CompiledPattern ordinalSuffixPattern = new CompiledPattern("(?<=\\d)(st|nd|rd|th)\\b", RegexFlags.IGNORE_CASE);
    private static final CompiledPattern trailingPunctuationPattern = new CompiledPattern("[.,;:!]+$");
    private static final CompiledPattern whitespacePattern = new CompiledPattern("\\s+");
    /**
     * An offset needs the word "in" first. "in 15 mins" and "in 1 minute" match, "15 minutes"
     * alone does not.
     */
    private static final CompiledPattern minutesOffsetPattern = new CompiledPattern("in\\s+(\\d+)\\s+min(ute)?s?", RegexFlags.IGNORE_CASE);
    private static final CompiledPattern hoursOffsetPattern = new CompiledPattern("in\\s+(\\d+)\\s+hour?s?", RegexFlags.IGNORE_CASE);
    private static final CompiledPattern amPattern = new CompiledPattern("(?i)a\\.m\\.?");
    private static final CompiledPattern pmPattern = new CompiledPattern("(?i)p\\.m\\.?");
    private static final CompiledPattern abbreviationDotPattern = new CompiledPattern("(?i)(?<=\\b[A-Za-z]{3,4})\\.");
    private static final CompiledPattern prepositionPattern = new CompiledPattern("(?i)\\b(at|on|um|\u00e0|aux|en|alle)\\b");
    /**
     * Whitespace is required around each separator so hyphens inside dates such as "2024-03-05"
     * are not split.
     */
    private static final CompiledPattern rangeSeparatorPattern = new CompiledPattern("\\s+(-|to|\u2013)\\s+");
    /**
     * These US formatters are built once and shared; DateTimeFormatter is immutable and
     * thread-safe.
     */
    private static final List timeFormatters = CollectionsKt.listOf(new DateTimeFormatter[]{
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mm a").toFormatter(Locale.US),
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mma").toFormatter(Locale.US),
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h a").toFormatter(Locale.US),
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("ha").toFormatter(Locale.US),
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("HH:mm").toFormatter(Locale.US),
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("H:mm").toFormatter(Locale.US)});
    /**
     * Both caches are keyed by Locale, shared by all instances, and never cleared.
     */
    public static final ConcurrentHashMap stopWordsByLocale = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap weekdaysByLocale = new ConcurrentHashMap<>();
    /**
     * Null when the permission is missing, no manager is available, or lookup threw.
     */
    private final TextClassifier classifier;

    public TextAnalyzer2(Context context) {
        int permission = context.checkSelfPermission("android.permission.ACCESS_TEXT_CLASSIFIER_BY_TYPE");
        TextClassifier textClassifier = null;
        // checkSelfPermission returns 0 only when the permission is granted. Any other value
        // leaves the classifier null, and analyze then returns an empty result for every request.
        if (permission != 0) {
            ((Logger3) logger.getWarning()).log("No permission to get textClassifier");
        } else {
            try {
                TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                if (manager != null) {
                    textClassifier = manager.getTextClassifier(2);
                }
            } catch (Exception e) {
                HashUtil.logFailure(logger.getWarning(), "Failed to get textClassifier", e);
            }
        }
        this.classifier = textClassifier;
    }

    /** Parses a date or time phrase locally when the classifier yields no usable timestamp. */
    private final ParsedEntity parseDateMatch(String text, ZonedDateTime referenceTime, String source) {
        ZoneId zone = referenceTime.getZone();
        int year = referenceTime.getYear();
        String normalized = StringsKt.trim(text).toString();
        // Ordinals, trailing punctuation and runs of whitespace are cleaned before the offset
        // patterns run, so "in 5  mins." still matches.
        normalized = ordinalSuffixPattern.replaceAll(normalized, "");
        normalized = trailingPunctuationPattern.replaceAll(normalized, "");
        normalized = whitespacePattern.replaceAll(normalized, " ");
        // Minute offsets are tried before hour offsets and return at once, using the original
        // zone. "in 90 minutes" from 10:00 gives 11:30.
        PatternMatch minutesMatch = minutesOffsetPattern.firstMatch(normalized);
        if (minutesMatch != null) {
            Long minutes = StringsKt.toLongOrNull((String) minutesMatch.getGroups().get(1));
            if (minutes != null) {
                long epochMs = referenceTime.plusMinutes(minutes).toInstant().toEpochMilli();
                return new ParsedEntity(epochMs, Granularity.DATE_TIME, text, source);
            }
        }
        PatternMatch hoursMatch = hoursOffsetPattern.firstMatch(normalized);
        if (hoursMatch != null) {
            Long hours = StringsKt.toLongOrNull((String) hoursMatch.getGroups().get(1));
            if (hours != null) {
                long epochMs = referenceTime.plusHours(hours).toInstant().toEpochMilli();
                return new ParsedEntity(epochMs, Granularity.DATE_TIME, text, source);
            }
        }
        // Normalisation order matters. Trailing punctuation is already gone, so "p.m." arrives as
        // "p.m", and the am/pm patterns accept a missing final dot. "on Mar. 5th, at 3 p.m." ends
        // up as "Mar 5 3 pm", which the "MMM d h a" format accepts.
        String cleaned = amPattern.replaceAll(normalized, "am");
        cleaned = pmPattern.replaceAll(cleaned, "pm");
        // The dot is dropped only after a 3 or 4 letter word, so "Mar." becomes "Mar" while single
        // letters such as the p in "p.m." are untouched.
        cleaned = abbreviationDotPattern.replaceAll(cleaned, "");
        cleaned = StringsKt.trim(whitespacePattern.replaceAll(trailingPunctuationPattern.replaceAll(
                StringsKt.replace(prepositionPattern.replaceAll(cleaned, " "), ",", " ", false), ""), " ")).toString();
        LocalDate date = referenceTime.toLocalDate();
        // lower is computed once and not updated when words are removed from cleaned.
        String lower = cleaned.toLowerCase(Locale.getDefault());

        // Relative day words: tomorrow, yesterday, today
        boolean dateFound = false;
        // Tomorrow is checked before yesterday and yesterday before today. The first hit sets the
        // date and stops the other checks.
        for (Object word : tomorrowWords) {
            if (StringsKt.contains(lower, (String) word, false)) {
                date = referenceTime.toLocalDate().plusDays(1L);
                cleaned = StringsKt.trim(tomorrowPattern.replaceAll(cleaned, "")).toString();
                dateFound = true;
                break;
            }
        }
        if (!dateFound) {
            for (Object word : yesterdayWords) {
                if (StringsKt.contains(lower, (String) word, false)) {
                    date = referenceTime.toLocalDate().minusDays(1L);
                    cleaned = StringsKt.trim(yesterdayPattern.replaceAll(cleaned, "")).toString();
                    dateFound = true;
                    break;
                }
            }
        }
        if (!dateFound) {
            for (Object word : todayWords) {
                if (StringsKt.contains(lower, (String) word, false)) {
                    date = referenceTime.toLocalDate();
                    cleaned = StringsKt.trim(todayPattern.replaceAll(cleaned, "")).toString();
                    dateFound = true;
                    break;
                }
            }
        }

        // Weekday names of the default locale resolve to the next such day
        CharSequence remainder = StringsKt.trim(prepositionPattern.replaceAll(cleaned, " ")).toString();
        // Weekday names are built once per default locale and reused.
        Object weekdays = weekdaysByLocale.computeIfAbsent(Locale.getDefault(),
                new FunctionAdapter(new WeekdayFunction(), 10));
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) weekdays).entrySet()) {
            String key = (String) entry.getKey();
            DayOfWeek value = (DayOfWeek) entry.getValue();
            // A weekday key matches only when it is the whole lower-cased text or is preceded by a
            // space. lower was taken before relative words were removed, so it still holds them.
            if (!Intrinsics.areEqual(lower, key) && !StringsKt.contains(lower, " ".concat(String.valueOf(key)), false)) {
                continue;
            }
            // nextOrSame resolves to the reference date itself when the weekday is today. A
            // Wednesday reference with "friday" gives two days later. The weekday replaces any
            // date set by a relative word above.
            date = referenceTime.toLocalDate().with(TemporalAdjusters.nextOrSame(value));
            String quoted = Pattern.quote(key);
            String weekdayRegex = HashUtil.wrap(quoted, "(?i)\\b", "[a-z]*\\b");
            remainder = StringsKt.trim(new CompiledPattern(weekdayRegex).replaceAll(remainder, "")).toString();
            dateFound = true;
            break;
        }

        // Keep only the start of a range such as "3 pm - 5 pm"
        Matcher matcher = rangeSeparatorPattern.pattern.matcher(remainder);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(remainder.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int pieceStart = 0;
            do {
                pieces.add(remainder.subSequence(pieceStart, matcher.start()).toString());
                pieceStart = matcher.end();
            } while (matcher.find());
            pieces.add(remainder.subSequence(pieceStart, remainder.length()).toString());
            parts = pieces;
        }
        String candidate = StringsKt.trim(whitespacePattern.replaceAll(
                parts.size() > 1 ? StringsKt.trim((String) parts.get(0)).toString() : remainder, " ")).toString();

        // US time zone suffixes
        if (StringsKt.endsWith(candidate, " ET", true) || StringsKt.endsWith(candidate, " EST", true)
                || StringsKt.endsWith(candidate, " EDT", true)) {
            zone = ZoneId.of("America/New_York");
            candidate = StringsKt.trim(new CompiledPattern("\\s+(ET|EST|EDT)$", RegexFlags.IGNORE_CASE).replaceAll(candidate, "")).toString();
        } else if (StringsKt.endsWith(candidate, " PT", true) || StringsKt.endsWith(candidate, " PST", true)
                || StringsKt.endsWith(candidate, " PDT", true)) {
            zone = ZoneId.of("America/Los_Angeles");
            candidate = StringsKt.trim(new CompiledPattern("\\s+(PT|PST|PDT)$", RegexFlags.IGNORE_CASE).replaceAll(candidate, "")).toString();
        } else if (StringsKt.endsWith(candidate, " CT", true) || StringsKt.endsWith(candidate, " CST", true)
                || StringsKt.endsWith(candidate, " CDT", true)) {
            zone = ZoneId.of("America/Chicago");
            candidate = StringsKt.trim(new CompiledPattern("\\s+(CT|CST|CDT)$", RegexFlags.IGNORE_CASE).replaceAll(candidate, "")).toString();
        } else if (StringsKt.endsWith(candidate, " MT", true) || StringsKt.endsWith(candidate, " MST", true)
                || StringsKt.endsWith(candidate, " MDT", true)) {
            zone = ZoneId.of("America/Denver");
            candidate = StringsKt.trim(new CompiledPattern("\\s+(MT|MST|MDT)$", RegexFlags.IGNORE_CASE).replaceAll(candidate, "")).toString();
        }

        // With a relative day or weekday found, a time is tried in US rules first, then the
        // default locale. With no time and nothing left, the result is the start of that day. Any
        // other leftover text falls through to the format list below, which does not use the date
        // found here.
        if (dateFound) {
            LocalTime timeOfDay = parseTimeOfDay(candidate, Locale.US);
            if (timeOfDay == null) {
                timeOfDay = parseTimeOfDay(candidate, Locale.getDefault());
            }
            if (timeOfDay != null) {
                // atZone moves a wall time in a daylight-saving gap later by the gap length and
                // picks the earlier offset in an overlap.
                long epochMs = LocalDateTime.of(date, timeOfDay).atZone(zone).toInstant().toEpochMilli();
                return new ParsedEntity(epochMs, Granularity.DATE_TIME, text, source);
            }
            if (candidate.length() == 0) {
                long epochMs = date.atStartOfDay(zone).toInstant().toEpochMilli();
                return new ParsedEntity(epochMs, Granularity.DATE_ONLY, text, source);
            }
        }

        // US rules come first so English month names parse whatever the default locale is. When
        // the default is US, the same formats are simply tried twice.
        for (Locale locale : (List<Locale>) CollectionsKt.listOf(new Locale[]{Locale.US, Locale.getDefault()})) {
            // Order decides the result. Full date-times are tried first, then dates, then a bare
            // time. The first format that consumes the whole candidate wins.
            DateTimeFormatter[] formatters = new DateTimeFormatter[30];
            formatters[0] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d yyyy h:mm a")
                    .toFormatter(locale);
            formatters[1] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d yyyy h:mm a")
                    .toFormatter(locale);
            formatters[2] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d yyyy h:mma")
                    .toFormatter(locale);
            formatters[3] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d yyyy h:mma")
                    .toFormatter(locale);
            formatters[4] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d yyyy h a")
                    .toFormatter(locale);
            formatters[5] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d yyyy h a")
                    .toFormatter(locale);
            formatters[6] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d yyyy ha")
                    .toFormatter(locale);
            formatters[7] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d yyyy ha")
                    .toFormatter(locale);
            // Formats without a year default to the reference year
            long defaultYear = year;
            formatters[8] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d h:mm a")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[9] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d h:mm a")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[10] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d h:mma")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[11] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d h:mma")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[12] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d h a")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[13] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d h a")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[14] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d ha")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[15] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d ha")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[16] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mm a MMM d")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[17] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mma MMM d")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[18] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h a MMM d")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[19] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("ha MMM d")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            formatters[20] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("HH:mm MMM d")
                    .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale);
            // "yy" maps two digits into 2000 to 2099. Dotted formats are day-first and slash
            // formats month-first, so "5.3.24" is 5 March while "5/3/24" is 3 May.
            formatters[21] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("d.M.yy HH:mm")
                    .toFormatter(locale);
            formatters[22] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd.MM.yy HH:mm")
                    .toFormatter(locale);
            formatters[23] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("d.M.yyyy HH:mm")
                    .toFormatter(locale);
            formatters[24] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd.MM.yyyy HH:mm")
                    .toFormatter(locale);
            formatters[25] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("M/d/yy h:mm a")
                    .toFormatter(locale);
            formatters[26] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("M/d/yyyy h:mm a")
                    .toFormatter(locale);
            formatters[27] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("yyyy-MM-dd HH:mm")
                    .toFormatter(locale);
            formatters[28] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("yyyy-MM-dd h:mm a")
                    .toFormatter(locale);
            formatters[29] = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("yyyy-MM-dd h:mma")
                    .toFormatter(locale);
            for (DateTimeFormatter formatter : (List<DateTimeFormatter>) CollectionsKt.listOf(formatters)) {
                try {
                    LocalDateTime dateTime = LocalDateTime.parse(candidate, formatter);
                    long epochMs = dateTime.atZone(zone).toInstant().toEpochMilli();
                    return new ParsedEntity(epochMs, Granularity.DATE_TIME, text, source);
                } catch (Exception e) {
                    // try the next format
                }
            }
            for (DateTimeFormatter formatter : (List<DateTimeFormatter>) CollectionsKt.listOf(new DateTimeFormatter[]{
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d yyyy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d yyyy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMM d")
                            .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("MMMM d")
                            .parseDefaulting(ChronoField.YEAR, defaultYear).toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("d.M.yy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd.MM.yy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("d.M.yyyy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("dd.MM.yyyy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("M/d/yy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("M/d/yyyy").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("yyyy-MM-dd").toFormatter(locale)})) {
                try {
                    LocalDate parsedDate = LocalDate.parse(candidate, formatter);
                    long epochMs = parsedDate.atStartOfDay(zone).toInstant().toEpochMilli();
                    return new ParsedEntity(epochMs, Granularity.DATE_ONLY, text, source);
                } catch (Exception e) {
                    // try the next format
                }
            }
            // A bare time is placed on the reference date in the current zone and marked
            // TIME_ONLY, leaving the merge step to attach a date.
            LocalTime timeOfDay = parseTimeOfDay(candidate, locale);
            if (timeOfDay != null) {
                long epochMs = LocalDateTime.of(referenceTime.toLocalDate(), timeOfDay).atZone(zone).toInstant().toEpochMilli();
                return new ParsedEntity(epochMs, Granularity.TIME_ONLY, text, source);
            }
        }
        return null;
    }

    /** True when the span holds only a time of day and no date. */
    private final boolean looksLikeTime(String span) {
        String trimmed = StringsKt.trim(span).toString();
        if (trimmed.length() == 0) {
            return false;
        }
        // A digit run joined to another by -, / or . counts as a date. This also rejects "12.30",
        // while "12:30" passes.
        if (numericDatePattern.pattern.matcher(trimmed).find()) {
            return false;
        }
        for (int index = 0; index < trimmed.length(); index++) {
            char ch = trimmed.charAt(index);
            // Any single character from cjkDateSuffixes marks the span as dated.
            if (cjkDateSuffixes.contains(ch)) {
                return false;
            }
        }
        String lower = trimmed.toLowerCase(Locale.getDefault());
        // Stop words are built once per default locale and shared by all instances.
        Object stopWords = stopWordsByLocale.computeIfAbsent(Locale.getDefault(),
                new FunctionAdapter(new IndexedFunction(19), 9));
        for (String word : (Set<String>) stopWords) {
            if (StringsKt.contains(lower, word, false)) {
                return false;
            }
        }
        // The span must parse whole as a time in the default or US locale. "3 pm friday" fails and
        // is not a time.
        if (parseTimeOfDay(trimmed, Locale.getDefault()) == null && parseTimeOfDay(trimmed, Locale.US) == null) {
            return false;
        }
        return true;
    }

    /** Adds a date-time entity for every pairing of a date-only and a time-only entity. */
    private static final void mergeDateAndTimeMatches(List entities, ZonedDateTime referenceTime) {
        ZoneId zone = referenceTime.getZone();
        ArrayList dateOnly = new ArrayList<>();
        for (Object item : entities) {
            if (((ParsedEntity) item).granularity == Granularity.DATE_ONLY) {
                dateOnly.add(item);
            }
        }
        ArrayList timeOnly = new ArrayList<>();
        for (Object item : entities) {
            if (((ParsedEntity) item).granularity == Granularity.TIME_ONLY) {
                timeOnly.add(item);
            }
        }
        // Each date-only entity is paired with each time-only entity, so n dates and m times
        // append n*m entities. They are added to the caller's list while iterating the two copies,
        // which keeps the loops free of concurrent modification.
        if (!dateOnly.isEmpty() && !timeOnly.isEmpty()) {
            for (ParsedEntity dateEntity : (ArrayList<ParsedEntity>) dateOnly) {
                ZonedDateTime dateTime = Instant.ofEpochMilli(dateEntity.epochMs).atZone(zone);
                for (ParsedEntity timeEntity : (ArrayList<ParsedEntity>) timeOnly) {
                    ZonedDateTime timeValue = Instant.ofEpochMilli(timeEntity.epochMs).atZone(zone);
                    // Hour, minute and second are read in the reference zone, and the date's
                    // nanoseconds are kept. If the merged wall time falls in a daylight-saving
                    // gap, withHour moves it by the zone rules.
                    ZonedDateTime merged = dateTime.withHour(timeValue.getHour()).withMinute(timeValue.getMinute())
                            .withSecond(timeValue.getSecond());
                    long epochMs = merged.toInstant().toEpochMilli();
                    entities.add(new ParsedEntity(epochMs, Granularity.DATE_TIME, dateEntity.rawText + " + " + timeEntity.rawText, "MERGED"));
                }
            }
        }
    }

    private static final LocalTime parseTimeOfDay(String text, Locale locale) {
        String normalized = StringsKt.trim(text).toString();
        normalized = amPattern.replaceAll(normalized, "am");
        normalized = pmPattern.replaceAll(normalized, "pm");
        normalized = whitespacePattern.replaceAll(normalized, " ");
        // 12-hour formats come first, so "3 pm" becomes 15:00 and "12 am" becomes 00:00. "HH:mm"
        // precedes "H:mm" so both "09:30" and "9:30" parse.
        for (DateTimeFormatter formatter : (List<DateTimeFormatter>) timeFormatters) {
            try {
                return LocalTime.parse(normalized, formatter);
            } catch (Exception e) {
                // try the next format
            }
        }
        // Locale-specific markers are tried only for non-US locales, because US rules were already
        // applied above.
        if (!Intrinsics.areEqual(locale, Locale.US)) {
            for (DateTimeFormatter formatter : (List<DateTimeFormatter>) CollectionsKt.listOf(new DateTimeFormatter[]{
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mm a").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h:mma").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("h a").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("ha").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("HH:mm").toFormatter(locale),
                    new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern("H:mm").toFormatter(locale)})) {
                try {
                    return LocalTime.parse(normalized, formatter);
                } catch (Exception e) {
                    // try the next format
                }
            }
        }
        return null;
    }

    private final void collectBundleMatches(Bundle bundle, String text, int granularity, String source, List entities) {
        long epochMs = bundle.getLong("textclassifier.extras.DATETIME_MS_UTC", 0L);
        // Zero is the absent default, so a missing key, the epoch itself or a negative value adds
        // nothing. Both key spellings are read, and one bundle can yield two entities.
        if (epochMs > 0L) {
            entities.add(new ParsedEntity(epochMs, granularity, text, String.valueOf(source).concat(":BUNDLE_MS")));
        }
        long lowerEpochMs = bundle.getLong("datetime_ms_utc", 0L);
        if (lowerEpochMs > 0L) {
            entities.add(new ParsedEntity(lowerEpochMs, granularity, text, String.valueOf(source).concat(":BUNDLE_MS_LOWER")));
        }
        ArrayList linkExtras = bundle.getParcelableArrayList("gms.textclassifier.text_link_extras");
        if (linkExtras != null) {
            for (Object item : linkExtras) {
                Bundle linkBundle = (Bundle) item;
                // Nested link extras are scanned with the same rules, and each level adds
                // ":LINK_EXTRA" to the source.
                collectBundleMatches(linkBundle, text, granularity, String.valueOf(source).concat(":LINK_EXTRA"), entities);
            }
        }
        collectEntityBundleMatches(bundle, text, granularity, source, entities);
    }

    private final void collectClassificationMatches(TextClassification classification, String text, int granularity,
            String source, List entities) {
        Intent intent = classification.getIntent();
        if (intent != null) {
            collectIntentMatches(intent, text, granularity, source, entities);
        }
        Bundle extras = classification.getExtras();
        long epochMs = extras.getLong("textclassifier.extras.DATETIME_MS_UTC", 0L);
        if (epochMs > 0L) {
            // source must be non-null here, since concat is called on it directly.
            entities.add(new ParsedEntity(epochMs, granularity, text, source.concat(":EXTRAS_DATETIME_MS")));
        }
        ArrayList actionIntents = extras.getParcelableArrayList("actions-intents");
        if (actionIntents != null) {
            for (Object item : actionIntents) {
                Intent actionIntent = (Intent) item;
                if (actionIntent != null) {
                    collectIntentMatches(actionIntent, text, granularity, source.concat(":ACTION_INTENT"), entities);
                }
            }
        }
        collectEntityBundleMatches(extras, text, granularity, source, entities);
    }

    private static final void collectEntityBundleMatches(Bundle bundle, String text, int granularity, String source,
            List entities) {
        ArrayList entityBundles = bundle.getParcelableArrayList("gms.textclassifier.entities");
        // The "entities" key is read only when the gms key is absent.
        if (entityBundles == null) {
            entityBundles = bundle.getParcelableArrayList("entities");
        }
        if (entityBundles != null) {
            for (Object item : entityBundles) {
                Bundle entityBundle = (Bundle) item;
                String type = entityBundle.getString("type");
                if (type == null) {
                    type = entityBundle.getString("entity-type");
                }
                // Entities of a known non-date type are skipped
                if (type != null && !Intrinsics.areEqual(type, "datetime") && !Intrinsics.areEqual(type, "date")) {
                    continue;
                }
                Bundle entityExtras = entityBundle.getBundle("extras");
                // Timestamps are read from a nested extras bundle when one exists, and from the
                // entity bundle itself otherwise.
                if (entityExtras != null || (entityExtras = entityBundle.getBundle("entities-extras")) != null) {
                    entityBundle = entityExtras;
                }
                long epochMs = entityBundle.getLong("textclassifier.extras.DATETIME_MS_UTC", 0L);
                if (epochMs > 0L) {
                    entities.add(new ParsedEntity(epochMs, granularity, text, String.valueOf(source).concat(":ENTITY_MS")));
                }
                long lowerEpochMs = entityBundle.getLong("datetime_ms_utc", 0L);
                if (lowerEpochMs > 0L) {
                    entities.add(new ParsedEntity(lowerEpochMs, granularity, text, String.valueOf(source).concat(":ENTITY_MS_LOWER")));
                }
            }
        }
    }

    private static final void collectIntentMatches(Intent intent, String text, int granularity, String source,
            List entities) {
        // Both blocks read the same extra. One positive value yields two entities with one
        // timestamp, and the final de-duplication keeps only the first.
        if (intent.hasExtra("beginTime")) {
            long beginTime = intent.getLongExtra("beginTime", Long.MIN_VALUE);
            if (beginTime > 0L) {
                entities.add(new ParsedEntity(beginTime, granularity, text, String.valueOf(source).concat(":BEGIN_TIME")));
            }
        }
        if (intent.hasExtra("beginTime")) {
            long beginTime = intent.getLongExtra("beginTime", 0L);
            if (beginTime > 0L) {
                entities.add(new ParsedEntity(beginTime, granularity, text, String.valueOf(source).concat(":BEGIN_TIME_KEY")));
            }
        }
        Uri data = intent.getData();
        if (data != null) {
            try {
                // parseId throws when the last path segment is absent or not a number. The catch
                // leaves the list unchanged. A positive id is recorded as the entity's value.
                long id = ContentUris.parseId(data);
                if (id > 0L) {
                    entities.add(new ParsedEntity(id, granularity, text, source + ":DATA_URI"));
                }
            } catch (Exception e) {
                // the data URI carries no id
            }
            try {
                long id = ContentUris.parseId(Uri.parse(intent.toUri(1)));
                if (id > 0L) {
                    entities.add(new ParsedEntity(id, granularity, text, source + ":INTENT_URI"));
                }
            } catch (Exception e) {
                // the intent URI carries no id
            }
        }
    }

    @Override
    public final TextAnalyzerResult analyze(String text, List requestedKinds, Long referenceTimeMs) {
        TextAnalyzerResult result;
        // Empty text or an empty kind list returns an empty result without calling the classifier.
        if (text.length() != 0 && !requestedKinds.isEmpty()) {
            List<String> includedTypes = new ArrayList<>();
            TextEntityKind otpKind = TextEntityKind.OTP;
            if (requestedKinds.contains(otpKind)) {
                includedTypes.add("otp");
            }
            TextEntityKind dateKind = TextEntityKind.DATE;
            if (requestedKinds.contains(dateKind)) {
                includedTypes.add("date");
            }
            TextEntityKind dateTimeKind = TextEntityKind.DATE_TIME;
            if (requestedKinds.contains(dateTimeKind)) {
                includedTypes.add("datetime");
            }
            TextClassifier classifier = this.classifier;
            if (classifier == null) {
                ((Logger3) logger.getWarning()).log("Cannot analyze text, textClassifier is null");
                return new TextAnalyzerResult(null);
            }
            ZoneId systemZone = ZoneId.systemDefault();
            ZonedDateTime referenceTime;
            if (referenceTimeMs != null) {
                referenceTime = Instant.ofEpochMilli(referenceTimeMs).atZone(systemZone);
            } else {
                referenceTime = ZonedDateTime.now(systemZone);
            }
            TextClassifier.EntityConfig config = new TextClassifier.EntityConfig.Builder().setIncludedTypes(includedTypes)
                    .includeTypesFromTextClassifier(false).build();
            Bundle requestExtras = new Bundle();
            // Serialized entity data is requested so the link and classification extras carry the
            // bundles read below.
            requestExtras.putBoolean("is-serialized-entity-data-enabled", true);
            TextLinks.Request request = new TextLinks.Request.Builder(text).setEntityConfig(config).setExtras(requestExtras)
                    .setReferenceTime(referenceTime).build();
            // TextClassifier calls block and belong on a worker thread.
            TextLinks links = classifier.generateLinks(request);
            ArrayList<String> dateStrings = new ArrayList<>();
            ArrayList<String> dateTimeStrings = new ArrayList<>();
            ArrayList<TextLinks.TextLink> dateLinks = new ArrayList<>();
            boolean hasOtp = false;
            boolean hasDate = false;
            boolean hasDateTime = false;
            for (TextLinks.TextLink link : links.getLinks()) {
                int entityCount = link.getEntityCount();
                boolean isDateLink = false;
                for (int index = 0; index < entityCount; index++) {
                    String entity = link.getEntity(index);
                    switch (entity) {
                        case "datetime":
                            if (requestedKinds.contains(dateTimeKind)) {
                                // Spans outside the text still set the flags but add no string, so
                                // the flags can be true while the string lists stay empty.
                                if (link.getStart() >= 0 && link.getEnd() <= text.length()
                                        && link.getStart() < link.getEnd()) {
                                    dateTimeStrings.add(text.substring(link.getStart(), link.getEnd()));
                                }
                                isDateLink = true;
                                hasDateTime = true;
                            }
                            break;
                        case "date":
                            if (requestedKinds.contains(dateKind)) {
                                if (link.getStart() >= 0 && link.getEnd() <= text.length()
                                        && link.getStart() < link.getEnd()) {
                                    dateStrings.add(text.substring(link.getStart(), link.getEnd()));
                                }
                                isDateLink = true;
                                hasDate = true;
                            }
                            break;
                        case "otp":
                            // OTP sets only a flag; its text is never captured.
                            if (requestedKinds.contains(otpKind)) {
                                hasOtp = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (isDateLink) {
                    int start = link.getStart();
                    if (start >= 0 && start <= text.length()) {
                        int end = link.getEnd();
                        // dateLinks holds only links whose bounds lie inside the text and are
                        // non-empty.
                        if (end >= 0 && end <= text.length() && link.getStart() < link.getEnd()) {
                            dateLinks.add(link);
                        }
                    }
                }
            }
            List dateTimeEpochMs = new ArrayList<>();
            if (requestedKinds.contains(dateKind) || requestedKinds.contains(dateTimeKind)) {
                ArrayList rawEntities = new ArrayList<>();
                // Classify at most the first five date spans
                List topLinks;
                // At most five classifyText calls are made per analysis. With eight date links,
                // only links 0 to 4 are classified one by one, though all eight stay in dateLinks.
                if (dateLinks.size() > 5) {
                    ArrayList firstLinks = new ArrayList<>(5);
                    int count = 0;
                    for (TextLinks.TextLink link : dateLinks) {
                        firstLinks.add(link);
                        if (++count == 5) {
                            break;
                        }
                    }
                    topLinks = CollectionsKt.toList(firstLinks);
                } else {
                    topLinks = CollectionsKt.toList(dateLinks);
                }
                for (TextLinks.TextLink link : (List<TextLinks.TextLink>) topLinks) {
                    int start = link.getStart();
                    if (start >= 0 && start <= text.length()) {
                        int end = link.getEnd();
                        if (end >= 0 && end <= text.length() && link.getStart() < link.getEnd()) {
                            String span = text.substring(link.getStart(), link.getEnd());
                            boolean timeOnly = looksLikeTime(span);
                            IntIterator dateIterator = RangesKt.until(0, link.getEntityCount()).iterator();
                            boolean hasDateEntity = false;
                            while (dateIterator.hasNext()) {
                                if (Intrinsics.areEqual(link.getEntity(dateIterator.nextInt()), "date")) {
                                    hasDateEntity = true;
                                    break;
                                }
                            }
                            IntIterator dateTimeIterator = RangesKt.until(0, link.getEntityCount()).iterator();
                            boolean hasDateTimeEntity = false;
                            while (dateTimeIterator.hasNext()) {
                                if (Intrinsics.areEqual(link.getEntity(dateTimeIterator.nextInt()), "datetime")) {
                                    hasDateTimeEntity = true;
                                    break;
                                }
                            }
                            // A span that parses as a bare time is TIME_ONLY even if the
                            // classifier tagged it datetime. A span tagged date but not datetime
                            // is DATE_ONLY, and everything else is DATE_TIME.
                            int granularity = timeOnly ? Granularity.TIME_ONLY
                                    : hasDateEntity && !hasDateTimeEntity ? Granularity.DATE_ONLY : Granularity.DATE_TIME;
                            // A failure on one span is logged and the remaining spans are still
                            // classified.
                            try {
                                TextClassification.Request classificationRequest = DeferredAwaiter.withReferenceTime(
                                        new TextClassification.Request.Builder(text, link.getStart(), link.getEnd()),
                                        referenceTime).build();
                                TextClassification classification = classifier.classifyText(classificationRequest);
                                collectClassificationMatches(classification, span, granularity, "TC_SPAN", rawEntities);
                            } catch (Exception e) {
                                ((Logger3) ((Logger3) logger.getWarning()).withCause(e))
                                        .logWithInts("Failed to classifyText for span [%d, %d]", link.getStart(), link.getEnd());
                            }
                        }
                    }
                }
                // Neighbouring spans close to each other are classified together
                if (dateLinks.size() >= 2) {
                    // Only neighbouring pairs are combined, at most (0,1), (1,2) and (2,3). The
                    // two spans must not overlap and the gap between them must be 15 characters or
                    // less. A span ending at 10 and one starting at 14 have a gap of 4, so
                    // text[start of first, end of second] is classified as one DATE_TIME span.
                    int pairCount = Math.min(dateLinks.size() - 1, 3);
                    int index = 0;
                    while (index < pairCount) {
                        TextLinks.TextLink first = dateLinks.get(index);
                        index++;
                        TextLinks.TextLink second = dateLinks.get(index);
                        int start = first.getStart();
                        if (start >= 0 && start <= text.length()) {
                            int end = second.getEnd();
                            if (end >= 0 && end <= text.length() && first.getStart() <= second.getEnd()
                                    && second.getStart() >= first.getEnd() && second.getStart() - first.getEnd() <= 15) {
                                String span = text.substring(first.getStart(), second.getEnd());
                                try {
                                    TextClassification.Request classificationRequest = DeferredAwaiter.withReferenceTime(
                                            new TextClassification.Request.Builder(text, first.getStart(), second.getEnd()),
                                            referenceTime).build();
                                    TextClassification classification = this.classifier.classifyText(classificationRequest);
                                    collectClassificationMatches(classification, span, Granularity.DATE_TIME, "TC_COMBINED_SPAN", rawEntities);
                                } catch (Exception e) {
                                    HashUtil.logFailure(logger.getWarning(), "Failed to classifyText for combined span", e);
                                }
                            }
                        }
                    }
                }
                // Every link is scanned here, including OTP and unrequested types, and its
                // granularity comes only from looksLikeTime.
                for (TextLinks.TextLink link : links.getLinks()) {
                    int start = link.getStart();
                    if (start >= 0 && start <= text.length()) {
                        int end = link.getEnd();
                        if (end >= 0 && end <= text.length() && link.getStart() < link.getEnd()) {
                            String span = text.substring(link.getStart(), link.getEnd());
                            int granularity = looksLikeTime(span) ? Granularity.TIME_ONLY : Granularity.DATE_TIME;
                            Bundle linkExtras = link.getExtras();
                            collectBundleMatches(linkExtras, span, granularity, "LINK_EXTRAS", rawEntities);
                        }
                    }
                }
                Bundle rootExtras = links.getExtras();
                // Root extras are credited to the whole text as DATE_TIME.
                collectBundleMatches(rootExtras, text, Granularity.DATE_TIME, "ROOT_EXTRAS", rawEntities);
                // Run again after fallback parsing, the merge also re-pairs entities paired here.
                // The repeats share a timestamp and collapse in the final de-duplication.
                mergeDateAndTimeMatches(rawEntities, referenceTime);

                // Fall back to local parsing when no date-time entity was found
                boolean hasDateTimeEntity = false;
                for (Object item : rawEntities) {
                    if (((ParsedEntity) item).granularity == Granularity.DATE_TIME) {
                        hasDateTimeEntity = true;
                        break;
                    }
                }
                // Local parsing runs only when neither the classifier nor the merge produced a
                // DATE_TIME entity, and only if some span text was captured. With d date strings
                // and t date-time strings this makes 2*d*t + t + d parse calls; for d = 2 and t =
                // 3 that is 12 + 3 + 2 = 17.
                if (!hasDateTimeEntity && (!dateStrings.isEmpty() || !dateTimeStrings.isEmpty())) {
                    for (String dateString : dateStrings) {
                        for (String dateTimeString : dateTimeStrings) {
                            ParsedEntity crossed = parseDateMatch(dateString + " " + dateTimeString, referenceTime, "FALLBACK_CROSS");
                            if (crossed != null) {
                                rawEntities.add(crossed);
                            }
                            ParsedEntity reversed = parseDateMatch(dateTimeString + " " + dateString, referenceTime, "FALLBACK_CROSS");
                            if (reversed != null) {
                                rawEntities.add(reversed);
                            }
                        }
                    }
                    for (String dateTimeString : dateTimeStrings) {
                        ParsedEntity parsed = parseDateMatch(dateTimeString, referenceTime, "FALLBACK_DATETIME");
                        if (parsed != null) {
                            rawEntities.add(parsed);
                        }
                    }
                    for (String dateString : dateStrings) {
                        ParsedEntity parsed = parseDateMatch(dateString, referenceTime, "FALLBACK_DATE");
                        if (parsed != null) {
                            rawEntities.add(parsed);
                        }
                    }
                    mergeDateAndTimeMatches(rawEntities, referenceTime);
                }

                // Prefer date-time entities, then date-only, then time-only; one entity per timestamp
                List resolved;
                // With no raw entities, resolved is empty and no epoch values are added.
                if (rawEntities.isEmpty()) {
                    resolved = EmptyList.INSTANCE;
                } else {
                    ArrayList dateTimeEntities = new ArrayList<>();
                    for (Object item : rawEntities) {
                        if (((ParsedEntity) item).granularity == Granularity.DATE_TIME) {
                            dateTimeEntities.add(item);
                        }
                    }
                    ArrayList dateOnlyEntities = new ArrayList<>();
                    for (Object item : rawEntities) {
                        if (((ParsedEntity) item).granularity == Granularity.DATE_ONLY) {
                            dateOnlyEntities.add(item);
                        }
                    }
                    ArrayList timeOnlyEntities = new ArrayList<>();
                    for (Object item : rawEntities) {
                        if (((ParsedEntity) item).granularity == Granularity.TIME_ONLY) {
                            timeOnlyEntities.add(item);
                        }
                    }
                    // Only one granularity survives. Any DATE_TIME entity hides all date-only and
                    // time-only ones, and date-only hides time-only. Within the chosen group the
                    // first entity for each timestamp is kept, so classifier results win over
                    // fallback results with the same value.
                    if (!dateTimeEntities.isEmpty()) {
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object item : dateTimeEntities) {
                            if (seen.add(((ParsedEntity) item).epochMs)) {
                                distinct.add(item);
                            }
                        }
                        resolved = distinct;
                    } else if (dateOnlyEntities.isEmpty()) {
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object item : timeOnlyEntities) {
                            if (seen.add(((ParsedEntity) item).epochMs)) {
                                distinct.add(item);
                            }
                        }
                        resolved = distinct;
                    } else {
                        HashSet seen = new HashSet<>();
                        ArrayList distinct = new ArrayList<>();
                        for (Object item : dateOnlyEntities) {
                            if (seen.add(((ParsedEntity) item).epochMs)) {
                                distinct.add(item);
                            }
                        }
                        resolved = distinct;
                    }
                }
                ZoneId zone = referenceTime.getZone();
                ((Logger3) logger.getInfo())
                        .logWithArgs("TextAnalyzer resolved %d entities from %d raw for textLength=%d: raw=[%s], resolved=[%s]",
                        resolved.size(), rawEntities.size(), text.length(),
                        CollectionsKt.joinToString(rawEntities, ", ", "", "", -1, "...", new EntityFormatter(zone, 4)),
                        CollectionsKt.joinToString(resolved, ", ", "", "", -1, "...", new EntityFormatter(zone, 5)));
                Collection epochValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolved, 10));
                for (Object item : resolved) {
                    epochValues.add(((ParsedEntity) item).epochMs);
                }
                // The epoch list stays empty unless a date or date-time kind was requested.
                dateTimeEpochMs.addAll(epochValues);
            }
            ((Logger3) logger.getInfo())
                    .logWithArgs("TextAnalyzer finished: textLength=%d, refTime=%s, dateStrings=%s, dateTimeStrings=%s, dateTimeEpochMs=%s",
                    text.length(), referenceTime, dateStrings, dateTimeStrings, dateTimeEpochMs);
            // The string lists hold every captured span, not only the five classified ones.
            result = new TextAnalyzerResult(hasOtp, hasDate, hasDateTime, dateStrings, dateTimeStrings,
                    CollectionsKt.toList(dateTimeEpochMs));
        } else {
            result = new TextAnalyzerResult(null);
        }
        return result;
    }
}
