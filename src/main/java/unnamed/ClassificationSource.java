/*
 * Read-and-subscribe contract for per-section classification file groups, implemented by
 * ClassificationCache.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ClassificationSource {
    ClientFileGroup getClassification(CacheSection section);

    void subscribe(CacheSection section, Function2 callback);
}
