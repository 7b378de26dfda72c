package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ids of the threads running in a scope: a ThreadScope's threads enter when they start a task
 * and exit when it ends. EMPTY is the registry of an executor without a scope.
 */
public class ThreadRegistry {
  public static final ThreadRegistry EMPTY = new ThreadRegistry();
  private final Set<Long> threadIds = ConcurrentHashMap.newKeySet();

  public void enter(long threadId) {
    threadIds.add(threadId);
  }

  public void exit(long threadId) {
    threadIds.remove(threadId);
  }
}
