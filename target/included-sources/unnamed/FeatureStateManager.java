package unnamed;

/**
 * Keeps the state of the features (FeatureStateManagerImpl) and follows the assistant service: its
 * bridge and its allowed adjustments.
 */
public interface FeatureStateManager {
    void onAllowedAdjustmentsChanged();

    /** The bridge to the service, null once the listener is disconnected. */
    void setAssistantServiceBridge2(AssistantBridge bridge);

    /** The states of a feature; type 1 is the highlight feature, whose model state is followed. */
    kotlinx.coroutines.flow.StateFlow getStateFlow(int type);

    /** The model of a feature of type 1 changed state. */
    void onModelStateChanged2(int type, InitializationState state);

    /** The highlight feature's model changed state. */
    default void onStateChanged(EventId eventId, InitializationState state) {
        onModelStateChanged2(eventId == EventId.HIGHLIGHT ? 1 : 0, state);
    }

    /** The state of the feature: type 1 the one this manager updates, any other the second one. */
    FeatureState getState(int type);
}
