package unnamed;

/**
 * The assistant's settings flags as SystemServiceFactory case 14 hands them out; no first-commit
 * caller reads anything from it yet.
 */
public final class AssistantSettingsWrapper {
    public final FlagSource settings;

    public AssistantSettingsWrapper(FlagSource settings) {
        this.settings = settings;
    }
}
