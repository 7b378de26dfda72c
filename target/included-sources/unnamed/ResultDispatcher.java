package unnamed;

/** Hands results on. */
public interface ResultDispatcher {
    void dispatch(ResultEvent event);
}
