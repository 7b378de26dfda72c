package unnamed;

/** Listens to an executor's tasks (see ExecutorDecorator). */
public interface ExecutorListener {
}
