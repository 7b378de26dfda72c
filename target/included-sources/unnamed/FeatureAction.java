package unnamed;

import android.app.ondeviceintelligence.Feature;

/** A call against the platform's on-device intelligence manager, run once the Feature is known. */
public interface FeatureAction {
    void perform(Feature feature);
}
