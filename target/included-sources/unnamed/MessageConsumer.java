package unnamed;

/**
 * Callback receiving a {@link SettingsProto}.
 */
public interface MessageConsumer {

    /**
     * Single abstract method, so implementations can be lambdas.
     */
    void onMessage(SettingsProto message);
}
