package unnamed;

/** Told that something happened. */
public interface Listener {
    void onEvent();
}
