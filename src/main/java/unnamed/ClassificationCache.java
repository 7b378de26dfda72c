/*
 * Keeps downloaded file-group results per CacheSection and hands them to readers and subscribers.
 * getClassification starts a refresh the first time a section is missing and answers with the
 * stored value or DEFAULT_CLASSIFICATION. refresh builds a download request from the section id
 * and attaches a FetchResultCallback that runs on the background executor. The constructor
 * registers a ChangeListener2 on the flag source so config changes refresh the bundle classifier,
 * and launches a background coroutine in the given scope.
 */
package unnamed;

import java.util.Optional;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class ClassificationCache implements ClassificationSource {
    public static final ClientFileGroup DEFAULT_CLASSIFICATION;
    private final FileGroupDownloader repository;
    private final ListeningExecutorService backgroundExecutor;
    private final CoroutineScope scope;
    /**
     * refresh never writes to this map itself; it only starts a fetch, so a section reads as the
     * default until its result is stored.
     */
    public final Map classifications;
    /**
     * Subscribers per section in insertion order; LinkedHashMultimap stores the same callback for
     * the same section only once.
     */
    public final Multimap flow;
    private final Optional connector;

    static {
        ClientFileGroup classification = ClientFileGroup.a;
        DEFAULT_CLASSIFICATION = classification;
    }

    public ClassificationCache(FileGroupDownloader repository, ListeningExecutorService backgroundExecutor, CoroutineScope scope, Optional optional) {
        this.repository = repository;
        this.backgroundExecutor = backgroundExecutor;
        this.scope = scope;
        this.connector = optional;
        this.flow = LinkedHashMultimap.create();
        this.classifications = new LinkedHashMap();
        optional.isPresent();
        ((FlagSource)optional.get()).addListener(new ChangeListener2(this, 0));
        // With CoroutineStart.DEFAULT the coroutine is scheduled as soon as the constructor runs,
        // not on first use.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(this, null, 2));
    }

    @Override
    public final ClientFileGroup getClassification(CacheSection section) {
        // The fetch is asynchronous, so the first call for a section still returns
        // DEFAULT_CLASSIFICATION.
        if (!this.classifications.containsKey(section)) {
            this.refresh(section);
        }
        return (ClientFileGroup) this.classifications.getOrDefault(section, DEFAULT_CLASSIFICATION);
    }

    @Override
    public final void subscribe(CacheSection section, Function2 callback) {
        this.flow.put(section, callback);
        // The new subscriber is invoked at once with the current value or the default, so it need
        // not wait for the next refresh.
        callback.invoke(section, this.classifications.getOrDefault(section, DEFAULT_CLASSIFICATION));
    }

    public final void refresh(CacheSection section) {
        Optional optional;
        // The bundle classifier is only fetched while its download is enabled.
        if (Intrinsics.areEqual(section.name(), "BUNDLE_CLASSIFIER")) {
            optional = this.connector;
            if (optional.isEmpty()) {
                return;
            }
            optional.isPresent();
            if (!((SmartNotificationConfig2)((FlagSource) optional.get()).getValue()).enableNotificationClassifierMdd) {
                return;
            }
        }
        final String sectionId = section.id;
        final DownloaderGroupRequestBuilder builder = DownloaderGroupRequest.a();
        builder.b(sectionId);
        final DownloaderGroupRequest request = builder.a();
        // The returned future is handled by FetchResultCallback on backgroundExecutor, not on the
        // caller's thread.
        final ListenableFuture deferred = this.repository.c(request);
        final FetchResultCallback callback = new FetchResultCallback(this, section, deferred, 1);
        Futures.addCallback(deferred, callback, this.backgroundExecutor);
    }
}
