package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationListener2 extends NotificationHandlerBase {
    public static final ConfigValue CONFIG_VALUE = AnalyzerConstants.DEFAULT_CONFIG;
    public final Lazy holder;
    public final FeatureStateManager featureStateManager;

    public NotificationListener2(Context context, NotificationManager notificationManager, FlagSource flagSource, NotificationClassifier2 notificationClassifier, ContactsSession contactsSession, AppCategoryProvider appCategoryProvider, Lazy holder, FeatureStateManager featureStateManager, CoroutineScope coroutineScope, CoroutineScope coroutineScope2) {
        super(context, flagSource, notificationClassifier, contactsSession, appCategoryProvider, coroutineScope, coroutineScope2);
        // These null checks run only after the superclass constructor has already received the
        // same arguments.
        notificationManager.getClass();
        flagSource.getClass();
        notificationClassifier.getClass();
        contactsSession.getClass();
        appCategoryProvider.getClass();
        holder.getClass();
        featureStateManager.getClass();
        coroutineScope.getClass();
        coroutineScope2.getClass();
        this.holder = holder;
        this.featureStateManager = featureStateManager;
    }

    @Override
    public final void onResult(NotificationAssistantBridge listener) {
        // The listener is assigned before the job is launched. The state is reset in both cases,
        // but a model load job is started only when the listener is non-null.
        this.listener = listener;
        if (listener != null) {
            resetState();
            primaryFuture = BuildersKt.launch(selectExecutor(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelLoadJob(this, null, 9));
        } else {
            resetState();
        }
    }
}
