package unnamed;

/** One notification, handed to each listener of a WorkerDependencies listener set. */
public interface Dispatcher {

  void dispatch(Object listener);
}
