package unnamed;

import kotlin.NoWhenBranchMatchedException;

import android.app.NotificationChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.common.collect.ImmutableList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Turns textual filter rules into ApplicationFilterData and checks notification channel ids
 * against the parsed patterns.
 */
public final class AppFilterRules {
    private static final Logger5 logger = AnalyzerConstants.LOGGER;
    private static final Pattern bracePattern = Pattern.compile("\\{.*?\\}");

    public AppFilterRules() {}

    /**
     * Returns true at the first pattern that matches the channel id, and false for an empty
     * pattern list. The cases follow MatchMode ordinals (0 prefix, 1 suffix, 2 exact, 3 contains),
     * so reordering the enum constants changes which test runs.
     */
    public static final boolean matchesAnyFilter(NotificationChannel notificationChannel, ApplicationFilterData applicationFilterData) {
        boolean matches;
        ImmutableList<Pair<String, MatchMode>> immutableListA = applicationFilterData.channelIds;
        if (immutableListA.isEmpty()) {
            return false;
        }
        for (Pair<String, MatchMode> pair2 : immutableListA) {
            switch (pair2.getSecond().ordinal()) {
                case 0:
                    String id = notificationChannel.getId();
                    matches = StringsKt.startsWith(id, pair2.getFirst(), false);
                    break;
                case 1:
                    String id2 = notificationChannel.getId();
                    matches = StringsKt.endsWith(id2, pair2.getFirst(), false);
                    break;
                case 2:
                    matches = Intrinsics.areEqual(pair2.getFirst(), notificationChannel.getId());
                    break;
                case 3:
                    String id3 = notificationChannel.getId();
                    matches = StringsKt.contains(id3, pair2.getFirst(), false);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each entry looks like "packageName=p && channelIds={...} && ...". An entry is kept only if
     * it has packageName, at least one braced channel pattern, and the category key its model type
     * needs. Ordinal 1 needs verifiedCategory and ordinal 0 needs targetCategory. Rejected entries
     * are logged and dropped, and the rest are returned as a set.
     */
    public static final Set<ApplicationFilterData> parseFilters(ModelType modelType, List<String> list) {
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            ApplicationFilterData applicationFilterData = null;
            // An empty entry never builds data, so it is logged as a failure.
            if (str.length() != 0) {
                List<String> databases = StringsKt.split(str, new String[]{"&&"}, false, 0);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(databases, 10));
                Iterator it = databases.iterator();
                while (it.hasNext()) {
                    arrayList2.add(StringsKt.trim((String) it.next()).toString());
                }
                Map mutableMap = new LinkedHashMap();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    String segment = (String) it2.next();
                    if (!StringsKt.isBlank(segment)) {
                        // The split limit of 2 keeps any further '=' in the value, so "a=b=c"
                        // gives key "a" and value "b=c".
                        List<String> parts = StringsKt.split(segment, new String[]{"="}, false, 2);
                        if (parts.size() == 2) {
                            String key = StringsKt.trim(parts.get(0)).toString();
                            String value = StringsKt.trim(parts.get(1)).toString();
                            if (key.length() > 0 && value.length() > 0) {
                                // If a key appears twice, the later segment overwrites the earlier
                                // one.
                                mutableMap.put(key, value);
                            } else {
                                ((Logger3) logger.atWarning()).log("Malformed key-value pair in rule segment: %s", segment);
                            }
                        } else {
                            ((Logger3) logger.atWarning()).log("Malformed key-value pair in rule segment: %s", segment);
                        }
                    }
                }
                String packageName = (String) mutableMap.get("packageName");
                if (packageName != null) {
                    String s = (String) mutableMap.get("channelIds");
                    ImmutableList channelIds = null;
                    // Example: "{promo_,PREFIX}{alerts}" gives ("promo_", PREFIX) and ("alerts",
                    // EXACT). Text outside braces is ignored, and the non-greedy pattern matches
                    // each group separately.
                    if (s != null && !StringsKt.isBlank(s)) {
                        ArrayList patterns = new ArrayList();
                        Matcher matcher = bracePattern.matcher(s);
                        while (matcher.find()) {
                            CharSequence group = matcher.group();
                            // Strip the leading '{' characters
                            CharSequence charSequenceTrimStart = group;
                            int i = 0;
                            while (true) {
                                if (i < charSequenceTrimStart.length()) {
                                    if (charSequenceTrimStart.charAt(i) != '{') {
                                        charSequenceTrimStart = charSequenceTrimStart.subSequence(i, charSequenceTrimStart.length());
                                        break;
                                    }
                                    i++;
                                } else {
                                    charSequenceTrimStart = "";
                                    break;
                                }
                            }
                            // Strip the trailing '}' characters
                            String string = charSequenceTrimStart.toString();
                            // Keeps everything up to the last character that is not '}'. A group
                            // made only of braces ends up empty. For example, "{abc}" becomes
                            // "abc}" and then "abc".
                            CharSequence trimmed = "";
                            int length = string.length() - 1;
                            if (length >= 0) {
                                while (true) {
                                    int i2 = length - 1;
                                    if (string.charAt(length) != '}') {
                                        length++;
                                        trimmed = string.subSequence(0, length);
                                        break;
                                    } else if (i2 < 0) {
                                        break;
                                    } else {
                                        length = i2;
                                    }
                                }
                            }
                            // Limit 2 means only the first comma separates id from mode, so
                            // "{a,b,PREFIX}" yields id "a" with mode text "b,PREFIX", which falls
                            // back to EXACT.
                            List<String> list2 = StringsKt.split(trimmed.toString(), new String[]{","}, false, 2);
                            String string2 = StringsKt.trim((String) CollectionsKt.first(list2)).toString();
                            String string3 = StringsKt.trim((String) CollectionsKt.last(list2)).toString();
                            MatchMode matchMode;
                            // Mode names are matched case-sensitively. A missing or unknown mode
                            // becomes EXACT, and with no comma the id text itself is tested as the
                            // mode.
                            switch (string3) {
                                case "PREFIX":
                                    matchMode = MatchMode.PREFIX;
                                    break;
                                case "SUFFIX":
                                    matchMode = MatchMode.SUFFIX;
                                    break;
                                case "CONTAIN":
                                    matchMode = MatchMode.CONTAIN;
                                    break;
                                default:
                                    matchMode = MatchMode.EXACT;
                                    break;
                            }
                            patterns.add(new Pair(string2, matchMode));
                        }
                        // If no braced group was found, channelIds stays null and the whole entry
                        // is rejected.
                        if (!patterns.isEmpty()) {
                            channelIds = SetFactory.copyOfCollection(patterns);
                        }
                    }
                    if (channelIds != null) {
                        switch (modelType.ordinal()) {
                            case 1:
                                // categories is optional and defaults to an empty list. When
                                // present, it is comma-separated and each item is trimmed.
                                ImmutableList categories = ImmutableList.of();
                                String s2 = (String) mutableMap.get("categories");
                                if (s2 != null) {
                                    List<String> categories2 = StringsKt.split(s2, new String[]{","}, false, 0);
                                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories2, 10));
                                    Iterator it3 = categories2.iterator();
                                    while (it3.hasNext()) {
                                        arrayList3.add(StringsKt.trim((String) it3.next()).toString());
                                    }
                                    categories = SetFactory.copyOfCollection(arrayList3);
                                }
                                String s3 = (String) mutableMap.get("verifiedCategory");
                                if (s3 != null) {
                                    applicationFilterData = new ApplicationFilterData(packageName, channelIds, categories, s3);
                                    break;
                                } else {
                                    applicationFilterData = null;
                                    break;
                                }
                            case 0:
                                String s4 = (String) mutableMap.get("targetCategory");
                                if (s4 != null) {
                                    // Ordinal 0 stores no categories at all (null), not an empty
                                    // list.
                                    applicationFilterData = new ApplicationFilterData(packageName, channelIds, null, s4);
                                    break;
                                } else {
                                    applicationFilterData = null;
                                    break;
                                }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        applicationFilterData = null;
                    }
                }
            }
            if (applicationFilterData != null) {
                ((Logger3) logger.atInfo()).log("Parsed application filter data: %s, type: %s", applicationFilterData, modelType);
                arrayList.add(applicationFilterData);
            } else {
                ((Logger3) logger.atWarning()).log("Failed to parse application filter data: %s, type: %s", str, modelType);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }

    public AppFilterRules(int i) {}
}
