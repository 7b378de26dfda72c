package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public interface ModelManager {
    ModelAvailability getStatus();

    /**
     * Methods taking a Continuation may return COROUTINE_SUSPENDED in place of a result.
     */
    Object download(String name, Continuation continuation);

    Object refresh(boolean force, Continuation continuation);

    ModelInfo getModelInfo();

    StateFlow getFlow();
}
