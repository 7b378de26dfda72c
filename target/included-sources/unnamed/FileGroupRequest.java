package unnamed;

/** Asks a ConfigStore for one file group, by name. */
public final class FileGroupRequest {
    public final String groupName;

    FileGroupRequest(String groupName) {
        this.groupName = groupName;
    }

    public static FileGroupRequestBuilder builder() {
        return new FileGroupRequestBuilder();
    }
}
