package unnamed;

import android.os.Bundle;

/** Adds signals to an adjustment before the bridge sends it; its result is merged into the adjustment's signals. */
public interface SignalEnricher {
    Bundle enrich(String key, Bundle signals);
}
