package unnamed;

/** Builds a FileGroupRequest; the group name is required. */
public final class FileGroupRequestBuilder {
    private String groupName;

    public FileGroupRequestBuilder setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public FileGroupRequest build() {
        if (groupName == null) {
            throw new IllegalStateException("Missing required properties: groupName");
        }
        return new FileGroupRequest(groupName);
    }
}
