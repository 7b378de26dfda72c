package unnamed;

import java.util.Optional;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import androidx.work.WorkerFactory;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * One factory whose get() behaviour is chosen by caseId. The source is cast to the type its case
 * expects, so a mismatched pair builds fine but throws ClassCastException on the first get(). Any
 * caseId outside 0 through 19 falls through to StateHolder.defaultValue.
 */
public final class IdentifiedProvider implements Factory {
    private final Object source;
    private final int caseId;

    public IdentifiedProvider(Object provider, int caseId) {
        this.caseId = caseId;
        this.source = provider;
    }

    @Override
    public Object get() {
        switch (this.caseId) {
            case 0: {
                SharedPrefs sharedPrefs = ((SharedPrefsSource) this.source).get();
                return new DailySummaryTracker(sharedPrefs);
            }
            case 1: {
                Optional optional = ((OptionalSupplier) this.source).get();
                return new OptionalHolder(optional);
            }
            case 2:
                // Cases 2, 3 and 12 ignore the source and return a new instance on every call.
                return new InMemoryMessageNotificationStore();
            case 3:
                return new InMemoryModelStore();
            case 4:
                return ((SummaryTriggerCheckerFactory) this.source).get();
            case 5: {
                FlagSource flagSource = (FlagSource) ((Provider) this.source).get();
                flagSource.getClass();
                ConfigBuilder configBuilder = new ConfigBuilder(null, null);
                configBuilder.addSource(new DependencyProvider(flagSource, 0));
                configBuilder.supplier = ValueSuppliers.of(new DefaultConfigFactory(0));
                return configBuilder.build();
            }
            case 6: {
                Optional optional = ((OptionalSupplier) this.source).get();
                return new SummaryCardProvider(optional);
            }
            case 7: {
                GenerateSummaryWorkerProviders generateSummaryDependencies = ((GenerateSummaryDependenciesProvider) this.source).get();
                return new GenerateSummaryWorkerFactory(generateSummaryDependencies);
            }
            case 8: {
                SkipReporter downloadWorkerDependencies = ((DownloadWorkerDependencies) this.source).get();
                return new SummariesDownloadWorkerFactory(downloadWorkerDependencies);
            }
            case 9: {
                ModelDownloadWorkerProviders modelDownloadDependencies = ((ModelDownloadDependenciesProvider) this.source).get();
                return new SummariesModelDownloadWorkerFactory(modelDownloadDependencies);
            }
            case 10: {
                CentralizedFlagManager centralizedFlagManager = (CentralizedFlagManager) ((Provider) this.source).get();
                centralizedFlagManager.getClass();
                Namespace namespace = Namespace.DEVICE_PERSONALIZATION_SERVICES;
                int defaultKey = FlagKeys.DEFAULT_KEY;
                FlagReader flagSession = centralizedFlagManager.getSessionFor(namespace, MoreExecutors.directExecutor());
                return new IntelligenceConfigProvider(flagSession);
            }
            case 11: {
                SchedulerFactory schedulerFactory = ((SchedulerFactoryProvider) this.source).get();
                ThreadFactory threadFactory = DataFileMapper.namedThreadFactory("Scheduler", new ThreadPriorityFactory(1));
                // Each get() builds a new thread pool. With remove-on-cancel set, a cancelled task
                // leaves the queue at once instead of staying until its delay runs out.
                ScheduledThreadPoolExecutor executor = new SchedulerThreadPool(threadFactory);
                executor.setRemoveOnCancelPolicy(true);
                ListeningScheduledExecutorService scheduledHandle = schedulerFactory.create(MoreExecutors.listeningDecorator(executor));
                scheduledHandle.getClass();
                return scheduledHandle;
            }
            case 12:
                return new ProtoStore(0);
            case 13: {
                Executor executor = (Executor) ((Provider) this.source).get();
                return new ActionProvider((byte[]) null);
            }
            case 14: {
                Set set = ((HandlerSetProvider) this.source).get();
                WorkerFactoryRegistry workerFactoryRegistry = new WorkerFactoryRegistry();
                // Factories are registered in the set's iteration order. A null factory throws
                // here, and the partly filled registry is never returned.
                for (WorkerFactory workerFactory : (Set<WorkerFactory>) set) {
                    workerFactory.getClass();
                    workerFactoryRegistry.factories.add(workerFactory);
                }
                return workerFactoryRegistry;
            }
            case 15: {
                // Cases 15 to 19 return one field of the source. Cases 15, 16, 17 and 19 reject
                // null; case 18 and the default may return null.
                Object first = ((SkipReporter) this.source).first;
                first.getClass();
                return first;
            }
            case 16: {
                Object second = ((SkipReporter) this.source).second;
                second.getClass();
                return second;
            }
            case 17: {
                Object holder = ((ResumableDownload) this.source).holder;
                holder.getClass();
                return holder;
            }
            case 18:
                return ((ResumableDownload) this.source).target;
            case 19: {
                Object state = ((StateHolder) this.source).state;
                state.getClass();
                return state;
            }
            default:
                return ((StateHolder) this.source).defaultValue;
        }
    }
}
