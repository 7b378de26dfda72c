package unnamed;

/** Names of the network constraint of scheduled work. */
public final class NetworkConstraints {
    /** The log tag of the network constraint controller. */
    public static final String TAG = "NetworkRequestConstraintController";

    private NetworkConstraints() {
    }
}
