package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * An on-device AI feature of the AI service: whether it is enabled, its service and its sessions.
 * Service and sessions need the user's storage unlocked.
 */
public abstract class AbstractFeature {
    protected final Context context;

    protected AbstractFeature(FeatureParams params) {
        this.context = params.context;
    }

    public abstract boolean isEnabled();

    public abstract ListenableFuture getLegionService();

    public abstract ListenableFuture openSession();

    protected final boolean isUserUnlocked() {
        return UserUnlockState.isUnlocked(context);
    }
}
