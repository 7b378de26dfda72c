package unnamed;

/** Hands out the executor a server runs its calls on. */
public interface ExecutorFactory {

  /** The executor. */
  Object a();
}
