package unnamed;

/** An executor's name, thread count and whether its threads are kept in a scope. */
public final class ExecutorOptions {
  public final String name;
  public final int threadCount;
  public final boolean useScope;
  public final ThreadPolicies policy;

  private ExecutorOptions(String name, int threadCount, boolean useScope, ThreadPolicies policy) {
    this.name = name;
    this.threadCount = threadCount;
    this.useScope = useScope;
    this.policy = policy;
  }

  public static ExecutorOptions create(String name, int threadCount, Boolean useScope) {
    return new ExecutorOptions(name, threadCount, useScope, ThreadPolicies.DEFAULT);
  }
}
