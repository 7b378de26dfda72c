package unnamed;

/** Builder of a DownloaderGroupRequest: b sets the group name, a builds the request. */
public final class DownloaderGroupRequestBuilder {
    private String groupName;

    public DownloaderGroupRequestBuilder b(String groupName) {
        groupName.getClass();
        this.groupName = groupName;
        return this;
    }

    public DownloaderGroupRequest a() {
        if (groupName == null) {
            throw new IllegalStateException("Missing group name");
        }
        return new DownloaderGroupRequest(groupName);
    }
}
