package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The besties store: who the user's besties are (by contact lookup key), who stopped being one,
 * and for each the notification channels observed and the ones prioritized.
 */
interface NotificationStatusLookup {
    fun bestiesFlow(): Flow<Set<LookupKey>>

    fun removedBestiesFlow(): Flow<Set<LookupKey>>

    /** Forgets every channel of the package, for current and removed besties. */
    suspend fun clearPackageData(packageName: String)

    suspend fun getPrioritizedChannels(lookupKey: LookupKey): Set<PrioritizedChannel>

    suspend fun addPrioritizedChannel(lookupKey: LookupKey, prioritizedChannel: PrioritizedChannel)

    /** Drops the prioritized channel and its observed channel. */
    suspend fun removePrioritizedChannel(lookupKey: LookupKey, prioritizedChannel: PrioritizedChannel)

    suspend fun getObservedChannels(lookupKey: LookupKey): Set<ObservedChannelKey>

    suspend fun addObservedChannel(lookupKey: LookupKey, channelKey: ObservedChannelKey)
}
