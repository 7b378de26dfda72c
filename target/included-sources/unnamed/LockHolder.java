package unnamed;

/** A receiver with the lock it is called under. */
public final class LockHolder {
    public final Object lock = new Object();
    public Object receiver;
}
