package unnamed;

/** A set provider (see ebs) as the download library's builder reads its modules. */
public interface SetProvider<E> extends ebs<E> {
}
