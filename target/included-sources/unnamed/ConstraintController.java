package unnamed;

/** Receives the state of a work constraint. */
public interface ConstraintController {
    void notify(ConstraintStatus status);
}
