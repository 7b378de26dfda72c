package unnamed;

/** What a ListenerAdapter is made for; the adapter calls nothing on it. */
public interface Host {
}
