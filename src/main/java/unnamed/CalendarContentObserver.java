/*
 * Content observer that answers each change notice by cancelling the previous job and launching a
 * new coroutine in the owner's scope, so only the latest change's job is left running.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

final class CalendarContentObserver extends ContentObserver {
    final CalendarCacheObserverImpl owner;
    private Job refreshJob;

    public CalendarContentObserver(CalendarCacheObserverImpl owner) {
        // With a null Handler, onChange runs on the thread that delivers the change instead of
        // being posted to a looper.
        super(null);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        ((LogStatement) CalendarCacheObserverImpl.LOGGER.d()).n("CalendarContentObserver onChange");
        // Cancel any pending refresh before launching a new one.
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the job
        // at once. The job is kept so that the next change can cancel it.
        this.refreshJob = BuildersKt.launch(owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MergedSuspendLambda(owner, null, 17));
    }
}
