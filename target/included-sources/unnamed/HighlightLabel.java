package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.enums.EnumEntriesKt;

/**
 * Several labels share one PriorityCategory. For example, CATEGORY_B, SECURITY_AND_FINANCE_ALERT
 * and SECURITY_AND_FINANCE_CRITICAL all map to SECURITY_FRAUD, while SECURITY_AND_FINANCE_ROUTINE
 * maps to ROUTINE_FINANCE_SMART_HOME_HEALTH.
 */
public enum HighlightLabel {
    CATEGORY_A("Category A", PriorityCategory.PUBLIC_PERSONAL_EMERGENCIES),
    CATEGORY_B("Category B", PriorityCategory.SECURITY_FRAUD),
    CATEGORY_C("Category C", PriorityCategory.CRITICAL_MEDICAL),
    CATEGORY_D("Category D", PriorityCategory.SMART_HOME_SECURITY),
    CATEGORY_E("Category E", PriorityCategory.URGENT_APPOINTMENTS_TRAVEL_DELIVERIES),
    CATEGORY_F("Category F", PriorityCategory.ROUTINE_LOGISTICS_BOOKINGS),
    CATEGORY_G("Category G", PriorityCategory.ROUTINE_FINANCE_SMART_HOME_HEALTH),
    DELIVERY_CRITICAL(
            "DELIVERY_CRITICAL",
            PriorityCategory.URGENT_APPOINTMENTS_TRAVEL_DELIVERIES
    ),
    DELIVERY_ROUTINE("DELIVERY_ROUTINE", PriorityCategory.ROUTINE_LOGISTICS_BOOKINGS),
    HOME_CRITICAL("HOME_CRITICAL", PriorityCategory.SMART_HOME_SECURITY),
    HOME_ROUTINE("HOME_ROUTINE", PriorityCategory.ROUTINE_FINANCE_SMART_HOME_HEALTH),
    MEDICAL_CRITICAL("MEDICAL_CRITICAL", PriorityCategory.CRITICAL_MEDICAL),
    MEDICAL_ROUTINE("MEDICAL_ROUTINE", PriorityCategory.ROUTINE_FINANCE_SMART_HOME_HEALTH),
    OTHER("Other", PriorityCategory.OTHER),
    PERSONAL_EMERGENCY("PERSONAL_EMERGENCY", PriorityCategory.PUBLIC_PERSONAL_EMERGENCIES),
    PUBLIC_SAFETY("PUBLIC_SAFETY", PriorityCategory.PUBLIC_PERSONAL_EMERGENCIES),
    SCHEDULE_CRITICAL(
            "SCHEDULE_CRITICAL",
            PriorityCategory.URGENT_APPOINTMENTS_TRAVEL_DELIVERIES
    ),
    SCHEDULE_ROUTINE("SCHEDULE_ROUTINE", PriorityCategory.ROUTINE_LOGISTICS_BOOKINGS),
    SECURITY_AND_FINANCE_ALERT("SECURITY_AND_FINANCE_ALERT", PriorityCategory.SECURITY_FRAUD),
    SECURITY_AND_FINANCE_CRITICAL(
            "SECURITY_AND_FINANCE_CRITICAL",
            PriorityCategory.SECURITY_FRAUD
    ),
    SECURITY_AND_FINANCE_ROUTINE(
            "SECURITY_AND_FINANCE_ROUTINE",
            PriorityCategory.ROUTINE_FINANCE_SMART_HOME_HEALTH
    ),
    UNKNOWN("UNKNOWN", PriorityCategory.UNKNOWN);

    public static final CategoryIdMapper Companion;
    public static final Map labelMap;
    private final String label;
    public final PriorityCategory category;

    static {
        EnumEntriesKt.enumEntries(values());
        Companion = new CategoryIdMapper(null);
        HighlightLabel[] values = HighlightLabel.values();
        int length = values.length;
        // Sized from the entry count but never below 16. The LinkedHashMap keeps declaration
        // order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(
                RangesKt.coerceAtLeast(MapsKt.mapCapacity(length), 16)
        );
        // Index every label by its lower-case text
        for (int i = 0; i < length; i++) {
            HighlightLabel highlightLabel = values[i];
            String str = highlightLabel.label;
            // Locale.ROOT keeps lower-casing identical on every device locale, so "Category A"
            // always becomes "category a". Callers must lower-case the same way before lookup.
            String toLowerCase = str.toLowerCase(Locale.ROOT);
            toLowerCase.getClass();
            // put overwrites on an equal key, so a later entry would hide an earlier one. Every
            // label must stay distinct after lower-casing.
            linkedHashMap.put(toLowerCase, highlightLabel);
        }

        labelMap = linkedHashMap;
    }

    HighlightLabel(String str, PriorityCategory highlightCategory) {
        this.label = str;
        this.category = highlightCategory;
    }
}
