package unnamed;

import android.app.AppOpsManager;
import android.os.Process;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for changes of the read-calendar or read-contacts app op and lets the owner start or
 * stop observing accordingly.
 */
public final class AppOpChangeListener implements AppOpsManager.OnOpChangedListener {
    /**
     * 0 selects the contacts path with a ContactDetector owner; any other value selects the
     * calendar path with a CalendarCacheObserverImpl owner.
     */
    private final int caseId;
    final Object owner;

    public AppOpChangeListener(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override public final void onOpChanged(String op, String packageName) {
        if (this.caseId != 0) {
            if (Intrinsics.areEqual(op, "android:read_calendar")) {
                CalendarCacheObserverImpl calendarCacheObserverImpl = (CalendarCacheObserverImpl) this.owner;
                // Only changes for this app's own package are acted on.
                if (Intrinsics.areEqual(packageName, calendarCacheObserverImpl.context.getPackageName())) {
                    int mode = calendarCacheObserverImpl.appOpsManager.checkOpNoThrow(op, Process.myUid(), packageName);
                    // Mode 0 is allowed and 1 is ignored; any other mode returns without change.
                    if (mode != 0) {
                        if (mode != 1) {
                            return;
                        }
                        // compareAndSet makes each transition unregister or register once, even if
                        // the callback repeats with the same mode.
                        if (calendarCacheObserverImpl.observing.compareAndSet(true, false)) {
                            calendarCacheObserverImpl.unregisterContentObserver2();
                            return;
                        }
                        return;
                    }
                    if (calendarCacheObserverImpl.observing.compareAndSet(false, true)) {
                        calendarCacheObserverImpl.registerContentObserver2();
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // The contacts path reacts only to one fixed package name, not the app's own.
        if (Intrinsics.areEqual(op, "android:read_contacts") && Intrinsics.areEqual(packageName, "com.google.android.nas")) {
            int uid = Process.myUid();
            ContactDetector contactDetector = (ContactDetector) this.owner;
            int mode = contactDetector.appOpsManager.checkOpNoThrow(op, uid, packageName);
            if (mode != 0) {
                if (mode != 1) {
                    return;
                }
                if (contactDetector.hasContactsPermission.compareAndSet(true, false)) {
                    contactDetector.unregisterContactObserver();
                    return;
                }
                return;
            }
            if (contactDetector.hasContactsPermission.compareAndSet(false, true)) {
                contactDetector.registerContactObserver();
            }
        }
    }
}
