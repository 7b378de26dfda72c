package unnamed;

/** How an executor's threads are named; DEFAULT keeps the naming factory's names. */
public enum ThreadPolicies {
  DEFAULT
}
