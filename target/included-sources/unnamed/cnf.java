package unnamed;

/** Builder of a cng: b sets the group name, a builds the request. */
public final class cnf {
    private String groupName;

    public cnf b(String groupName) {
        groupName.getClass();
        this.groupName = groupName;
        return this;
    }

    public cng a() {
        if (groupName == null) {
            throw new IllegalStateException("Missing group name");
        }
        return new cng(groupName);
    }
}
