package unnamed;

/** The companion object of a proto DSL helper. It has no state; the int only selects the overload. */
public final class DslCompanion {

    public DslCompanion() {
    }

    public DslCompanion(int unused) {
    }
}
