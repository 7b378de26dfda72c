package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A deferred computation of a base service. Kind 5, the only kind used, gives the platform
 * Feature the service is bound to.
 */
public final class ExecutorTask implements Function0<Object> {
    private final OnDeviceIntelligenceBaseService service;
    private final int kind;

    public ExecutorTask(OnDeviceIntelligenceBaseService service, int kind, int flags) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.service.feature;
    }
}
