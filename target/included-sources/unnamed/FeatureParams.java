package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

/** What a feature is built from: the context, the executor of its calls, its enabled option. */
public final class FeatureParams {
    public final Context context;
    public final ExecutorService executor;
    /** A Boolean when present; an absent option leaves the feature off. */
    public final Optional enabledOption;

    public FeatureParams(Context context, ExecutorService executor, Optional enabledOption) {
        this.context = context;
        this.executor = executor;
        this.enabledOption = enabledOption;
    }
}
