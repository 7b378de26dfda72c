package unnamed;

import java.util.concurrent.ExecutorService;

/** An executor that runs its tasks on the service, with the listener of its tasks. */
public final class ExecutorDecorator extends ForwardingExecutor {
  public final ExecutorListener listener;

  public ExecutorDecorator(ExecutorService service, ExecutorListener listener) {
    super(service);
    this.listener = listener;
  }
}
