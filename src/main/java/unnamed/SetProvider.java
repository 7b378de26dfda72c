package unnamed;

/** A set provider (see ContributedSetProvider) as the download library's builder reads its modules. */
public interface SetProvider<E> extends ContributedSetProvider<E> {
}
