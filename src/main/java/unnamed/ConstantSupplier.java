/*
 * Builds one of several values chosen by an integer type fixed at construction, so a single class
 * can serve as many different suppliers. Each create call runs the chosen case afresh: the
 * exception cases return a new object every time, while others return a shared instance, a
 * compiled pattern, a logger, a value derived from a new scheduled executor, a Boolean decision,
 * or lists of classes found by reflection. Any type without its own case, including negative
 * values, falls to the default branch.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import java.util.Collections;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public final class ConstantSupplier implements ValueSupplier {
    private final int type;

    public ConstantSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object create() {
        Object ret = null;
        // The otherwise unused static reads below make sure the owning classes are initialized.
        switch (this.type) {
            // Cases 0 and 1 build the same exception with type 3 and code 6; case 2 differs only
            // in using type 1.
            case 0: {
                String tag = InferenceEngine.TAG;
                ret = new AnalysisException(3, 6, "AICore service disconnected", null);
                break;
            }
            case 1: {
                String tag = InferenceEngine.TAG;
                ret = new AnalysisException(3, 6, "AICore service disconnected", null);
                break;
            }
            case 2: {
                String tag = InferenceService.TAG;
                ret = new AnalysisException(1, 6, "AICore service disconnected", null);
                break;
            }
            case 3: {
                ret = ManifestConfig.INSTANCE;
                break;
            }
            case 4: {
                int initState = BuildVersionParser.initState;
                // Group 1 takes the digits after an opening parenthesis and an optional "eng-"
                // prefix, and group 2 takes the shortest text up to the next dash, closing
                // parenthesis or literal dollar sign; for "(eng-123-abc)" that gives "123" and
                // "abc".
                ret = Pattern.compile("\\((?:eng-)?(\\d+)-(.+?)[-)$]");
                break;
            }
            case 5: {
                int initState = ExceptionHandlingExecutors.initState;
                ret = GoogleLogger.forInjectedClassName("com/google/android/libraries/concurrent/ExceptionHandlingExecutorFactory$ExceptionHandlingOrLoggingRunnable");
                break;
            }
            case 6: {
                int initState = ThreadMonitors.initState;
                ret = GoogleLogger.forInjectedClassName("com/google/android/libraries/concurrent/monitoring/ThreadMonitoring");
                break;
            }
            case 7: {
                ValueSupplier executorSupplier = SchedulerExecutors.executorSupplier;
                // A new single-thread scheduled executor, using a SimpleThreadFactory built with
                // 0, is created on every call rather than reused.
                ret = dsf.l(Executors.newSingleThreadScheduledExecutor(new SimpleThreadFactory(0)));
                break;
            }
            case 8: {
                ActivityManager.RunningAppProcessInfo memInfo = new ActivityManager.RunningAppProcessInfo();
                // The result starts as true and is cleared either when the memory state cannot be
                // read or when the reported importance is below 400.
                boolean killProcess = true;

                try {
                    ActivityManager.getMyMemoryState(memInfo);
                }
                catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    killProcess = false;
                }

                if (killProcess) {
                    Log.i("PhenotypeProcessReaper", "Memory state is: " + memInfo.importance);
                    // For example, an importance of 100 yields false, while 400 or any higher
                    // value yields true.
                    if (memInfo.importance < 400) {
                        killProcess = false;
                    }
                }

                // Autoboxed to a Boolean, since create returns Object.
                ret = killProcess;
                break;
            }
            case 9: {
                ValueSupplier loader = CounterCacheVersion.loader;
                // This case runs only for the side effect of loading the native library and hands
                // callers null.
                System.loadLibrary("mappedcountercacheversionjni");
                ret = null;
                break;
            }
            case 10: {
                ret = Boolean.valueOf(false);
                break;
            }
            case 11: {
                Logger logger = LoadBalancerRegistryLog.a;
                ArrayList list = new ArrayList();
                // Each class is looked up on its own, so a missing one is logged and skipped
                // without stopping the other; the returned list may therefore hold two, one or no
                // entries.
                try {
                    Class pickFirst = Class.forName("epk");
                    list.add(pickFirst);
                }
                catch (ClassNotFoundException e) {
                    // A missing pick-first provider is logged at WARNING, while a missing
                    // round-robin provider is only logged at FINE.
                    LoadBalancerRegistryLog.a.logp(Level.WARNING, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find pick-first LoadBalancer", e);
                }

                try {
                    Class roundRobin = Class.forName("io.grpc.util.SecretRoundRobinLoadBalancerProvider$Provider");
                    list.add(roundRobin);
                }
                catch (ClassNotFoundException e) {
                    LoadBalancerRegistryLog.a.logp(Level.FINE, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find round-robin LoadBalancer", e);
                }

                // Wrapped so callers get a read-only view of the classes found.
                ret = Collections.unmodifiableList(list);
                break;
            }
            // Same pattern as case 11 but for name-resolver classes; both lookups log at FINE when
            // a class is absent.
            default: {
                Logger logger = NameResolverRegistryLog.a;
                ArrayList list = new ArrayList();
                try {
                    Class dnsResolver = Class.forName("emd");
                    list.add(dnsResolver);
                }
                catch (ClassNotFoundException e) {
                    NameResolverRegistryLog.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find DNS NameResolver", e);
                }

                try {
                    Class intentResolver = Class.forName("ejb");
                    list.add(intentResolver);
                }
                catch (ClassNotFoundException e) {
                    NameResolverRegistryLog.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find IntentNameResolverProvider", e);
                }

                ret = Collections.unmodifiableList(list);
                break;
            }
        }
        return ret;
    }
}
