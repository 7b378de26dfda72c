package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Caches each package's application category, updated from package broadcasts through its
 * receiver.
 */
public final class AppCategoryProvider {
    public static final Logger5 LOGGER = AnalyzerConstants.LOGGER;
    public final Context context;
    private final CoroutineScope scope;
    public final PackageManager packageManager;
    public final LogGate debugFlags;
    public final IntentFilter intentFilter;
    public final PackageChangeReceiver receiver;
    public final CopyOnWriteArrayList listeners;
    /**
     * Keys are package names and values are Integer categories. ConcurrentHashMap rejects null
     * keys and values.
     */
    public final ConcurrentHashMap packageCategories;

    public AppCategoryProvider(Context context, PackageManager packageManager, LogGate debugFlags, CoroutineScope scope) {
        this.context = context;
        this.packageManager = packageManager;
        this.debugFlags = debugFlags;
        this.scope = scope;
        this.packageCategories = new ConcurrentHashMap();
        this.listeners = new CopyOnWriteArrayList();
        // Only builds the receiver and a filter for "package"-scheme add and remove actions.
        // Registration does not happen in this constructor.
        this.receiver = new PackageChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addDataScheme("package");
        this.intentFilter = filter;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(this, null, 5));
    }

    /**
     * Returns null for a package that is not cached, including one whose category lookup failed.
     */
    public final Integer getCategory(String packageName) {
        return (Integer) this.packageCategories.get(packageName);
    }

    /**
     * Returns a list copy of the current keys, not a live view.
     */
    public final List getPackageNames() {
        Set setKeySet = this.packageCategories.keySet();
        return CollectionsKt.toList(setKeySet);
    }

    /** The category of a package, as the default-bundle rules read it; null when not cached. */
    public final Integer getCategoryId(String packageName) {
        return getCategory(packageName);
    }

    public final void addListener(PackageChangeListener listener) {
        this.listeners.add(listener);
    }
}
