/*
 * Each constructor overload stores id and the five providers, differing only in which positional
 * argument lands in which field. The type of the trailing array parameter alone picks the
 * overload. a() then switches on id across fourteen numbered cases and a default. Most
 * dependencies are resolved by calling a() on a provider. Some come from casting the provider
 * itself to ContextHolder2, ValueHolder or SetProvider.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

import androidx.work.WorkerParameters;

import com.google.android.libraries.mdi.download.workmanager.workers.PeriodicWorker;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Builds one of several components chosen by id, pulling each dependency from one of five BaseProvider
 * fields. Each call to a() constructs a new object; nothing is cached here.
 */
public final class ComponentProvider implements DependentProvider {
    // Selects which component a() builds.
    private final int id;
    /**
     * Which field feeds which argument changes from case to case. Where a case casts a field to
     * ContextHolder2, ValueHolder or SetProvider, the supplied provider must be of that type, or
     * a() throws ClassCastException.
     */
    private final BaseProvider firstProvider;
    private final BaseProvider secondProvider;
    private final BaseProvider thirdProvider;
    private final BaseProvider fourthProvider;
    private final BaseProvider fifthProvider;

    /**
     * The marker array is never read and may be null; only its static type selects this overload.
     * Example: new ComponentProvider(a, b, c, d, e, 0, (byte[]) null) stores c as firstProvider
     * and e as secondProvider. Case 0 then passes c.a() as the ContactSource and e.a() as the
     * EventListener.
     */
    public ComponentProvider(BaseProvider fifthProvider, BaseProvider fourthProvider, BaseProvider firstProvider, BaseProvider thirdProvider, BaseProvider secondProvider, int id, byte[] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    public ComponentProvider(BaseProvider firstProvider, BaseProvider thirdProvider, BaseProvider fifthProvider, BaseProvider secondProvider, BaseProvider fourthProvider, int id, char[] marker) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider fourthProvider, BaseProvider thirdProvider, BaseProvider secondProvider, BaseProvider firstProvider, int id, float[] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ComponentProvider(BaseProvider firstProvider, BaseProvider fourthProvider, BaseProvider thirdProvider, BaseProvider fifthProvider, BaseProvider secondProvider, int id, int[] marker) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
    }

    public ComponentProvider(BaseProvider secondProvider, BaseProvider fifthProvider, BaseProvider fourthProvider, BaseProvider thirdProvider, BaseProvider firstProvider, int id, short[] marker) {
        this.id = id;
        this.secondProvider = secondProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.firstProvider = firstProvider;
    }

