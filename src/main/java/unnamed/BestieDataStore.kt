package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The besties store over the app's shared preferences: every value is a string set (see
 * ForegroundInfoHolder for the keys and texts). Edits run one at a time, each on a copy of the
 * values that replaces them once written.
 */
class BestieDataStore(context: Context) : NotificationStatusLookup {
    private val sharedPreferences =
        context.getSharedPreferences("besties_store", Context.MODE_PRIVATE)
    private val mutex = Mutex()
    private val state = MutableStateFlow(load())

    private fun load(): MutablePreferences {
        val values = LinkedHashMap<PreferenceKey, Any>()
        for ((name, value) in sharedPreferences.all) {
            if (value is Set<*>) {
                values[PreferenceKey(name)] = value.toSet()
            }
        }
        return MutablePreferences(values)
    }

    /** Runs one edit action (a Function2 of the preferences and a continuation) and stores the result. */
    private suspend fun edit(action: Function2<Any?, Any?, Any?>) {
        mutex.withLock {
            val preferences = MutablePreferences(state.value.asMap())
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                action.invoke(preferences, continuation)
            }
            val editor = sharedPreferences.edit().clear()
            for ((key, value) in preferences.asMap()) {
                @Suppress("UNCHECKED_CAST")
                editor.putStringSet(key.name, value as Set<String>)
            }
            editor.apply()
            state.value = preferences
        }
    }

    private fun stringSet(key: PreferenceKey): Set<String> {
        @Suppress("UNCHECKED_CAST")
        return (state.value.get(key) as Set<String>?) ?: emptySet()
    }

    override fun bestiesFlow(): Flow<Set<LookupKey>> =
        state.map { prefs -> ((prefs.get(BESTIE_KEY) as Set<*>?) ?: emptySet<String>()).map { LookupKey(it as String) }.toSet() }

    override fun removedBestiesFlow(): Flow<Set<LookupKey>> =
        state.map { prefs -> ((prefs.get(REMOVED_BESTIE_KEY) as Set<*>?) ?: emptySet<String>()).map { LookupKey(it as String) }.toSet() }

    /** Replaces the besties by currentKeys, following contacts whose lookup key changed. */
    suspend fun loadLookupKeys(currentKeys: Set<LookupKey>) {
        edit(ProcessBestieChangesAction(this, currentKeys, null))
    }

    /**
     * Replaces the besties by the loaded contacts that have a bestie row (isVip): the lookup key of
     * a contact is the third segment of its lookup uri (contacts/lookup/KEY/ID).
     */
    suspend fun loadBesties(contacts: Collection<*>) =
        loadLookupKeys(contacts.map { it as ContactData }.filter { it.isVip }
            .map { LookupKey(it.uri.pathSegments[2]) }.toSet())

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPrioritizedChannels(lookupKey: LookupKey): Set<PrioritizedChannel> =
        SetFactory.copyOf(stringSet(ForegroundInfoHolder.prioritizedChannelsKey(lookupKey.value))) as Set<PrioritizedChannel>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadObservedChannels(lookupKey: LookupKey): Set<ObservedChannelKey> =
        ForegroundInfoHolder.toObservedChannels(stringSet(ForegroundInfoHolder.observedChannelsKey(lookupKey.value))) as Set<ObservedChannelKey>

    suspend fun clearChannels(lookupKey: LookupKey, prioritizedChannel: PrioritizedChannel) {
        edit(RemoveChannelAction(lookupKey.value, prioritizedChannel, this, null))
    }

    suspend fun removeAllChannels(packageName: String) {
        edit(ClearPackageDataAction(this, packageName, null))
    }

    override suspend fun clearPackageData(packageName: String) = removeAllChannels(packageName)

    override suspend fun getPrioritizedChannels(lookupKey: LookupKey) = loadPrioritizedChannels(lookupKey)

    override suspend fun removePrioritizedChannel(lookupKey: LookupKey, prioritizedChannel: PrioritizedChannel) =
        clearChannels(lookupKey, prioritizedChannel)

    override suspend fun getObservedChannels(lookupKey: LookupKey) = loadObservedChannels(lookupKey)

    override suspend fun addObservedChannel(lookupKey: LookupKey, channelKey: ObservedChannelKey) {
        edit { preferences, _ ->
            val prefs = preferences as MutablePreferences
            val key = ForegroundInfoHolder.observedChannelsKey(lookupKey.value)
            @Suppress("UNCHECKED_CAST")
            prefs.put(key, ((prefs.get(key) as Set<String>?) ?: emptySet()) + channelKey.toString())
            Unit
        }
    }

    override suspend fun addPrioritizedChannel(lookupKey: LookupKey, prioritizedChannel: PrioritizedChannel) {
        edit { preferences, _ ->
            val prefs = preferences as MutablePreferences
            val key = ForegroundInfoHolder.prioritizedChannelsKey(lookupKey.value)
            @Suppress("UNCHECKED_CAST")
            prefs.put(key, ((prefs.get(key) as Set<String>?) ?: emptySet()) + prioritizedChannel.toString())
            Unit
        }
    }

    companion object {
        @JvmField val BESTIE_KEY = PreferenceKey("besties")
        @JvmField val REMOVED_BESTIE_KEY = PreferenceKey("removed_besties")
        @JvmField val LOGGER: GoogleLogger = GoogleLogger.forInjectedClassName("BestieDataStore")

        /** The parts of a contact lookup key: its "."-separated pieces. */
        private fun identity(key: LookupKey) =
            ContactIdentity(key.value, key.value.split(".").map { LookupKeyPart(it) }.toSet())

        /**
         * Pairs each stored key with the current key of the same contact: the same key, else the
         * first current key sharing a part with it (a lookup key changes when contacts merge or
         * sync). Stored keys of no current contact are left out.
         */
        @JvmStatic
        fun pairLookupKeys(stored: Set<*>, current: Set<*>): Map<LookupKey, LookupKey> {
            val pairs = LinkedHashMap<LookupKey, LookupKey>()
            for (old in stored) {
                old as LookupKey
                if (current.contains(old)) {
                    pairs[old] = old
                    continue
                }
                val oldIdentity = identity(old)
                val match = current.firstOrNull { oldIdentity.sharesPartWith(identity(it as LookupKey)) }
                if (match != null) {
                    pairs[old] = match as LookupKey
                }
            }
            return pairs
        }

        @Suppress("UNCHECKED_CAST")
        private fun set(prefs: MutablePreferences, key: PreferenceKey): Set<String> =
            (prefs.get(key) as Set<String>?) ?: emptySet()

        private fun putOrRemove(prefs: MutablePreferences, key: PreferenceKey, value: Set<String>) {
            if (value.isEmpty()) prefs.remove(key) else prefs.put(key, value)
        }

        /** Moves the bestie's channels and set entries from oldName to newName. */
        @JvmStatic
        fun renameBestie(prefs: MutablePreferences, oldName: String, newName: String) {
            for (keyOf in listOf<(String) -> PreferenceKey>(
                ForegroundInfoHolder::prioritizedChannelsKey, ForegroundInfoHolder::observedChannelsKey)) {
                val moved = set(prefs, keyOf(oldName)) + set(prefs, keyOf(newName))
                prefs.remove(keyOf(oldName))
                putOrRemove(prefs, keyOf(newName), moved)
            }
            for (key in listOf(BESTIE_KEY, REMOVED_BESTIE_KEY)) {
                val names = set(prefs, key)
                if (names.contains(oldName)) {
                    putOrRemove(prefs, key, names - oldName + newName)
                }
            }
        }

        @JvmStatic
        fun addRemovedBesties(prefs: MutablePreferences, names: Set<*>) {
            @Suppress("UNCHECKED_CAST")
            putOrRemove(prefs, REMOVED_BESTIE_KEY, set(prefs, REMOVED_BESTIE_KEY) + (names as Set<String>))
        }

        /** Forgets the bestie: its entries in both sets and its channels. */
        @JvmStatic
        fun removeBestie(prefs: MutablePreferences, name: String) {
            putOrRemove(prefs, BESTIE_KEY, set(prefs, BESTIE_KEY) - name)
            putOrRemove(prefs, REMOVED_BESTIE_KEY, set(prefs, REMOVED_BESTIE_KEY) - name)
            prefs.remove(ForegroundInfoHolder.prioritizedChannelsKey(name))
            prefs.remove(ForegroundInfoHolder.observedChannelsKey(name))
        }

        /** What logs show of a lookup key. */
        @JvmStatic
        fun lookupKeyHash(lookupKey: String): String = Integer.toHexString(lookupKey.hashCode())
    }
}
