package unnamed;

/** The companion object of a proto DSL helper. It has no state; the int only selects the overload. */
public final class DslCompanion {

    public DslCompanion() {
    }

    public DslCompanion(int unused) {
    }

    /** The account selector a query uses when none is given: every account. */
    public static AccountSelector defaultAccountSelector() {
        return Futures.newSelector();
    }
}
