package unnamed;

/** A future failed with the given throwable from the start. */
public final class ImmediateFailedFuture extends FutureBase {

    public ImmediateFailedFuture(Throwable throwable) {
        setException(throwable);
    }
}
