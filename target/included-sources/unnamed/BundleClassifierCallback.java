package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Subscribed for the bundle classifier's file group: each group the classification source gives is
 * fetched by the updater and its files are handed to the client callback.
 */
public final class BundleClassifierCallback implements Function2 {
    private final MddUpdater updater;
    private final CategoryObserver callback;
    private final int caseId;

    public BundleClassifierCallback(MddUpdater updater, CategoryObserver callback, int caseId) {
        this.updater = updater;
        this.callback = callback;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object constraintType, Object fileGroup) {
        callback.onFilesFetched((java.util.Map) updater.fetchModelFiles((ModelFileGroup) fileGroup));
        return Unit.INSTANCE;
    }
}
