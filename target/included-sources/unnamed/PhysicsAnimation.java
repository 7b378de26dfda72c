package unnamed;

/** An animation of a view property. */
public interface PhysicsAnimation {
}
