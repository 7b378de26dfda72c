package unnamed;

/** A part the application sets up once at start. */
public interface Initializable {
    void initialize();
}
