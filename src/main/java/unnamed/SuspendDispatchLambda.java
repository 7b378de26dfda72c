/*
 * Runs one of twenty small coroutine bodies, chosen by caseId, each working on the two captured
 * values held in target and argument. A caller builds an instance with the constructor overload
 * that matches its two values. invoke() then calls create() to copy those values into a fresh
 * instance bound to the caller's continuation, and runs invokeSuspend() with Unit. invokeSuspend()
 * is a label-driven state machine: label starts at 0 and is raised before each suspending call. On
 * resumption the incoming result is checked with throwOnFailure and the body continues past the
 * call. The bodies update notification stores, send channel requests, collect flows, send a
 * delayed network-constraint status, and check model or file-group downloads, rescheduling work
 * when needed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;
import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state of the current body. It is 0 on first entry and is set to 1 (or 2 in cases 13,
     * 15 and 17) just before a suspending call, so the next invokeSuspend continues after that
     * call.
     */
    int label;
    // Selects which of the merged lambda bodies this instance runs.
    private final int caseId;
    /**
     * First captured value. Which object lands here depends on the constructor, because several
     * overloads store their first parameter in argument and their second here. create() must read
     * the fields back in the same pairing.
     */
    final Object target;
    /**
     * Second captured value, or the first constructor parameter for the overloads that swap the
     * order (cases 9, 10, 12, 14, 15, 17 and 18). Each case body recovers its type with a cast.
     */
    final Object argument;

    /**
     * Used by case 16: target holds the work scheduler, and argument holds the summarizer that is
     * handed to the state handler.
     */
    public SuspendDispatchLambda (WorkManager workScheduler, NotificationSummarizer summarizer, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = workScheduler;
	argument = summarizer;
    }

    /**
     * Used by case 3, whose body notifies the object held in argument once the delay has passed.
     */
    public SuspendDispatchLambda (NetworkConstraintTracker tracker, ConstraintCallback callback, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = tracker;
	argument = callback;
    }

    /**
     * Used by case 4, with the processor in target and the package name in argument.
     */
    public SuspendDispatchLambda (BestiesNotificationProcessor processor, String packageName, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = processor;
	argument = packageName;
    }

    /**
     * Reached from create() for case 5 with a null byte array. The fields are filled exactly as in
     * the four-parameter processor overload.
     */
    public SuspendDispatchLambda (BestiesNotificationProcessor processor, String packageName, Continuation continuation, int id, byte[] unused) {
	super (2, continuation);
	caseId = id;
	target = processor;
	argument = packageName;
    }

    /**
     * Reached from create() for case 6 with a null char array. The fields are filled as for case
     * 4.
     */
    public SuspendDispatchLambda (BestiesNotificationProcessor processor, String packageName, Continuation continuation, int id, char[] unused) {
	super (2, continuation);
	caseId = id;
	target = processor;
	argument = packageName;
    }

    /**
     * Used by case 7: the provider is in target and the string passed to download is in argument.
     */
    public SuspendDispatchLambda (HighlightInferenceProviderImpl provider, String value, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = provider;
	argument = value;
    }

    /**
     * Swapped order: the adjudicator goes to argument and the ranked entry to target, which is how
     * case 9 reads them.
     */
    public SuspendDispatchLambda (NotificationAdjudicator adjudicator, RankedEntry entry, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = adjudicator;
	target = entry;
    }

    /**
     * Used by case 11, which saves the notification held in argument through the adjudicator's
     * store.
     */
    public SuspendDispatchLambda (NotificationAdjudicator adjudicator, AdvancedOrganizerNotification notification, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = adjudicator;
	argument = notification;
    }

    /**
     * Used by case 8, where argument holds the key of the notification to mark as expired.
     */
    public SuspendDispatchLambda (NotificationAdjudicator adjudicator, String key, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = adjudicator;
	argument = key;
    }

    /**
     * Used by case 13, where argument holds the package whose entries are removed.
     */
    public SuspendDispatchLambda (NotificationClassifier4 classifier, String key, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = classifier;
	argument = key;
    }

    /**
     * Swapped order for case 12: the worker goes to argument and the context to target.
     */
    public SuspendDispatchLambda (HighlightModelDownloadWorker worker, Context context, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = worker;
	target = context;
    }

    /**
     * Swapped order for case 17: the worker goes to argument and the context to target.
     */
    public SuspendDispatchLambda (SummariesModelDownloadWorker worker, Context context, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = worker;
	target = context;
    }

    public SuspendDispatchLambda (FileGroupDownloadingWorker worker, DownloadDependencies dependencies, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = worker;
	target = dependencies;
    }

    /**
     * Used by case 2: the function goes to argument and the scope to target, and the body calls
     * the function with that scope.
     */
    public SuspendDispatchLambda (Function2 function, CoroutineScope provider, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = function;
	target = provider;
    }

    /**
     * Swapped order for case 10: the flow is collected from argument, and the adjudicator in
     * target feeds the handler.
     */
    public SuspendDispatchLambda (Flow flow, NotificationAdjudicator adjudicator, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = flow;
	target = adjudicator;
    }

    /**
     * Used by the default body (id 19), which collects the flow in target into the collector in
     * argument.
     */
    public SuspendDispatchLambda (Flow flow, ScheduleCallback callback, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = flow;
	argument = callback;
    }

    /**
     * Swapped order for case 14: the notification id goes to argument and the classifier to
     * target.
     */
    public SuspendDispatchLambda (String key, NotificationClassifier4 classifier, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = key;
	target = classifier;
    }

    /**
     * Swapped order for case 15: the group name goes to argument and the scheduler to target.
     */
    public SuspendDispatchLambda (String groupName, SummariesDownloadScheduler scheduler, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	argument = groupName;
	target = scheduler;
    }

    /**
     * Used by case 1, whose body reads only the model source in target.
     */
    public SuspendDispatchLambda (ModelSource modelSource, MessageStore messageStore, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = modelSource;
	argument = messageStore;
    }

    /**
     * Used by case 0: the source is awaited, and the releasable is released afterwards.
     */
    public SuspendDispatchLambda (SuspendSource source, Releasable releasable, Continuation continuation, int id) {
	super (2, continuation);
	caseId = id;
	target = source;
	argument = releasable;
    }

    @Override
    public final Object invoke (Object cs, Object c) {
	// The scope is cast here, but create() does not use it. Each call gets a fresh instance with
	// label 0, so two invocations never share resume state.
	return ((SuspendDispatchLambda) create ((CoroutineScope) cs, (Continuation) c)).invokeSuspend (Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend (Object r) {
	// A body returns COROUTINE_SUSPENDED when a call suspends. The coroutine machinery later calls
	// this method again with the call's result (or a failure) in r, and label tells the body where
	// to continue.
	try {
	    switch (caseId) {
		case 0: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    if (this.label == 0) {
			ResultKt.throwOnFailure (r);
		    }
		    try {
			// On resume with label 1, r already holds the source's result, so the call is skipped
			// and only the failure check runs.
			if (this.label != 0) {
			    ResultKt.throwOnFailure (r);
			} else {
			    this.label = 1;
			    r = ((SuspendSource) this.target).invokeSuspend (this);
			    if (r == suspended) {
				return suspended;
			    }
			}
			Set set = (Set) r;
		    } catch (Throwable e) {
			// Release also when the source fails.
			((Releasable) this.argument).release ();
			throw e;
		    }
		    ((Releasable) this.argument).release ();
		    return Unit.INSTANCE;
		}
		case 1: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			// The flow is built from the model source alone. first() suspends until the flow emits
			// once, cancels the rest of it, and throws NoSuchElementException if the flow
			// completes empty. The emitted value is the body's result.
			ResultFlow resultFlow = new ResultFlow ((ModelSource) this.target, (Continuation) null, 2);
			this.label = 1;
			r = FlowKt.first(resultFlow, this);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    return r;
		}
		case 2: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			this.label = 1;
			// Runs the stored two-argument suspend function with the captured scope as its first
			// argument and this lambda as its continuation. Its result, or its later resumed
			// value, is returned unchanged.
			r = ((Function2) this.argument).invoke (this.target, this);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    return r;
		}
		case 3: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			this.label = 1;
			// Waits one second. If the coroutine is cancelled during the wait, delay throws
			// CancellationException and no status is sent.
			if (DelayKt.delay (1000L, this) == suspended) {
			    return suspended;
			}
		    }
		    androidx.work.Logger.get ().debug (NetworkConstraints.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms");
		    ((ConstraintController) this.argument).notify (new ConstraintStatus (7));
		    return Unit.INSTANCE;
		}
		case 4: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			String string = (String) this.argument;
			BestiesNotificationProcessor bestiesNotificationProcessor = (BestiesNotificationProcessor) this.target;
			ClearPackageDataTask clearPackageDataTask = new ClearPackageDataTask (string);
			this.label = 1;
			// Channel.send suspends while the channel cannot accept the task, so this body
			// finishes only after the clear request has been handed to the processor's channel.
			if (((kotlinx.coroutines.channels.Channel) bestiesNotificationProcessor.getNotificationEvents ()).send (clearPackageDataTask, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 5: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			String string = (String) this.argument;
			BestiesNotificationProcessor bestiesNotificationProcessor = (BestiesNotificationProcessor) this.target;
			ClearPackageDataTask clearPackageDataTask = new ClearPackageDataTask (string);
			this.label = 1;
			// Same request as case 4; only the constructor overload and the id differ.
			if (((kotlinx.coroutines.channels.Channel) bestiesNotificationProcessor.getNotificationEvents ()).send (clearPackageDataTask, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 6: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			BestiesNotificationProcessor bestiesNotificationProcessor = (BestiesNotificationProcessor) this.target;
			String string = (String) this.argument;
			Flow queue = bestiesNotificationProcessor.channelRepository.getQueue (string);
			QueueCollector queueCollector = new QueueCollector (string, bestiesNotificationProcessor, 0);
			this.label = 1;
			// collect suspends for as long as the per-package queue keeps emitting. Each element
			// goes to the collector built from the package name and the processor, and the body
			// returns only when the flow completes.
			if (queue.collect (queueCollector, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 7: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    Object value;
		    if (n != 0) {
			value = r;
		    } else {
			this.label = 1;
			// download may return a value that is itself a failure result. The second check below
			// rethrows it, so callers get either the success value or an exception.
			value = ((HighlightInferenceProviderImpl) this.target).getFeatureStatus ().download ((String) this.argument, this);
			if (value == suspended) {
			    return suspended;
			}
		    }
		    ResultKt.throwOnFailure (value);
		    return value;
		}
		case 8: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			NotificationAdjudicator notificationAdjudicator = (NotificationAdjudicator) this.target;
			Object key = this.argument;
			BotRepository store = notificationAdjudicator.bundleCallback;
			AdvancedOrganizerNotification advancedOrganizerNotification = store.get ((String) key);
			// A missing key is not an error: a warning is logged and the body returns without
			// suspending.
			if (advancedOrganizerNotification != null) {
			    // The flag is set on the fetched object before that same object is passed to save.
			    advancedOrganizerNotification.isExpired = true;
			    this.label = 1;
			    if (store.save (advancedOrganizerNotification) == suspended) {
				return suspended;
			    }
			} else {
			    NotificationAdjudicator.LOG.atWarning ().log ("No pending notification found with key: %s to mark as expired", key);
			}
		    }
		    return Unit.INSTANCE;
		}
		case 9: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			NotificationAdjudicator notificationAdjudicator = (NotificationAdjudicator) this.argument;
			String string = ((RankedEntry) this.target).key;
			// Fails with NullPointerException here if the entry's key is null, before anything is
			// deleted.
			string.getClass ();
			this.label = 1;
			r = notificationAdjudicator.bundleCallback.delete (string);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    // The delete result is treated as the removed notification. A null result means
		    // nothing matched and skips the log.
		    if ((AdvancedOrganizerNotification) r != null) {
			NotificationAdjudicator.LOG.atInfo ().log ("Removed notification from store on removal: %s", ((RankedEntry) this.target).key);
		    }
		    return Unit.INSTANCE;
		}
		case 10: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			// The handler wraps the adjudicator held in target, and collection runs until the flow
			// held in argument completes.
			StateUpdateHandler capturedCollector = new StateUpdateHandler (this.target, 2);
			this.label = 1;
			if (((Flow) this.argument).collect (capturedCollector, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 11: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			NotificationAdjudicator notificationAdjudicator = (NotificationAdjudicator) this.target;
			AdvancedOrganizerNotification advancedOrganizerNotification = (AdvancedOrganizerNotification) this.argument;
			this.label = 1;
			if (notificationAdjudicator.bundleCallback.save (advancedOrganizerNotification) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 12: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			this.label = 1;
			// Refreshes the highlight model status with true as the flag and resumes here with the
			// resulting availability.
			r = ((HighlightModelDownloadWorker) this.argument).repository.refresh (true, this);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    ModelAvailability modelAvailability = (ModelAvailability) r;
		    HighlightModelDownloadWorker.logger.atDebug ().log ("Highlight worker fetched feature status is %s.", modelAvailability);
		    ModelAvailability unavailable = ModelAvailability.UNAVAILABLE;
		    // Maps the availability ordinal to a reschedule delay. Ordinals 0 and 4 use
		    // highlightModelDownloadWhenDownloadableMillis, 1 and 2 use
		    // highlightModelDownloadScheduleMillis, 3 returns success without scheduling, and any
		    // other ordinal throws NoWhenBranchMatchedException. For example, ordinal 2 reads the
		    // schedule delay from the config store and schedules a download after that many
		    // milliseconds.
		    int ordinal = modelAvailability.ordinal ();
		    long l;
		    if (ordinal != 0) {
			if (ordinal == 1 || ordinal == 2) {
			    l = ((AdvancedOrganizerConfig) ((HighlightModelDownloadWorker) this.argument).modelStore.get ()).highlightModelDownloadScheduleMillis;
			} else {
			    if (ordinal == 3) {
				return new ListenableWorker.Result.Success();
			    }
			    if (ordinal != 4) {
				throw new NoWhenBranchMatchedException ();
			    }
			    l = ((AdvancedOrganizerConfig) ((HighlightModelDownloadWorker) this.argument).modelStore.get ()).highlightModelDownloadWhenDownloadableMillis;
			}
		    } else {
			l = ((AdvancedOrganizerConfig) ((HighlightModelDownloadWorker) this.argument).modelStore.get ()).highlightModelDownloadWhenDownloadableMillis;
		    }
		    // The worker result is success on every path. A later attempt depends on the download
		    // scheduled here after l milliseconds.
		    HighlightModelDownloadWorker.scheduleModelDownload ((Context) this.target, l);
		    HighlightModelDownloadWorker.logger.atDebug ().log ("Highlight worker schedule model download after %s ms", l);
		    return new ListenableWorker.Result.Success();
		}
		case 13: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    // Two steps run in order. Label 1 resumes into cache invalidation after the package
		    // removal, and label 2 resumes after invalidation and just returns.
		    if (n != 0) {
			if (n != 1) {
			    return Unit.INSTANCE;
			}
		    } else {
			NotificationClassifier4 notificationClassifier4 = (NotificationClassifier4) this.target;
			this.label = 1;
			if (notificationClassifier4.smartStore.removeByPackage ((String) this.argument) == suspended) {
			    return suspended;
			}
		    }
		    // Invalidation starts only once removeByPackage has completed, whether it finished at
		    // once or after a resume.
		    NotificationClassifier4 notificationClassifier4 = (NotificationClassifier4) this.target;
		    this.label = 2;
		    if (notificationClassifier4.cacheManager.invalidate () == suspended) {
			return suspended;
		    }
		    return Unit.INSTANCE;
		}
		case 14: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			NotificationClassifier4.LOGGER.atInfo ().log ("removeNotification: %s", this.argument);
			NotificationClassifier4 notificationClassifier4 = (NotificationClassifier4) this.target;
			this.label = 1;
			// The removal result is not inspected; the body returns Unit once removeById
			// completes.
			r = notificationClassifier4.smartStore.removeById ((String) this.argument);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 15: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    // The labeled block separates two endings. Breaking out means the group was downloaded
		    // and its files were read. Reaching the end of the block means the group is missing or
		    // not yet downloaded, so a download worker is enqueued first.
		    filesRead: {
			if (n != 0) {
			    if (n != 1) {
				break filesRead;
			    }
			} else {
			    String string = (String) this.argument;
			    FileGroupRequestBuilder fileGroupRequestBuilder = FileGroupRequest.builder ();
			    fileGroupRequestBuilder.setGroupName (string);
			    FileGroupRequest fileGroupRequest = fileGroupRequestBuilder.build ();
			    ListenableFuture future = ((SummariesDownloadScheduler) this.target).configStore.fetch (fileGroupRequest);
			    future.getClass ();
			    this.label = 1;
			    // Suspends on the config store's fetch future and resumes here with its value as
			    // the file group.
			    r = Futures2.awaitFuture (future, this);
			    if (r == suspended) {
				return suspended;
			    }
			}
			ClientFileGroup fileGroup = (ClientFileGroup) r;
			if (fileGroup != null) {
			    int status = ModelFileStatus.modelFileStatusOf (fileGroup.status);
			    // A zero status stands for the default status.
			    if ((status == 0 ? ModelFileStatus.DEFAULT : status) == ModelFileStatus.DOWNLOADED) {
				SummariesDownloadScheduler summariesDownloadScheduler = (SummariesDownloadScheduler) this.target;
				this.label = 2;
				// LinkedHashMap keeps the files in the group's order, and a repeated file key
				// replaces the earlier file.
				Map files = new LinkedHashMap<> ();
				for (ModelFileDescriptor fileEntry : (Iterable<ModelFileDescriptor>) fileGroup.files) {
				    String fileId = fileEntry.key;
				    fileId.getClass ();
				    String url = fileEntry.uriString;
				    url.getClass ();
				    Uri uri = Uri.parse (url);
				    uri.getClass ();
				    Object result;
				    // Each file is opened separately, so an unreadable file is logged and skipped
				    // while the others are still added to the map.
				    try {
					FileStorage storage = summariesDownloadScheduler.dispatcher;
					Options options = new Options ();
					options.prepare ();
					Object file = storage.open (uri, options);
					file.getClass ();
					result = (File) files.put (fileId, (File) file);
				    } catch (Throwable e) {
					result = ResultKt.createFailure (e);
				    }
				    Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
				    if (error != null) {
					HashUtil.logError (SummariesDownloadScheduler.LOGGER.atError (), "[SummariesMdd] Unable to read the file!", error);
				    }
				}
				if (files == suspended) {
				    return suspended;
				}
				r = files;
				break filesRead;
			    }
			}
			SummariesDownloadScheduler summariesDownloadScheduler = (SummariesDownloadScheduler) this.target;
			summariesDownloadScheduler.enqueueDownloadWorker ((String) this.argument);
			// Listeners hear about the group only after the worker is enqueued. They are told in
			// both endings of this body.
			for (StatusListener statusListener : (Set<StatusListener>) summariesDownloadScheduler.pendingFileGroups) {
			    statusListener.onDownloadStatus ((String) this.argument);
			}
			return Unit.INSTANCE;
		    }
		    Map files = (Map) r;
		    for (StatusListener statusListener : (Set<StatusListener>) ((SummariesDownloadScheduler) this.target).pendingFileGroups) {
			statusListener.onDownloadStatus ((String) this.argument);
		    }
		    return Unit.INSTANCE;
		}
		case 16: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			// Observes the work tagged for summary generation. Each emitted list of work infos
			// goes to the handler built around the summarizer, and the body returns only if that
			// flow completes.
			Flow queue = ((WorkManager) this.target).getWorkInfosByTagFlow (GenerateSummaryWorker.tag);
			StateUpdateHandler capturedCollector = new StateUpdateHandler (this.argument, 8);
			this.label = 1;
			if (queue.collect (capturedCollector, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
		case 17: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    statusFetched: {
			if (n != 0) {
			    if (n != 1) {
				break statusFetched;
			    }
			    // Resuming with label 1 means the i18n check has finished. Its status is logged
			    // here, and the body then moves on to the main model.
			    DownloadStatus i18nStatus = (DownloadStatus) r;
			    SummariesModelDownloadWorker.logger.atDebug ().log ("worker fetched i18nFeatureStatus: %s.", i18nStatus);
			} else {
			    SummariesModelDownloadWorker worker = (SummariesModelDownloadWorker) this.argument;
			    // The i18n model is readied first, and only when the config enables it. Its status
			    // is only logged and does not affect the result.
			    if (((SmartNotificationConfig2) worker.modelStore.get ()).enableSummaryI18nModel) {
				InferenceModel tertiaryModel = worker.tertiaryModel;
				this.label = 1;
				r = tertiaryModel.ensureReady (this);
				if (r == suspended) {
				    return suspended;
				}
				DownloadStatus i18nStatus = (DownloadStatus) r;
				SummariesModelDownloadWorker.logger.atDebug ().log ("worker fetched i18nFeatureStatus: %s.", i18nStatus);
			    }
			}
			SummariesModelDownloadWorker worker = (SummariesModelDownloadWorker) this.argument;
			// enableODIManager selects the secondary model, otherwise the primary one. This
			// model's status alone decides the worker outcome.
			InferenceModel model = ((SmartNotificationConfig2) worker.modelStore.get ()).enableODIManager ? worker.secondaryModel : worker.primaryModel;
			this.label = 2;
			r = model.ensureReady (this);
			if (r == suspended) {
			    return suspended;
			}
		    }
		    DownloadStatus downloadStatus = (DownloadStatus) r;
		    SummariesModelDownloadWorker.logger.atDebug ().log ("worker fetched feature status is %s.", downloadStatus);
		    // An available model ends the work with success and no reschedule.
		    if (downloadStatus == DownloadStatus.AVAILABLE) {
			return new ListenableWorker.Result.Success();
		    }
		    // Same ordinal mapping as the highlight worker, but with the summary delays. Ordinals
		    // 0 and 4 use summaryModelDownloadWhenDownloadableMillis, 1 and 2 use
		    // summaryModelDownloadScheduleMillis, 3 returns success, and any other ordinal throws.
		    int ordinal = downloadStatus.ordinal ();
		    long l;
		    if (ordinal != 0) {
			if (ordinal == 1 || ordinal == 2) {
			    l = ((SmartNotificationConfig2) ((SummariesModelDownloadWorker) this.argument).modelStore.get ()).summaryModelDownloadScheduleMillis;
			} else {
			    if (ordinal == 3) {
				return new ListenableWorker.Result.Success();
			    }
			    if (ordinal != 4) {
				throw new NoWhenBranchMatchedException ();
			    }
			    l = ((SmartNotificationConfig2) ((SummariesModelDownloadWorker) this.argument).modelStore.get ()).summaryModelDownloadWhenDownloadableMillis;
			}
		    } else {
			l = ((SmartNotificationConfig2) ((SummariesModelDownloadWorker) this.argument).modelStore.get ()).summaryModelDownloadWhenDownloadableMillis;
		    }
		    // Schedules the next download attempt on the captured context after l milliseconds;
		    // the worker result is still success.
		    SummariesModelDownloadWorker.scheduleDownload ((Context) this.target, l);
		    SummariesModelDownloadWorker.logger.atDebug ().log ("worker schedule model download after %s ms", l);
		    return new ListenableWorker.Result.Success();
		}
		case 18: {
		    ResultKt.throwOnFailure (r);
		    try {
			throw null;
		    }
		    catch (CancellationException cancellationException) {
			throw cancellationException;
		    }
		    catch (Throwable throwable) {
			return Unit.INSTANCE;
		    }
		}
		default: {
		    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		    int n = this.label;
		    ResultKt.throwOnFailure (r);
		    if (n == 0) {
			// Reached for id 19, which create() always uses in its default branch, and for any
			// other id outside 0 to 18. It pipes every element of the target flow into the
			// captured collector.
			Flow flow = (Flow) this.target;
			FlowCollector collector = (FlowCollector) this.argument;
			this.label = 1;
			if (flow.collect (collector, this) == suspended) {
			    return suspended;
			}
		    }
		    return Unit.INSTANCE;
		}
	    }
	}
	catch (Throwable throwable) {
	    // Every failure from a body, including CancellationException, leaves through rethrow as
	    // the same throwable.
	    throw rethrow (throwable);
	}
    }

    @Override
    public final Continuation create (Object object, Continuation continuation) {
	// Builds a copy of this body bound to the given continuation and passes both captured values
	// back through the overload for this case. The read order must match each overload's field
	// assignments, because several overloads put their first parameter in argument. A wrong
	// pairing would swap target and argument and break the casts in invokeSuspend.
	switch (caseId) {
	    case 0: {
		Object object2 = this.target;
		return new SuspendDispatchLambda ((SuspendSource) object2, (Releasable) this.argument, continuation, 0);
	    }
	    case 1: {
		Object object3 = this.target;
		return new SuspendDispatchLambda ((ModelSource) object3, (MessageStore) this.argument, continuation, 1);
	    }
	    case 2: {
		Object object4 = this.target;
		return new SuspendDispatchLambda ((Function2) this.argument, (CoroutineScope) object4, continuation, 2);
	    }
	    case 3: {
		Object object5 = this.target;
		return new SuspendDispatchLambda ((NetworkConstraintTracker) object5, (ConstraintCallback) this.argument, continuation, 3);
	    }
	    case 4: {
		Object object6 = this.target;
		return new SuspendDispatchLambda ((BestiesNotificationProcessor) object6, (String) this.argument, continuation, 4);
	    }
	    case 5: {
		Object object7 = this.target;
		return new SuspendDispatchLambda ((BestiesNotificationProcessor) object7, (String) this.argument, continuation, 5, (byte[]) null);
	    }
	    case 6: {
		Object object8 = this.target;
		return new SuspendDispatchLambda ((BestiesNotificationProcessor) object8, (String) this.argument, continuation, 6, (char[]) null);
	    }
	    case 7: {
		Object object9 = this.target;
		return new SuspendDispatchLambda ((HighlightInferenceProviderImpl) object9, (String) this.argument, continuation, 7);
	    }
	    case 8: {
		Object object10 = this.target;
		// Uses the String overload so the key stays in argument, where case 8 reads it.
		return new SuspendDispatchLambda ((NotificationAdjudicator) object10, (String) this.argument, continuation, 8);
	    }
	    case 9: {
		Object object11 = this.argument;
		Object object12 = this.target;
		// Passes argument first because this overload stores its first parameter in argument,
		// which keeps the adjudicator and the entry in place.
		return new SuspendDispatchLambda ((NotificationAdjudicator) object11, (RankedEntry) object12, continuation, 9);
	    }
	    case 10: {
		Object object13 = this.argument;
		Object object14 = this.target;
		return new SuspendDispatchLambda ((Flow) object13, (NotificationAdjudicator) object14, continuation, 10);
	    }
	    case 11: {
		Object object15 = this.target;
		return new SuspendDispatchLambda ((NotificationAdjudicator) object15, (AdvancedOrganizerNotification) this.argument, continuation, 11);
	    }
	    case 12: {
		Object object16 = this.argument;
		Object object17 = this.target;
		return new SuspendDispatchLambda ((HighlightModelDownloadWorker) object16, (Context) object17, continuation, 12);
	    }
	    case 13: {
		Object object18 = this.target;
		return new SuspendDispatchLambda ((NotificationClassifier4) object18, (String) this.argument, continuation, 13);
	    }
	    case 14: {
		Object object19 = this.argument;
		Object object20 = this.target;
		return new SuspendDispatchLambda ((String) object19, (NotificationClassifier4) object20, continuation, 14);
	    }
	    case 15: {
		Object object21 = this.argument;
		Object object22 = this.target;
		return new SuspendDispatchLambda ((String) object21, (SummariesDownloadScheduler) object22, continuation, 15);
	    }
	    case 16: {
		Object object23 = this.target;
		return new SuspendDispatchLambda ((WorkManager) object23, (NotificationSummarizer) this.argument, continuation, 16);
	    }
	    case 17: {
		Object object24 = this.argument;
		Object object25 = this.target;
		return new SuspendDispatchLambda ((SummariesModelDownloadWorker) object24, (Context) object25, continuation, 17);
	    }
	    case 18: {
		Object object26 = this.argument;
		Object object27 = this.target;
		return new SuspendDispatchLambda ((FileGroupDownloadingWorker) object26, (DownloadDependencies) object27, continuation, 18);
	    }
	    default: {
		Object object28 = this.target;
		// Always rebuilds with id 19, so an instance with any id outside 0 to 18 becomes an id 19
		// instance after create().
		return new SuspendDispatchLambda ((Flow) object28, (ScheduleCallback) this.argument, continuation, 19);
	    }
	}
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
	// The cast to T is unchecked and erased, so the original throwable is thrown as is. The
	// RuntimeException return type only lets callers write throw rethrow(...).
	throw (T) thrown;
    }
}
