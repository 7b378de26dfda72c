package unnamed;

/** Work whose result goes back to the caller, run by the service between the tracer's begin and end. */
public interface Task {
    Object call();

    /**
     * Runs the work for a future: the callback is completed with call()'s result, which is also
     * returned. Work that completes its callback by itself (EngineTask) overrides this.
     */
    default Object attach(ResultCallback callback) {
        Object result = call();
        callback.set(result);
        return result;
    }
}
