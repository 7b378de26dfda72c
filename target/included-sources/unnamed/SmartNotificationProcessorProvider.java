package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a new SmartNotificationProcessor on every get(), pulling each dependency fresh from its
 * provider; whether instances are shared depends on those providers. Argument order matters:
 * mainScopeProvider becomes the scope used when runHighPriorityThread is set, and
 * backgroundScopeProvider the fallback.
 */
public final class SmartNotificationProcessorProvider implements Factory {
    private final Provider contextProvider;
    private final Provider handlersProvider;
    private final Provider preferencesProvider;
    private final Provider classifierProvider;
    private final Provider mainScopeProvider;
    private final Provider backgroundScopeProvider;
    private final Provider schedulerProvider;
    private final Provider listenerProvider;
    private final Provider channelStoreProvider;
    private final Provider stateStoreProvider;
    private final Provider metricsProvider;
    private final Provider bridgeProvider;

    public SmartNotificationProcessorProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.contextProvider = provider;
        this.handlersProvider = provider2;
        this.preferencesProvider = provider3;
        this.classifierProvider = provider4;
        this.mainScopeProvider = provider5;
        this.backgroundScopeProvider = provider6;
        this.schedulerProvider = provider7;
        this.listenerProvider = provider8;
        this.channelStoreProvider = provider9;
        this.stateStoreProvider = provider10;
        this.metricsProvider = provider11;
        this.bridgeProvider = provider12;
    }

    @Override
    public Object get() {
        // Four providers are cast to concrete types and called directly. Wiring another Provider
        // type in their place fails with ClassCastException at get(), not at construction.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        Set set = ((HandlerSetProvider) this.handlersProvider).get();
        FlagSource flagSource = (FlagSource) this.preferencesProvider.get();
        NotificationClassifier2 notificationClassifier2 = (NotificationClassifier2) this.classifierProvider.get();
        CoroutineScope coroutineScope = (CoroutineScope) this.mainScopeProvider.get();
        CoroutineScope coroutineScope2 = (CoroutineScope) this.backgroundScopeProvider.get();
        // The scheduler provider itself is handed to Holders.unwrap; its get() is not called here.
        Holder holder = Holders.unwrap(this.schedulerProvider);
        Optional optional = ((OptionalSupplier) this.listenerProvider).get();
        ContactsSession contactsSession = (ContactsSession) this.channelStoreProvider.get();
        AppCategoryProvider appCategoryProvider = (AppCategoryProvider) this.stateStoreProvider.get();
        Optional optional2 = ((OptionalSupplier) this.metricsProvider).get();
        FeatureStateManager featureStateManager = (FeatureStateManager) this.bridgeProvider.get();
        return new SmartNotificationProcessor(context, set, flagSource, notificationClassifier2, coroutineScope, coroutineScope2, holder, optional, contactsSession, appCategoryProvider, optional2, featureStateManager);
    }
}
