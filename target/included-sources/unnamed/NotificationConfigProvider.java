package unnamed;

/**
 * Source of NotificationConfig values, read from the NotificationFlags of a DeviceFlagManager and
 * read again whenever its namespace changes (as IntelligenceConfigProvider).
 */
public final class NotificationConfigProvider extends ObservableFlag {
    private final FlagReader flags;

    public NotificationConfigProvider(FlagReader flags) {
        this.flags = flags;
        refresh();
        ((DeviceFlagManager) flags).listenerHolder.addListener(new ChangeListener(this, 6));
    }

    @Override
    public final Object loadValue() {
        return new NotificationConfig(
                ConfigReader.readBoolean(flags, NotificationFlags.cnaLoggingEnabled),
                ConfigReader.readBoolean(flags, NotificationFlags.smartReplyMergingEnabled),
                ConfigReader.readBoolean(flags, NotificationFlags.pixelSpoonAnimationEnabled));
    }
}
