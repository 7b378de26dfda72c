package unnamed;

import android.database.ContentObserver;
import android.net.Uri;

final class CalendarContentObserver extends ContentObserver {
    final CalendarCacheObserverImpl owner;
    private fcn refreshJob;

    public CalendarContentObserver(CalendarCacheObserverImpl owner) {
        // A null Handler makes onChange run on whichever thread delivers the notification.
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        ((dii) CalendarCacheObserverImpl.LOGGER.d()).n("CalendarContentObserver onChange");
        // Cancel any pending refresh before launching a new one.
        fcn job = refreshJob;
        if (job != null) {
            job.t(null);
        }
        // Saved so that the next change can cancel this job.
        this.refreshJob = eka.q(owner.scope, null, 0, new MergedSuspendLambda(owner, null, 17), 3);
    }
}
