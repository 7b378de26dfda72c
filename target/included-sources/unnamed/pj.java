package unnamed;

/** Holds the view compatibility helpers; reading a makes sure they are set up. */
public final class pj {
    public static final pb a = new pb();

    private pj() {
    }
}
