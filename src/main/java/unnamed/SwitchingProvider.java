/*
 * Builds one of seven objects, chosen by switchId, from six injected providers, and a new instance
 * is made on each call to a(). Most providers are resolved through their own a(), some are cast to
 * ContextHolder2, SharedPrefsFactory, ConfigFactory or OptionalSupplier and queried directly, and
 * some are wrapped unresolved with Holders.of. Which field supplies which dependency differs from
 * case to case, so the field names say little about what each provider holds. Every constructor
 * fills the same seven fields; they differ only in parameter order.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchingProvider implements DependentProvider {
    /**
     * Selects the branch in a(); any value other than 0 to 5 builds a SummaryOperation.
     */
    private final int switchId;
    private final BaseProvider appProvider;
    private final BaseProvider configProvider;
    private final BaseProvider storeProvider;
    private final BaseProvider contextProvider;
    private final BaseProvider dataProvider;
    private final BaseProvider executorProvider;

    // The trailing array parameter only tells the constructor overloads apart.
    public SwitchingProvider(BaseProvider appProvider, BaseProvider configProvider, BaseProvider contextProvider, BaseProvider executorProvider, BaseProvider dataProvider, BaseProvider storeProvider, int switchId, boolean[] marker) {
        this.switchId = switchId;
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Same fields with parameters in another order; the short[] marker picks this overload.
     */
    public SwitchingProvider(BaseProvider dataProvider, BaseProvider appProvider, BaseProvider contextProvider, BaseProvider executorProvider, BaseProvider configProvider, BaseProvider storeProvider, int switchId, short[] marker) {
        this.switchId = switchId;
        this.dataProvider = dataProvider;
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    public SwitchingProvider(BaseProvider contextProvider, BaseProvider appProvider, BaseProvider storeProvider, BaseProvider executorProvider, BaseProvider configProvider, BaseProvider dataProvider, int switchId, byte[] marker) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
    }

    public SwitchingProvider(BaseProvider configProvider, BaseProvider executorProvider, BaseProvider contextProvider, BaseProvider appProvider, BaseProvider storeProvider, BaseProvider dataProvider, int switchId, char[] marker) {
        this.switchId = switchId;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.appProvider = appProvider;
        this.storeProvider = storeProvider;
        this.dataProvider = dataProvider;
    }

    public SwitchingProvider(BaseProvider contextProvider, BaseProvider dataProvider, BaseProvider storeProvider, BaseProvider appProvider, BaseProvider executorProvider, BaseProvider configProvider, int switchId, float[] marker) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    public SwitchingProvider(BaseProvider contextProvider, BaseProvider executorProvider, BaseProvider storeProvider, BaseProvider configProvider, BaseProvider dataProvider, BaseProvider appProvider, int switchId, int[] marker) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.appProvider = appProvider;
    }

    /**
     * The only overload without a marker array.
     */
    public SwitchingProvider(BaseProvider appProvider, BaseProvider storeProvider, BaseProvider configProvider, BaseProvider dataProvider, BaseProvider contextProvider, BaseProvider executorProvider, int switchId) {
        this.switchId = switchId;
        this.appProvider = appProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object a() {
        // Nothing is cached: each call builds a new object and resolves the providers it uses
        // again.
        switch (this.switchId) {
            case 0:
                // Case 0: appProvider gives the FlagSource, configProvider a
                // NotificationClassifier2 and contextProvider a BotRepository; executorProvider is
                // passed unresolved.
                return new AdvancedOrganizerExemptionFilter((FlagSource) this.appProvider.a(), (PlayStoreCategoryUpdateWorkerDeps) this.storeProvider.a(), (NotificationClassifier2) this.configProvider.a(), Clock3.INSTANCE, (BotRepository) this.contextProvider.a(), Holders.of(this.executorProvider));
            case 1:
                // Case 1: contextProvider, executorProvider and dataProvider must be
                // ContextHolder2, SharedPrefsFactory and ConfigFactory or the casts throw
                // ClassCastException; the executor comes from ProviderFactory, not
                // executorProvider.
                return new ClassifierTask(((ContextHolder2) this.contextProvider).getContext(), ProviderFactory.provideLiteExecutor(), (WorkerDependencies) this.storeProvider.a(), ((SharedPrefsFactory) this.executorProvider).a(), (Settings) this.configProvider.a(), ((ConfigFactory) this.dataProvider).a());
            case 2:
                // Case 2: configProvider must be a ContextHolder2 and storeProvider an
                // OptionalSupplier; the rest give the scope, AppOpsManager, flags and
                // TelephonyManager.
                return new ContactDetector(((ContextHolder2) this.configProvider).getContext(), (CoroutineScope) this.executorProvider.a(), (AppOpsManager) this.contextProvider.a(), (FlagSource) this.appProvider.a(), ((OptionalSupplier) this.storeProvider).a(), (TelephonyManager) this.dataProvider.a());
            case 3:
                // Case 3 takes no context, and its LogGate value is fixed here rather than
                // injected.
                return new NotificationClassifier3((PlayStoreCategoryUpdateWorkerDeps) this.dataProvider.a(), LogGate.SYSIMG_RELEASE, (AppCategoryProvider) this.contextProvider.a(), (FlagSource) this.executorProvider.a(), (AppFilterRules) this.configProvider.a(), (CoroutineScope) this.storeProvider.a());
            case 4:
                // Case 4: contextProvider must be a ContextHolder2.
                ContextHolder2 contextHolder2 = (ContextHolder2) this.contextProvider;
                Context context = contextHolder2.getContext();
                return new ContentClassifier(context, (PackageManager) this.executorProvider.a(), (PlayStoreCategoryUpdateWorkerDeps) this.storeProvider.a(), (InferenceClient) this.configProvider.a(), (EventLogger) this.dataProvider.a(), (CoroutineScope) this.appProvider.a());
            case 5:
                // Case 5: appProvider must be a ContextHolder2, and three providers are wrapped by
                // Holders.of instead of being resolved.
                return new SummaryInferenceProviderImpl(((ContextHolder2) this.appProvider).getContext(), (CoroutineScope) this.configProvider.a(), (FlagSource) this.contextProvider.a(), Holders.of(this.executorProvider), Holders.of(this.dataProvider), Holders.of(this.storeProvider));
            default:
                ((ContextHolder2) this.contextProvider).getContext();
                ActionProvider actionProvider = (ActionProvider) this.dataProvider.a();
                DataFileMapper dataFileMapper = (DataFileMapper) this.storeProvider.a();
                Ranker ranker = (Ranker) this.appProvider.a();
                Executor executor = (Executor) this.executorProvider.a();
                Config config = (Config) this.configProvider.a();
                return new SummaryOperation(actionProvider, dataFileMapper, ranker, executor);
        }
    }
}
