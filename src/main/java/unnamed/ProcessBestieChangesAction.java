/*
 * Reconciles stored bestie data with a new set of current lookup keys inside one
 * MutablePreferences edit. It pairs the stored bestie and removed-bestie keys with the current
 * keys through BestieDataStore.pairLookupKeys and renames each pair whose values differ. It then
 * replaces the bestie set with the current values. Names that dropped out are split by whether
 * they still have prioritized channels: those that do join the removed-bestie set, and the rest
 * are deleted through removeBestie. invoke binds a fresh copy to the preferences and runs
 * invokeSuspend, which never suspends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

final class ProcessBestieChangesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object preferences;
    final BestieDataStore store;
    /**
     * Set of LookupKey objects for the besties present now; it is read twice, once for pairing and
     * once for the plain string values.
     */
    final Set currentKeys;

    public ProcessBestieChangesAction(BestieDataStore store, Set currentKeys, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.currentKeys = currentKeys;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ProcessBestieChangesAction) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        PreferenceKey bestieKey = BestieDataStore.BESTIE_KEY;
        Set set = (Set) prefs.get(bestieKey);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        Iterable oldLookupKeysSource = set;
        Collection bestieCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldLookupKeysSource, 10));
        for (String str : (Iterable<String>) oldLookupKeysSource) {
            str.getClass();
            // Stored strings become keys through ForegroundInfoHolder.toLookupKey, and the current
            // keys below go through the same conversion, so both sides of each pairing are built
            // the same way.
            bestieCollection.add(ForegroundInfoHolder.toLookupKey(str));
        }
        Set oldLookupKeys = CollectionsKt.toSet(bestieCollection);
        PreferenceKey removedBestieKey = BestieDataStore.REMOVED_BESTIE_KEY;
        Set set2 = (Set) prefs.get(removedBestieKey);
        if (set2 == null) {
            set2 = EmptySet.INSTANCE;
        }
        Iterable removedLookupKeysSource = set2;
        Collection removedCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedLookupKeysSource, 10));
        for (String str : (Iterable<String>) removedLookupKeysSource) {
            str.getClass();
            removedCollection.add(ForegroundInfoHolder.toLookupKey(str));
        }
        Iterable currentKeysSource = this.currentKeys;
        Set removedLookupKeys = CollectionsKt.toSet(removedCollection);
        Collection currentCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentKeysSource, 10));
        for (Object key : currentKeysSource) {
            currentCollection.add(ForegroundInfoHolder.toLookupKey(((LookupKey) key).value));
        }
        Set currentLookupKeys = CollectionsKt.toSet(currentCollection);
        // Each map is keyed by a stored key with its paired current key as the value; the entry
        // casts below require LookupKey on both sides.
        Map beisMap = BestieDataStore.pairLookupKeys(oldLookupKeys, currentLookupKeys);
        Map removedMap = BestieDataStore.pairLookupKeys(removedLookupKeys, currentLookupKeys);
        Iterator iterator = beisMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String oldName = ((LookupKey) entry.getKey()).value;
            String newName = ((LookupKey) entry.getValue()).value;
            // A pair whose values already match needs no rename.
            if (!Intrinsics.areEqual(oldName, newName)) {
                BestieDataStore.renameBestie(prefs, oldName, newName);
            }
        }
        Iterator iterator2 = removedMap.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) iterator2.next();
            String oldName2 = ((LookupKey) entry2.getKey()).value;
            String newName2 = ((LookupKey) entry2.getValue()).value;
            if (!Intrinsics.areEqual(oldName2, newName2)) {
                BestieDataStore.renameBestie(prefs, oldName2, newName2);
            }
            // Every paired removed key, renamed or not, is added to the removed set again under
            // its new name.
            BestieDataStore.addRemovedBesties(prefs, SetsKt.setOf(newName2));
        }
        // Unlike the pairing step, these values come from currentKeys as given, without
        // toLookupKey.
        Iterable currentKeysForValues = this.currentKeys;
        Collection valuesCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentKeysForValues, 10));
        for (Object key2 : currentKeysForValues) {
            valuesCollection.add(((LookupKey) key2).value);
        }
        Set currentValues = CollectionsKt.toSet(valuesCollection);
        // The bestie set is read again here, after the renames, rather than reusing the first
        // read, so newlyRemoved is computed against whatever the renames left in place.
        Set set3 = (Set) prefs.get(bestieKey);
        if (set3 == null) {
            set3 = EmptySet.INSTANCE;
        }
        Set lastKnownValues = set3;
        // An empty current set removes the key instead of storing an empty set.
        if (currentValues.isEmpty()) {
            prefs.remove(bestieKey);
        } else {
            prefs.put(bestieKey, currentValues);
        }
        // lastKnownValues was read before the put above; reading it afterwards would leave nothing
        // to subtract. Example: lastKnown {a,b,c} and current {a} give newlyRemoved {b,c}.
        Set newlyRemoved = SetsKt.minus(lastKnownValues, currentValues);
        AppLogger logger = BestieDataStore.LOGGER;
        ((LogApi) logger.atDebug()).infoFormat("[DataStore] Found %d newly removed besties.", newlyRemoved.size());
        ((LogApi) logger.atVerbose()).logFormat("[DataStore] newlyRemoved: %s", newlyRemoved);
        Collection removedWithPrioritizedRaw = new ArrayList();
        Iterator iterator3 = newlyRemoved.iterator();
        while (iterator3.hasNext()) {
            Object item = iterator3.next();
            String bestieName = (String) item;
            bestieName.getClass();
            Collection prioritized = (Collection) prefs.get(ForegroundInfoHolder.prioritizedChannelsKey(bestieName));
            // A null prioritized set and an empty one both count as no prioritized channels.
            if (prioritized != null && !prioritized.isEmpty()) {
                removedWithPrioritizedRaw.add(item);
            }
        }
        Set newlyRemovedWithPrioritized = CollectionsKt.toSet(removedWithPrioritizedRaw);
        ((LogApi) logger.atDebug()).infoFormat("[DataStore] Found %d newly removed besties with prioritized channels.", newlyRemovedWithPrioritized.size());
        ((LogApi) logger.atVerbose()).logFormat("[DataStore] newlyRemovedWithPrioritizedChannels: %s", newlyRemovedWithPrioritized);
        ((LogApi) logger.atInfo()).logFormat("[DataStore] addNewlyRemovedBesties %s", newlyRemovedWithPrioritized);
        // Continuing the example: if only b has prioritized channels, the removed-bestie set gains
        // b, and the loop below handles c.
        if (!newlyRemovedWithPrioritized.isEmpty()) {
            Set existingRemoved = (Set) prefs.get(removedBestieKey);
            if (existingRemoved == null) {
                existingRemoved = EmptySet.INSTANCE;
            }
            // union keeps the earlier removed entries and adds the new ones without duplicates.
            prefs.put(removedBestieKey, CollectionsKt.union(existingRemoved, newlyRemovedWithPrioritized));
        }
        // The rest, c in the example, has no prioritized channels to keep, so removeBestie deletes
        // it.
        Set newlyRemovedWithoutPrioritized = SetsKt.minus(newlyRemoved, newlyRemovedWithPrioritized);
        ((LogApi) logger.atDebug()).infoFormat("[DataStore] Found %d newly removed besties without prioritized channels.", newlyRemovedWithoutPrioritized.size());
        ((LogApi) logger.atVerbose()).logFormat("[DataStore] newlyRemovedWithoutPrioritizedChannels: %s", newlyRemovedWithoutPrioritized);
        Iterator iterator4 = newlyRemovedWithoutPrioritized.iterator();
        while (iterator4.hasNext()) {
            String bestieName2 = (String) iterator4.next();
            bestieName2.getClass();
            BestieDataStore.removeBestie(prefs, bestieName2);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the store and current keys into a new instance and attaches the preferences
        // argument, which invokeSuspend casts to MutablePreferences.
        ProcessBestieChangesAction action = new ProcessBestieChangesAction(this.store, this.currentKeys, completion);
        action.preferences = obj;
        return action;
    }
}
