package unnamed;

public final class BotRepositoryFactory {
    static final BotRepositoryFactory instance = new BotRepositoryFactory();

    public static final BotRepository create(final InMemoryBotRepository impl) {
        // Publishes the current bots before returning, replacing the initial empty list observers
        // see.
        impl.notifyChanged();
        return impl;
    }
}
