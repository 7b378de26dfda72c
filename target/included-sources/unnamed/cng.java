package unnamed;

/** A request for one file group by name; a() starts its builder. */
public final class cng {
    public final String groupName;

    cng(String groupName) {
        this.groupName = groupName;
    }

    public static cnf a() {
        return new cnf();
    }
}
