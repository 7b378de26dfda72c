package unnamed;

/**
 * Source of the besties' BestiesConfig: whether their conversations get prioritized, a device flag
 * that is off unless set, read again whenever its namespace changes (as NotificationConfigProvider).
 */
public final class BestiesConfigProvider extends ObservableFlag {
    static final BooleanFlag prioritizationEnabled =
            new BooleanFlag("Notification__enable_notification_prioritization", false);
    private final FlagReader flags;

    public BestiesConfigProvider(FlagReader flags) {
        this.flags = flags;
        refresh();
        ((DeviceFlagManager) flags).listenerHolder.addListener(new ChangeListener(this, 6));
    }

    @Override
    public final Object loadValue() {
        return new BestiesConfig(ConfigReader.readBoolean(flags, prioritizationEnabled));
    }
}
