package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/**
 * Edit block that removes one prioritized channel and its observed channel for a lookup key. When
 * no prioritized channel is left, the bestie moves to the removed set.
 */
final class RemoveChannelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object preferences;
    final String lookupKey;
    final PrioritizedChannel prioritizedChannel;
    final BestieDataStore store;

    public RemoveChannelAction(String lookupKey, PrioritizedChannel prioritizedChannel, BestieDataStore store, Continuation completion) {
        super(2, completion);
        this.lookupKey = lookupKey;
        this.prioritizedChannel = prioritizedChannel;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((RemoveChannelAction) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        AppLogger logger = BestieDataStore.LOGGER;
        String lookupKey = this.lookupKey;
        PreferenceKey prioritizedKey = ForegroundInfoHolder.prioritizedChannelsKey(lookupKey);
        Set storedRaw = (Set) prefs.get(prioritizedKey);
        Set existing;
        if (storedRaw != null) {
            existing = SetFactory.copyOf(storedRaw);
        } else {
            existing = EmptySet.INSTANCE;
        }
        PrioritizedChannel channel = this.prioritizedChannel;
        // Removal needs an equal PrioritizedChannel, so the priority must match as well; a
        // different priority leaves the set unchanged.
        Set stored = SetFactory.toStored(SetsKt.minus(existing, channel));
        // An empty result removes the key instead of storing an empty set.
        if (stored.isEmpty()) {
            prefs.remove(prioritizedKey);
            ((LogApi) BestieDataStore.LOGGER.atInfo()).info("[DataStore] removePrioritizedChannel: Cleared!");
        } else {
            prefs.put(prioritizedKey, stored);
        }
        // The observed channel is removed even if no prioritized entry matched.
        ObservedChannelKey observedChannel = channel.channel;
        BaseLogger logger2 = BestieDataStore.LOGGER;
        ((LogApi) logger2.atInfo()).logFormat("[DataStore] removeObservedChannel %s", observedChannel);
        PreferenceKey observedKey = ForegroundInfoHolder.observedChannelsKey(lookupKey);
        Set storedObservedRaw = (Set) prefs.get(observedKey);
        Set existingObserved;
        if (storedObservedRaw != null) {
            existingObserved = ForegroundInfoHolder.toObservedChannels(storedObservedRaw);
        } else {
            existingObserved = EmptySet.INSTANCE;
        }
        Set updatedObserved = SetsKt.minus(existingObserved, observedChannel);
        // Same rule here: empty means the key is removed.
        if (updatedObserved.isEmpty()) {
            prefs.remove(observedKey);
            ((LogApi) logger2.atInfo()).info("[DataStore] removeObservedChannel: Cleared!");
        } else {
            prefs.put(observedKey, ForegroundInfoHolder.toStoredObservedChannels(updatedObserved));
        }
        // Uses the prioritized result only; observed channels left behind do not keep the bestie.
        if (stored.isEmpty()) {
            Set removedBesties = SetsKt.setOf(lookupKey);
            BestieDataStore.addRemovedBesties(prefs, removedBesties);
            BestieDataStore.removeBestie(prefs, lookupKey);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        RemoveChannelAction action = new RemoveChannelAction(this.lookupKey, this.prioritizedChannel, this.store, completion);
        action.preferences = obj;
        return action;
    }
}
