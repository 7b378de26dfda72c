package unnamed;

/**
 * How WorkerDependencies.read opens a file. A read hands back the file itself, so there is nothing
 * to choose yet; applyDefaults leaves the options as they are.
 */
public final class ReadOptions {

    public ReadOptions() {
    }

    public void applyDefaults() {
    }
}
