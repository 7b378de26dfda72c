package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** The AdvancedOrganizerController's callbacks, chosen by id. */
public final class IndexedCallback implements Function1 {
    private final Object owner;
    private final int id;

    public IndexedCallback(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object input) {
        AdvancedOrganizerController controller = (AdvancedOrganizerController) owner;
        switch (id) {
            case 16: {
                // The highlight inference feature reports a new state: publish it and show or
                // hide the highlight settings to match.
                InitializationState state = (InitializationState) input;
                controller.featureState.setValue(state);
                controller.stateListener.onStateChanged(EventId.HIGHLIGHT, state);
                controller.updateHighlightSettings(controller.enableAdvancedOrganizer, state);
                return Unit.INSTANCE;
            }
            default: {
                // 17: the locale changed; the highlight feature's readiness is checked again.
                BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BackgroundTaskContinuation(controller, null, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
