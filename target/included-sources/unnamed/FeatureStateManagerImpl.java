package unnamed;

import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FeatureStateManagerImpl implements FeatureStateManager {
    public static final ConfigValue LOG = Defaults.LOG;
    /**
     * Volatile because refreshLocaleState and the transforms read it outside the synchronized
     * block in setAssistantServiceBridge2.
     */
    public volatile boolean bridgeConnected;
    private final SharedPrefsProvider settingsHolder;
    private final LanguageChecker localeChecker;
    public final SharedPrefsProvider stateHolder;
    private final ListenerRegistry localeManager;
    private final CoroutineScope scope;
    private final MutableStatus primaryState;
    private final MutableStatus secondaryState;
    private final FlagListener settingsListener;
    private final Function1 localeListener;

    public FeatureStateManagerImpl(
            SharedPrefsProvider settingsHolder,
            LanguageChecker localeChecker,
            SharedPrefsProvider stateHolder,
            ListenerRegistry localeManager,
            CoroutineScope scope) {
        this.settingsHolder = settingsHolder;
        this.localeChecker = localeChecker;
        this.stateHolder = stateHolder;
        this.localeManager = localeManager;
        this.scope = scope;
        // Both flows start from equal but separate FeatureState instances, so updating one never
        // touches the other.
        FeatureState priState = new FeatureState(false, false, true, false);
        this.primaryState = StatusFlowFactory.create(priState);
        FeatureState secState = new FeatureState(false, false, true, false);
        this.secondaryState = StatusFlowFactory.create(secState);
        this.settingsListener = new ChangeListener2(this, 2);
        this.localeListener = new DispatchingCallback(this, 6);
    }

    private final void launchUpdate(String param) {
        NotificationSyncCoroutine coroutine = new NotificationSyncCoroutine(this, param, null, 6);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    @Override
    public final void onAllowedAdjustmentsChanged() {
        launchUpdate("onAllowedAdjustmentsChanged");
    }

    @Override
    public final FeatureState getState(int type) {
        MutableStatus stateFlowImpl;
        switch (type) {
            case 1:
                stateFlowImpl = this.primaryState;
                break;
            default:
                stateFlowImpl = this.secondaryState;
                break;
        }
        return (FeatureState) stateFlowImpl.getValue();
    }

    @Override
    public final StatusFlowView getStateFlow(int type) {
        MutableStatus stateFlowImpl;
        StatusFlowView statusFlowView;
        switch (type) {
            case 1:
                stateFlowImpl = this.primaryState;
                statusFlowView = new StatusFlowImpl(stateFlowImpl, null);
                break;
            default:
                stateFlowImpl = this.secondaryState;
                statusFlowView = new StatusFlowImpl(stateFlowImpl, null);
                break;
        }
        return statusFlowView;
    }

    @Override
    public final void onModelStateChanged2(int type, InitializationState state) {
        // Only type 1 is handled. Any state other than STATE_READY counts as not allowed.
        if (type != 1) return;
        boolean localeAllowed = true;
        if (state != InitializationState.STATE_READY) {
            localeAllowed = false;
        }
        LocaleStateUpdate update = new LocaleStateUpdate(localeAllowed);
        updateState("onModelStateChanged(" + state + ")", update);
    }

    @Override
    public final void setAssistantServiceBridge2(AssistantBridge bridge) {
        // The lock keeps listener registration in step with the connected flag. Listeners are
        // added only on a disconnected-to-connected change and removed only on the reverse. A
        // repeated non-null bridge just refreshes.
        synchronized (this) {
            boolean oldStatus = bridgeConnected;
            bridgeConnected = bridge != null;
            String tag;
            if (bridge != null) {
                if (!oldStatus) {
                    FlagSource settings = (FlagSource) settingsHolder.get();
                    settings.addListener(settingsListener);
                    localeManager.add(ListenerKey.LOCALE, localeListener);
                }
                // bridgeConnected must already be true here, or refreshLocaleState returns without
                // updating.
                refreshLocaleState("setAssistantServiceBridge");
                tag = "setAssistantServiceBridge";
                launchUpdate(tag);
            } else {
                if (oldStatus) {
                    FlagSource settings = (FlagSource) settingsHolder.get();
                    settings.removeListener(settingsListener);
                    localeManager.remove(ListenerKey.LOCALE, localeListener);
                }
                String logMsg = "setAssistantServiceBridge(null bridge)";
                TaskDispatcher dispatcher = new TaskDispatcher(1);
                updateState(logMsg, dispatcher);
            }
        }
    }

    /**
     * Retries until compareAndSet succeeds, so onUpdate may run more than once and must not have
     * side effects. Only primaryState is ever updated here. The log shows the state that was
     * finally stored.
     */
    public final void updateState(String tag, Function1 onUpdate) {
        FeatureState oldState;
        FeatureState newState = null;
        MutableStatus stateFlowImpl = primaryState;
        boolean success = false;
        while (!success) {
            oldState = (FeatureState) stateFlowImpl.getValue();
            newState = (FeatureState) onUpdate.invoke(oldState);
            success = stateFlowImpl.compareAndSet(oldState, newState);
        }
        ((LogBuilder2) LOG.get()).log(
            "FeatureStateManagerImpl[%s]: bundleState=%s",
            tag,
            newState
        );
    }

    public final void refreshLocaleState(String param) {
        // Nothing is recomputed while disconnected; the last stored state stays in place.
        if (!bridgeConnected) {
            return;
        }
        LanguageChecker checker = localeChecker;
        FlagSource settings = (FlagSource) settingsHolder.get();
        boolean enableFlag = ((SmartNotificationConfig2) settings.getValue()).enableNotificationBundle;
        Locale deflt = Locale.getDefault();
        boolean result = checker.isSupported(enableFlag, deflt);
        FeatureStateTransform transform = new FeatureStateTransform(this, result, 1);
        updateState(param, transform);
    }
}
