package unnamed;

import android.content.Context;

/** Provides the ConversationResolver of the besties processor: who a conversation is with. */
public final class UserHandleProvider implements Provider<ConversationResolver> {
    private final Context context;
    private final Provider store;

    /** store provides the NotificationStatusLookup whose besties the resolver looks for. */
    public UserHandleProvider(Context context, Provider store) {
        this.context = context;
        this.store = store;
    }

    @Override
    public ConversationResolver get() {
        return new ConversationResolver(context, (NotificationStatusLookup) store.get());
    }
}
