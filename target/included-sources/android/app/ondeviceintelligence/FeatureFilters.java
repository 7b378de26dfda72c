/*
 * Stand-in for OnDeviceIntelligenceManager.listFeatures(PersistableBundle, Executor,
 * OutcomeReceiver), which android-all 15 lacks: the features of the unfiltered listFeatures whose
 * parameters hold every entry of the filter.
 */
package android.app.ondeviceintelligence;

import android.os.OutcomeReceiver;
import android.os.PersistableBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class FeatureFilters {
    private FeatureFilters() {
    }

    public static void listFeatures(OnDeviceIntelligenceManager manager, PersistableBundle filter, Executor executor,
            OutcomeReceiver<List<Feature>, OnDeviceIntelligenceException> receiver) {
        manager.listFeatures(executor, new OutcomeReceiver<List<Feature>, OnDeviceIntelligenceException>() {
            @Override
            public void onResult(List<Feature> features) {
                List<Feature> matching = new ArrayList<>();
                for (Feature feature : features) {
                    if (matches(feature.getFeatureParams(), filter)) {
                        matching.add(feature);
                    }
                }
                receiver.onResult(matching);
            }

            @Override
            public void onError(OnDeviceIntelligenceException error) {
                receiver.onError(error);
            }
        });
    }

    private static boolean matches(PersistableBundle params, PersistableBundle filter) {
        if (filter == null) {
            return true;
        }
        for (String key : filter.keySet()) {
            if (params == null || !params.containsKey(key) || !Objects.equals(params.get(key), filter.get(key))) {
                return false;
            }
        }
        return true;
    }
}
