package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Continuation-passing calls. A suspended call returns a marker and delivers its result later.
 */
public interface InferenceModel {
    DownloadStatus getStatus();

    ModelInfo3 getInfo();

    Object load(String str, boolean z, Continuation continuation);

    StateFlow getStateFlow();

    Object ensureReady(Continuation continuation);
}
