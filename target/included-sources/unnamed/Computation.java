package unnamed;

/** Work EngineTask runs on an executor; its value or failure completes the task's future. */
public interface Computation {
    Object compute() throws Exception;
}
