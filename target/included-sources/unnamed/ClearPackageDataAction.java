package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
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

/**
 * Edit block that strips every channel belonging to packageName from the prioritized and observed
 * sets of each stored bestie, both current and removed ones.
 */
final class ClearPackageDataAction extends SuspendLambda implements Function2<Object, Object, Object> {
    Object preferences;
    final BestieDataStore store;
    final String packageName;

    public ClearPackageDataAction(BestieDataStore store, String packageName, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds the preferences to a new instance, so this instance is not edited; the body
        // then runs once and never suspends.
        Continuation create = create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ClearPackageDataAction) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.preferences;
        Set set = (Set) prefs.get(BestieDataStore.BESTIE_KEY);
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        Iterable bestieNames = set;
        String packageName = this.packageName;
        // The list is presized from the iterable's size, with 10 as the fallback.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(bestieNames, 10));
        for (String str : (Iterable<String>) bestieNames) {
            // getClass acts as a null check, so a null entry throws NullPointerException here.
            str.getClass();
            collection.add(new LookupKey(str));
        }
        Set set2 = (Set) prefs.get(BestieDataStore.REMOVED_BESTIE_KEY);
        if (set2 == null) {
            set2 = EmptySet.INSTANCE;
        }
        Iterable removedBestieNames = set2;
        Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedBestieNames, 10));
        for (String str : (Iterable<String>) removedBestieNames) {
            str.getClass();
            collection2.add(new LookupKey(str));
        }
        // Current and removed besties are scanned in one pass.
        List bestieList = CollectionsKt.plus(collection, collection2);
        BaseLogger logger = BestieDataStore.LOGGER;
        ((LogApi) logger.atInfo()).infoFormat("[DataStore] clearDataForPackage size: %s", bestieList.size());
        Iterator iterator = bestieList.iterator();
        while (iterator.hasNext()) {
            String lookupKey = ((LookupKey) iterator.next()).value;
            PreferenceKey prioritizedKey = ForegroundInfoHolder.prioritizedChannelsKey(lookupKey);
            Set storedRaw = (Set) prefs.get(prioritizedKey);
            Set existing;
            if (storedRaw != null) {
                existing = SetFactory.copyOf(storedRaw);
            } else {
                existing = EmptySet.INSTANCE;
            }
            Collection removedChannels = new ArrayList();
            Iterator iterator2 = existing.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object item = iterator2.next();
                // Matches on the channel name only, so every entry of the package goes, whatever
                // its type, id or priority.
                if (Intrinsics.areEqual(((PrioritizedChannel) item).channel.name, packageName)) {
                    removedChannels.add(item);
                }
            }
            if (!removedChannels.isEmpty()) {
                Set allChannels = CollectionsKt.toSet(removedChannels);
                Set remaining = SetsKt.minus(existing, allChannels);
                // The key is removed rather than stored empty, so an absent key is the only empty
                // state; reads treat absent as empty.
                if (remaining.isEmpty()) {
                    prefs.remove(prioritizedKey);
                    Set removedBesties = (Set) prefs.get(BestieDataStore.REMOVED_BESTIE_KEY);
                    if (removedBesties == null) {
                        removedBesties = EmptySet.INSTANCE;
                    }
                    // A bestie is dropped entirely only if it is already in the removed set. A
                    // current bestie keeps its entry even with no prioritized channels left.
                    if (removedBesties.contains(lookupKey)) {
                        ((LogApi) logger.atInfo()).info("[DataStore] Package cleanup: Clearing newly removed bestie");
                        Set singleton = SetsKt.setOf(lookupKey);
                        BestieDataStore.addRemovedBesties(prefs, singleton);
                        BestieDataStore.removeBestie(prefs, lookupKey);
                    }
                    ((LogApi) logger.atInfo()).info("[DataStore] Package cleanup: All prioritized channels removed");
                } else {
                    prefs.put(prioritizedKey, SetFactory.toStored(remaining));
                    ((LogApi) logger.atInfo()).info("[DataStore] Package cleanup: Removed prioritized channels");
                }
            }
            // Observed channels are filtered separately, even when no prioritized channel matched.
            PreferenceKey observedKey = ForegroundInfoHolder.observedChannelsKey(lookupKey);
            Set storedObservedRaw = (Set) prefs.get(observedKey);
            Set existingObserved;
            if (storedObservedRaw != null) {
                existingObserved = ForegroundInfoHolder.toObservedChannels(storedObservedRaw);
            } else {
                existingObserved = EmptySet.INSTANCE;
            }
            Collection removedObserved = new ArrayList();
            Iterator iterator3 = existingObserved.iterator();
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                Object item2 = iterator3.next();
                if (Intrinsics.areEqual(((ObservedChannelKey) item2).name, packageName)) {
                    removedObserved.add(item2);
                }
            }
            if (!removedObserved.isEmpty()) {
                Set userSet = CollectionsKt.toSet(removedObserved);
                Set remainingObserved = SetsKt.minus(existingObserved, userSet);
                if (remainingObserved.isEmpty()) {
                    prefs.remove(observedKey);
                    ((LogApi) logger.atInfo()).info("[DataStore] Package cleanup: All observed channels removed");
                } else {
                    prefs.put(observedKey, ForegroundInfoHolder.toStoredObservedChannels(remainingObserved));
                    ((LogApi) logger.atInfo()).info("[DataStore] Package cleanup: Removed observed channels");
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ClearPackageDataAction action = new ClearPackageDataAction(this.store, this.packageName, completion);
        // invokeSuspend edits these preferences.
        action.preferences = obj;
        return action;
    }
}
