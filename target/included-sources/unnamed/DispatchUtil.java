package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.FeatureDetails;
import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.os.OutcomeReceiver;
import android.os.PersistableBundle;

import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.CallerInfo;

/**
 * Runs the isolated services' calls against the platform's OnDeviceIntelligenceManager and turns
 * its exceptions into the AICore error forms the remote callbacks carry.
 */
public final class DispatchUtil {
    static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/DispatchUtil");

    private DispatchUtil() {
    }

    /**
     * Performs the action against the feature on the calling thread. The caller is the app the
     * call runs for; it is only recorded in the log, the manager attributes the call itself.
     */
    public static void dispatch(CallerInfo caller, Feature feature, FeatureAction action) {
        logger.atFine().log("Dispatching %s on feature %s for %s", action, feature, caller);
        action.perform(feature);
    }

    /** Asks the manager of the feature service behind the callback for the feature's details. */
    public static void requestFeatureDetails(CallerInfo caller, Feature feature, DetailsCallback callback) {
        FeatureService featureService = (FeatureService) callback.owner;
        OnDeviceIntelligenceManager manager = featureService.getFeatureClient();
        logger.atFine().log("Requesting details of feature %s for %s", feature, caller);
        manager.getFeatureDetails(feature, featureService.executor, (OutcomeReceiver<FeatureDetails, OnDeviceIntelligenceException>) callback);
    }

    /**
     * The AiCoreException behind a platform failure. When the service put one into the error
     * params (AiCoreException.toPersistableBundle, keyed by its "error_code"), that one comes back;
     * otherwise it is an inference error (type 2) with the platform's code and message.
     */
    public static AiCoreException convertException(OnDeviceIntelligenceException e) {
        PersistableBundle params = e.getErrorParams();
        if (params != null && params.containsKey("error_code")) {
            return AiCoreException.from(params);
        }
        return new AiCoreException(2, e.getErrorCode(), e.getMessage(), null, null);
    }

    /** The AICore error code of a platform failure, see convertException. */
    public static int errorCodeOf(OnDeviceIntelligenceException e) {
        return convertException(e).getErrorCode();
    }

    public static int toErrorCode(OnDeviceIntelligenceException e) {
        return errorCodeOf(e);
    }
}
