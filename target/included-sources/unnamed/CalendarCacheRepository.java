package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Update and load are continuation-passing, while startRefresh and stopRefresh are plain calls.
 */
public interface CalendarCacheRepository {
    Object updateCalendarCache(NotificationInfo2 info, Continuation continuation);

    void startRefresh();

    void stopRefresh();

    Object loadCalendarCache(Continuation continuation);
}
