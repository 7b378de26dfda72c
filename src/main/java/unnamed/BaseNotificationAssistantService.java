/*
 * The base of the notification assistant service. It builds its component manager lazily and, on
 * the first onCreate, fills the subclass's fields from the injector. getComponent uses
 * double-checked locking on a volatile field with a private lock, so one manager is created even
 * under concurrent calls. onCreate casts this to NasNotificationAssistantService, so only that
 * subclass can run it without a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.service.notification.NotificationAssistantService;
import android.service.notification.NotificationAssistantServiceStandIn;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

public abstract class BaseNotificationAssistantService extends NotificationAssistantServiceStandIn implements ComponentHost {
    private volatile AssistantServiceComponentManager component;
    private final Object lock = new Object();
    /**
     * Keeps injection to a single run if onCreate is called again.
     */
    private boolean injected = false;

    public final AssistantServiceComponentManager getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new AssistantServiceComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public final ComponentManager b() {
        throw null;
    }

    @Override
    public final Object c() {
        return getComponent().c();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // c() creates the component manager on first use and returns its injector object,
            // which onCreate treats as an AppInjector.
            Object injector = c();
            NasNotificationAssistantService nasNotificationAssistantService = (NasNotificationAssistantService) this;
            AppInjector appInjector = (AppInjector) injector;
            nasNotificationAssistantService.notificationStore = LazyProviders.b(appInjector.storeProvider);
            AppComponent appComponent = appInjector.appComponent;
            nasNotificationAssistantService.appContext = (Context) appComponent.module.a;
            nasNotificationAssistantService.adjuster = (AdjustmentManager) appComponent.adjusterProvider.a();
            nasNotificationAssistantService.tracer = (NotificationTracer) appComponent.tracerProvider.a();
        }
        // Injection runs before the platform's onCreate, so the store, context, adjuster and
        // tracer are set first.
        super.onCreate();
    }
}
