package unnamed;

import android.os.Bundle;

/**
 * hasBundledCallbacks chooses the streaming path taken in runStreaming.
 */
public interface BundledRequest {
    void forwardOnDevicePartialResults(Bundle partialResult);

    boolean hasBundledCallbacks();
}
