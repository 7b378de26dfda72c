package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * HighlightLabel maps each label onto one of these, and several labels share one category.
 */
public enum PriorityCategory {
    UNKNOWN,
    PUBLIC_PERSONAL_EMERGENCIES,
    SECURITY_FRAUD,
    CRITICAL_MEDICAL,
    SMART_HOME_SECURITY,
    URGENT_APPOINTMENTS_TRAVEL_DELIVERIES,
    ROUTINE_LOGISTICS_BOOKINGS,
    ROUTINE_FINANCE_SMART_HOME_HEALTH,
    OTHER,
    VIP_CONTACT,
    PRIORITY_CONVERSATION,
    CALL,
    IMMINENT_CALENDAR_EVENT;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
