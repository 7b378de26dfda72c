package unnamed;

import android.app.Service;
import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.OutcomeReceiver;

import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.android.apps.aicore.aidl.IBaymaxService;
import com.google.android.apps.aicore.aidl.IBenderService;
import com.google.android.apps.aicore.aidl.IBishopService;
import com.google.android.apps.aicore.aidl.ICortanaService;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.TimeUnit;

/**
 * The Service that hands out the isolated feature services. A client binds it with the descriptor of
 * the interface it wants as the action (ICortanaService, IBaymaxService, IBenderService or
 * IBishopService) and the id of the platform's feature as the intent's identifier; onBind gets
 * that Feature from the OnDeviceIntelligenceManager, builds the ServiceConfig for the calling uid and
 * returns the matching service's stub. Another action, or a feature the platform does not give,
 * binds to nothing.
 */
public final class IsolatedFeatureServiceHost extends Service {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("unnamed/IsolatedFeatureServiceHost");

    @Override
    public IBinder onBind(Intent intent) {
        String kind = String.valueOf(intent.getAction());
        if (!kind.equals(ICortanaService.DESCRIPTOR) && !kind.equals(IBaymaxService.DESCRIPTOR)
                && !kind.equals(IBenderService.DESCRIPTOR) && !kind.equals(IBishopService.DESCRIPTOR)) {
            return null;
        }
        // The system keeps one binding per intent, its extras aside, so the feature's id is the
        // intent's identifier, which sets intents apart.
        Integer featureId = Ints.tryParse(String.valueOf(intent.getIdentifier()));
        Feature feature = featureId == null ? null : feature(featureId);
        if (feature == null) {
            return null;
        }
        // The stubs' callbacks run on the thread the platform answers on.
        ServiceConfig config = new ServiceConfig(CallerInfo.create(Binder.getCallingUid()), feature, this,
                MoreExecutors.newDirectExecutorService(), 1);
        switch (kind) {
            case ICortanaService.DESCRIPTOR:
                return new CortanaServiceStub(new OnDeviceIntelligenceCortanaService(config));
            case IBaymaxService.DESCRIPTOR:
                return new BaymaxServiceStub(new OnDeviceIntelligenceBaymaxService(config));
            case IBenderService.DESCRIPTOR:
                return new BenderServiceStub(new OnDeviceIntelligenceBenderService(config));
            default:
                return new BishopServiceStub(new OnDeviceIntelligenceBishopService(config));
        }
    }

    /** The platform's feature of the id, or null when the manager fails or does not answer in time. */
    private Feature feature(int id) {
        SettableFuture<Feature> feature = SettableFuture.create();
        getSystemService(OnDeviceIntelligenceManager.class).getFeature(id, Runnable::run,
                new OutcomeReceiver<Feature, OnDeviceIntelligenceException>() {
                    @Override
                    public void onResult(Feature result) {
                        feature.set(result);
                    }

                    @Override
                    public void onError(OnDeviceIntelligenceException e) {
                        feature.setException(e);
                    }
                });
        try {
            return feature.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.atSevere().withCause(e).log("No feature %s", id);
            return null;
        }
    }
}
