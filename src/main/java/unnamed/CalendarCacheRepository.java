package unnamed;

/**
 * Update and load are continuation-passing, while startRefresh and stopRefresh are plain calls.
 */
public interface CalendarCacheRepository {
    Object updateCalendarCache(NotificationInfo2 info, evp continuation);

    void startRefresh();

    void stopRefresh();

    Object loadCalendarCache(evp continuation);
}
