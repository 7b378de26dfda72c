package unnamed;

/** A request for one file group by name; a() starts its builder. */
public final class DownloaderGroupRequest {
    public final String groupName;

    DownloaderGroupRequest(String groupName) {
        this.groupName = groupName;
    }

    public static DownloaderGroupRequestBuilder a() {
        return new DownloaderGroupRequestBuilder();
    }
}
