/*
 * Reacts to a flag value change in one of three ways chosen by the case id. Case 0 refreshes the
 * bundle classifier section of a ClassificationCache when the download switch or manifest config
 * changed, case 1 hands the new location config to StatsLogging together with an
 * AndroidLocationTracker, and any other id asks a FeatureStateManagerImpl to refresh its locale
 * state. The owner is cast to the type its case expects, so owner and case id must be paired when
 * the listener is built.
 */
package unnamed;

import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeListener2 implements FlagListener {
    private final int caseId;
    public final Object owner;

    public ChangeListener2(Object owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onValueChanged(Object newValue, Object oldValue) {
        if (caseId != 0) {
            if (caseId != 1) {
                // Any id other than 0 and 1 lands here and refreshes the locale state on every
                // change, whatever changed.
                SmartNotificationConfig2 currentConfig = (SmartNotificationConfig2) newValue;
                SmartNotificationConfig2 previousConfig = (SmartNotificationConfig2) oldValue;
                ((FeatureStateManagerImpl) owner).refreshLocaleState("configListener");
            } else {
                LocationConfig currentConfig = (LocationConfig) newValue;
                LocationConfig previousConfig = (LocationConfig) oldValue;
                StatsLogging.onLocationConfigChanged((AndroidLocationTracker) owner, currentConfig);
            }
        } else {
            // Both values are cast first, so a value of another type raises a ClassCastException
            // before the comparison.
            SmartNotificationConfig2 newConfig = (SmartNotificationConfig2) newValue;
            SmartNotificationConfig2 oldConfig = (SmartNotificationConfig2) oldValue;
            // Refresh the bundle classifier when its download was switched on or its manifest config changed.
            if (!oldConfig.enableNotificationClassifierMdd && newConfig.enableNotificationClassifierMdd
                    || !Intrinsics.areEqual(oldConfig.notificationClassifierManifestConfig, newConfig.notificationClassifierManifestConfig)) {
                // Switching the download off does not refresh from here; only switching it on or a
                // manifest change does.
                ClassificationCache cache = (ClassificationCache) owner;
                CacheSection section = CacheSection.BUNDLE_CLASSIFIER;
                cache.refresh(section);
            }
        }
    }
}
