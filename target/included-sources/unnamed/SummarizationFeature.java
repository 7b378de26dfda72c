package unnamed;

import java.util.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * The feature is off when no enabled option is given. A present option value must be a Boolean, or
 * the cast throws.
 */
public final class SummarizationFeature extends AbstractFeature {
    private final boolean enabled;
    private final NoPiLegionServices legionService;

    public SummarizationFeature(FeatureParams params) {
        super(params);
        enabled = (Boolean) params.enabledOption.orElse(false);

        // One service instance is built per feature, with no ML service and caller info for this
        // process's uid, and reused for every call below.
        legionService = new NoPiLegionServices(
                context,
                params.executor,
                Optional.empty(),
                CallerResolver.resolve(context, android.os.Process.myUid()));
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final ListenableFuture getLegionService() {
        // While the user is locked, the "User is not unlocked." AnalysisException is returned
        // instead of the service.
        return !isUserUnlocked() ? Futures.immediateFailedFuture(new AnalysisException(4, 601, "User is not unlocked.", null)) : Futures.immediateFuture(legionService);
    }

    @Override
    public final ListenableFuture openSession() {
        return !isUserUnlocked() ? Futures.immediateFailedFuture(new AnalysisException(4, 601, "User is not unlocked.", null)) : Futures.immediateFuture(new SessionCallable(legionService, new SessionConfig()));
    }
}
