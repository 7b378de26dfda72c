package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlowKt;

public final class InMemoryBotRepository implements BotRepository {
    static {
        Logger5 logger = Defaults.instance;
    }

    /**
     * A null key or value throws NullPointerException, since ConcurrentHashMap rejects nulls.
     */
    private final ConcurrentHashMap bots;
    private final MutableStateFlow updates;

    public InMemoryBotRepository(Context context) {
        updates = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        bots = new ConcurrentHashMap();
    }

    @Override
    public AdvancedOrganizerNotification get(String key) {
        return (AdvancedOrganizerNotification) bots.get(key);
    }

    @Override
    public List getAll() {
        return CollectionsKt.toList(bots.values());
    }

    @Override
    public Object save(AdvancedOrganizerNotification bot) {
        bots.containsKey(bot.id);
        // Replaces any earlier entry with the same id.
        bots.put(bot.id, bot);
        notifyChanged();
        return Unit.INSTANCE;
    }

    @Override
    public Object delete(String key) {
        Object result = bots.remove(key);
        // Notifies even when nothing was removed; returns the removed bot or null.
        notifyChanged();
        return result;
    }

    public final void notifyChanged() {
        // Publishes a copy, so later map changes do not alter what observers already received.
        updates.setValue(new ArrayList(bots.values()));
    }
}
