package unnamed;

/** An activity's component (see ActivityComponentImpl). */
public interface ActivityComponent {
}
