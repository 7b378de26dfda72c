package unnamed;

/** The styleable attributes GravityLayoutParams reads: index 0 is layout_gravity. */
public final class GravityAttrs {
    public static final int[] STYLEABLE = {android.R.attr.layout_gravity};

    private GravityAttrs() {
    }
}
