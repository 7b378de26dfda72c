package unnamed;

/** Logs the events of the file group downloads to the MDD logger. */
public class MddEventLogger {

    public void log(int eventCode) {
        MddLogs.LOGGER.atInfo().log("MDD event %d", eventCode);
    }

    /** Records an event of the group with this key. */
    public void record(String groupKey, int fileEvent) {
        MddLogs.LOGGER.atInfo().log("MDD event %d for group %s", fileEvent, groupKey);
    }

    public void logStateChange(FileStateEvent event) {
        MddLogs.LOGGER.atInfo().log("File %s of group %s (version %d): state %d, succeeded %s",
                event.fileName, event.groupName, event.version, event.state, event.succeeded);
    }
}
