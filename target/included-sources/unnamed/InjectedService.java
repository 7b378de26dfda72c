package unnamed;

import android.app.Service;
import android.content.Context;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.feedback.service.FeedbackDataServiceEndpoint;

import java.util.concurrent.ScheduledExecutorService;

public class InjectedService extends BaseService implements ComponentHolder {
    private volatile ServiceComponentImpl component;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final ComponentBuilder componentBuilder() {
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * Double-checked locking: volatile makes the fully built component visible to other threads,
     * and the lock ensures only one is created per service.
     */
    public final ServiceComponentImpl getComponent() {
        if (component == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (component == null) {
                    component = new ServiceComponentImpl(this);
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Inject the endpoint's dependencies once, before the service starts.
        if (!this.injected) {
            // Set before injecting so a repeated onCreate skips the wiring.
            this.injected = true;
            Object instance = generatedComponent();
            // Fails with ClassCastException unless this service is a FeedbackDataServiceEndpoint.
            FeedbackDataServiceEndpoint endpoint = (FeedbackDataServiceEndpoint) this;
            ServiceComponent serviceComponent = (ServiceComponent) instance;
            Service service = serviceComponent.service;
            AppComponent appComponent = serviceComponent.appComponent;
            ScheduledExecutorService executor =
                    (ScheduledExecutorService) appComponent.executorProvider.get();
            ServiceClient client = (ServiceClient) appComponent.clientProvider.get();
            endpoint.endpoint = new FeedbackEndpoint(service, executor, client);
            AppModule module = appComponent.module;
            Object ossConfig = AppScanConfig.OSS_CONFIG;
            CentralizedFlagManager flagManager =
                    (CentralizedFlagManager) appComponent.flagManagerProvider.get();
            com.google.common.util.concurrent.ListeningScheduledExecutorService store = ProviderFactory.provideSerialScheduler();
            Context context = (Context) module.context;
            endpoint.securityPolicy = new AppScanConfig(context, flagManager, store);
        }
        // Runs after injection so both endpoint fields are set before the base onCreate.
        super.onCreate();
    }
}