    public ComponentProvider(BaseProvider firstProvider, BaseProvider fifthProvider, BaseProvider fourthProvider, BaseProvider thirdProvider, BaseProvider secondProvider, int id, boolean[] marker) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
    }

    public ComponentProvider(BaseProvider fourthProvider, BaseProvider fifthProvider, BaseProvider secondProvider, BaseProvider firstProvider, BaseProvider thirdProvider, int id, byte[][] marker) {
        this.id = id;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider firstProvider, BaseProvider fourthProvider, BaseProvider secondProvider, BaseProvider thirdProvider, int id, char[][] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider thirdProvider, BaseProvider fourthProvider, BaseProvider secondProvider, BaseProvider firstProvider, int id, float[][] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
    }

    public ComponentProvider(BaseProvider fourthProvider, BaseProvider firstProvider, BaseProvider thirdProvider, BaseProvider fifthProvider, BaseProvider secondProvider, int id, short[][] marker) {
        this.id = id;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.thirdProvider = thirdProvider;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider thirdProvider, BaseProvider secondProvider, BaseProvider fourthProvider, BaseProvider firstProvider, int id, boolean[][] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider secondProvider, BaseProvider firstProvider, BaseProvider fourthProvider, BaseProvider thirdProvider, int id, byte[][][] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.secondProvider = secondProvider;
        this.firstProvider = firstProvider;
        this.fourthProvider = fourthProvider;
        this.thirdProvider = thirdProvider;
    }

    public ComponentProvider(BaseProvider fifthProvider, BaseProvider thirdProvider, BaseProvider fourthProvider, BaseProvider firstProvider, BaseProvider secondProvider, int id, char[][][] marker) {
        this.id = id;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The only overload without a marker, taking the providers in field order. Passing the same
     * arguments to a marker overload generally wires them differently.
     */
    public ComponentProvider(BaseProvider firstProvider, BaseProvider secondProvider, BaseProvider thirdProvider, BaseProvider fourthProvider, BaseProvider fifthProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Builds a new object on every call. Java evaluates arguments left to right, so each case
     * calls the providers' a() in the order the arguments are written, and any side effects follow
     * that order.
     */
    @Override public final Object a() {
        switch (id) {
            case 0: {
                return new HighlightRuleClassifier((ContactSource) firstProvider.a(), (EventListener) secondProvider.a(), (EventLogger) thirdProvider.a(), (FlagSource) fourthProvider.a(), (CalendarCacheRepository) fifthProvider.a());
            }
            case 1: {
                // Here fifthProvider is not resolved. It must itself be a ContextHolder2, whose
                // getContext() supplies the Context.
                return new HighlightClassifierImpl(((ContextHolder2) fifthProvider).getContext(), (CoroutineScope) fourthProvider.a(), (InferenceClient) firstProvider.a(), (EventLogger) thirdProvider.a(), (EventListener) secondProvider.a());
            }
            case 2: {
                // Both CategoryIndexMapper arguments come from fifthProvider and then
                // secondProvider, so swapping those two fields swaps the mappers.
                return new LlmTextAnalyzer(((ContextHolder2) firstProvider).getContext(), (CoroutineScope) thirdProvider.a(), (CategoryIndexMapper) fifthProvider.a(), (CategoryIndexMapper) secondProvider.a(), (FlagSource) fourthProvider.a());
            }
            case 3: {
                // Case 3 takes its Context from secondProvider, so which field must be a
                // ContextHolder2 moves from case to case.
                return new CalendarCacheObserverImpl(((ContextHolder2) secondProvider).getContext(), (AppOpsManager) fifthProvider.a(), (EventKeyCache) fourthProvider.a(), (CoroutineScope) thirdProvider.a(), (FlagSource) firstProvider.a());
            }
            case 4: {
                // Cases 4 and 5 both take the Context from firstProvider, the FlagSource from
                // fourth, the ClassifierSettings from third and the CoroutineScope from second.
                // They differ in what fifthProvider must supply.
                return new PlayStoreCategoryStoreImpl(((ContextHolder2) firstProvider).getContext(), (FlagSource) fourthProvider.a(), (ClassifierSettings) thirdProvider.a(), (AppCategoryProvider) fifthProvider.a(), (CoroutineScope) secondProvider.a());
            }
            case 5: {
                return new AppCategoryWatcher(((ContextHolder2) firstProvider).getContext(), (ModelConfigParser) fifthProvider.a(), (FlagSource) fourthProvider.a(), (ClassifierSettings) thirdProvider.a(), (CoroutineScope) secondProvider.a());
            }
            case 6: {
                // The fifth and third providers are passed through HolderUtils.wrap instead of
                // being resolved with a() here. Only the other three are resolved now.
                return new FeatureStateManagerImpl(HolderUtils.wrap(fifthProvider), (LanguageChecker) fourthProvider.a(), HolderUtils.wrap(thirdProvider), (ListenerRegistry) secondProvider.a(), (CoroutineScope) firstProvider.a());
            }
            case 7: {
                return new NotificationClassifierImpl(((ContextHolder2) fourthProvider).getContext(), (FlagSource) fifthProvider.a(), (EventLogger) secondProvider.a(), (EventListener) firstProvider.a(), (TextClassificationManager) thirdProvider.a());
            }
            case 8: {
                return new MddUpdater(((ContextHolder2) fifthProvider).getContext(), (CoroutineScope) firstProvider.a(), (WorkerDependencies) fourthProvider.a(), (ClassificationSource) secondProvider.a(), (SchedulerProvider) thirdProvider.a());
            }
            case 9: {
                // This case takes no Context; all five providers are resolved with a().
                return new DailySummaryNotifier((DailySummaryTracker) fourthProvider.a(), (InferenceClient) firstProvider.a(), (InferenceModel) thirdProvider.a(), (FlagSource) fifthProvider.a(), (NotificationManager) secondProvider.a());
            }
            case 10: {
                // Ids 10 and 12 build ResultStore with identical wiring, and each call still
                // returns a distinct instance.
                return new ResultStore(((ContextHolder2) fifthProvider).getContext(), (DataFileMapper) thirdProvider.a(), (FileSystemProvider) fourthProvider.a(), (Executor) secondProvider.a(), (ClockSource) firstProvider.a());
            }
            case 11: {
                ((ContextHolder2) fifthProvider).getContext();
                // Only four resolved providers reach ResultUpdater. fifthProvider must still be a
                // ContextHolder2, since getContext() is called on it just before.
                return new ResultUpdater((ActionProvider) thirdProvider.a(), (DataFileMapper) secondProvider.a(), (FileSystemProvider) fourthProvider.a(), (Executor) firstProvider.a());
            }
            case 12: {
                return new ResultStore(((ContextHolder2) fifthProvider).getContext(), (DataFileMapper) thirdProvider.a(), (FileSystemProvider) fourthProvider.a(), (Executor) secondProvider.a(), (ClockSource) firstProvider.a());
            }
            case 13: {
                // secondProvider and thirdProvider must be ValueHolder instances whose value
                // fields hold a WorkerParameters and an OptionalValue. The executor comes from
                // ProviderFactory, not from a field.
                return new PeriodicWorker(((ContextHolder2) fifthProvider).getContext(), (WorkerParameters) ((ValueHolder) secondProvider).value, (SchedulerProvider) firstProvider.a(), ProviderFactory.provideDefaultExecutor(), (OptionalValue) ((ValueHolder) thirdProvider).value);
            }
            // Any id not listed, including a negative one, assembles a ComponentBuilder. Here
            // firstProvider and secondProvider must be ValueHolders and fourthProvider a
            // SetProvider.
            default: {
                ComponentBuilder builder = new ComponentBuilder();
                ListeningExecutorService serialExecutor = ProviderFactory.provideSerialExecutor();
                WorkerDependencies workerDependencies = (WorkerDependencies) thirdProvider.a();
                OptionalValue optionalSettings = (OptionalValue) ((ValueHolder) firstProvider).value;
                Set modules = ((SetProvider) fourthProvider).get();
                OptionalValue optionalLogger = (OptionalValue) ((ValueHolder) secondProvider).value;
                
                builder.executor = serialExecutor;
                builder.dependencies = workerDependencies;

                // Settings and config are set together or not at all. When optionalSettings is
                // absent, optionalLogger is never read and both builder fields are left unset
                // here.
                if (optionalSettings.isPresent()) {
                    ComponentSettings settings = (ComponentSettings) optionalSettings.get();
                    ComponentConfig config = (ComponentConfig) optionalLogger.getValue();
                    
                    builder.settings = settings;
                    builder.config = config;
                }

                // ImmutableList.copyOf snapshots the set and throws NullPointerException on a null
                // element. Modules are added in the set's iteration order.
                List moduleList = ImmutableList.copyOf(modules);
                int size = moduleList.size();
                for (int i = 0; i < size; i++) {
                    ComponentModule module = (ComponentModule) moduleList.get(i);
                    builder.addItem(module);
                }

                // build() runs only after the executor, the dependencies, any settings and every
                // module are in place.
                return builder.build();
            }
        }
    }
}
