/*
 * Prioritizes the notification channels of conversations with besties. Posted notifications first
 * pass the feature, APK-validity and bestie-set checks in onNotificationPosted. They are then
 * resolved on ioScope into BestieNotificationEvent values and queued on notificationEvents, which
 * a loop on mainScope drains one at a time into prioritizeConversation. That method finds or
 * creates the conversation channel, records observed channels in the store, and raises the channel
 * to important, saving its prior importance as a PrioritizedChannel. Deprioritization reads those
 * records back and restores the saved importance, for removed besties or, when updateBestieStatus
 * sees the APK turn invalid, for every bestie; all channel reads and writes need assistantBridge,
 * which exists only between onListenerConnected and onListenerDisconnected.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationRule
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.UserHandle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

/**
 * Prioritizes the conversation notification channels of the user's besties while a valid Bestie APK
 * is installed, and deprioritizes them again when the APK becomes invalid or a bestie is removed.
 */
class BestiesNotificationProcessor(
    val context: Context,
    val ioScope: CoroutineScope,
    private val mainScope: CoroutineScope,
    val supportedPackages: Set<String>,
    val bestieApkPackages: Set<String>,
    val store: BestiesStore,
    private val featureConfigProvider: FeatureConfigProvider,
    val metrics: MetricsLogger,
    val conversationResolver: ConversationResolver,
) : NotificationProcessorCallbacks {
    /**
     * Set by onListenerConnected and cleared by onListenerDisconnected. While it is null,
     * prioritizeConversation and deprioritizeChannel return early without touching any channel.
     */
    var assistantBridge: AssistantServiceBridge? = null

    /** The per-package event queues (see ChannelRepository). */
    @JvmField val channelRepository = ChannelRepository()
    /**
     * True when at least one package in bestieApkPackages is installed, enabled and not versioned
     * "STUB". Being private, it is written only by updateBestieStatus, and it starts false, so
     * onNotificationPosted drops every notification until that method has run.
     */
    private var bestieApkValid = false

    /**
     * The user of this process, used for channel reads and writes during deprioritization.
     * Prioritization uses the user carried by each notification instead.
     */
    private val userHandle: UserHandle = android.os.Process.myUserHandle()

    /**
     * SharingStarted.Eagerly keeps this hot from construction, so value reads in
     * onNotificationPosted and deprioritizeAllChannels see the latest store emission. Before the
     * first emission the value is the empty set.
     */
    val besties: StateFlow<Set<LookupKey>> =
        store.bestiesFlow().stateIn(
            ioScope,
            SharingStarted.Eagerly,
            emptySet(),
        )
    val channelCache: ConcurrentHashMap<ChannelKey, Set<LookupKey>> = ConcurrentHashMap()
    val channelState = MutableStateFlow<Map<ChannelKey, Set<LookupKey>>>(emptyMap())

    /**
     * Shared eagerly like besties. deprioritizeRemovedChannels reads only the current snapshot,
     * which may still be the empty initial value if the store has not emitted yet.
     */
    val removedBesties: StateFlow<Set<LookupKey>> =
        store.removedBestiesFlow().stateIn(
            ioScope,
            SharingStarted.Eagerly,
            emptySet(),
        )
    private val featureConfigListener =
        BestiesFeatureConfigListener(this)
    /**
     * A capacity of Int.MAX_VALUE makes the channel unbounded, so send in onNotificationPosted's
     * coroutine does not suspend waiting for space.
     */
    val notificationEvents: Channel<BestieNotificationEvent> = Channel(Int.MAX_VALUE)
    /**
     * Built with this processor as its target and registered for package broadcasts in
     * onListenerConnected.
     */
    private val packageEventReceiver: PackageEventReceiver = PackageEventReceiver(this)

    init {
        logger.d().n("BestiesNotificationProcessor init")
        mainScope.launch { observeBesties() }
        // Runs once at construction, when removedBesties may still hold its empty initial value;
        // onListenerConnected launches it again once a bridge exists.
        ioScope.launch { deprioritizeRemovedChannels() }
        // The loop waits for each prioritizeConversation to finish before taking the next event,
        // so events are handled one at a time in queue order. It ends only when the channel is
        // closed or mainScope is cancelled.
        mainScope.launch {
            for (event in notificationEvents) {
                prioritizeConversation(event)
            }
        }
        logger.d().n("BestiesNotificationProcessor initialized.")
    }

    override fun onListenerConnected(bridge: AssistantServiceBridge) {
        logger.d().n("BestiesNotificationProcessor onListenerConnected")
        this.assistantBridge = bridge
        // Relaunched on each connection because deprioritizeChannel returns false without a
        // bridge, which leaves earlier records in the store for this pass.
        ioScope.launch { deprioritizeRemovedChannels() }
        featureConfigProvider.addListener(featureConfigListener)
        // The "package" data scheme is needed because these broadcasts carry a package: URI, and
        // without it the filter would match none of them.
        val intentFilter =
            IntentFilter().apply {
                addAction("android.intent.action.PACKAGE_REMOVED")
                addAction("android.intent.action.PACKAGE_ADDED")
                addAction("android.intent.action.PACKAGE_CHANGED")
                addAction("android.intent.action.PACKAGE_REPLACED")
                addDataScheme("package")
            }
        context.registerReceiver(packageEventReceiver, intentFilter)
        logger.d().n("Package event receiver registered.")
        // Run after the receiver is registered so the status reflects the current install state.
        // If the APK was valid and now is not, this also launches deprioritizeAllChannels.
        updateBestieStatus()
        logger.d().n("Checking for uninstalled supported packages.")
        val packageManager = context.packageManager
        // Any supported package that getPackageInfo cannot find has its stored data cleared
        // asynchronously. Other exceptions are only logged, so that package's data is kept.
        for (str in supportedPackages) {
            try {
                packageManager.getPackageInfo(str, 0)
                logger.j().q("Supported package [%s] is installed.", str)
            } catch (e: PackageManager.NameNotFoundException) {
                logger.d().q("Supported package [%s] not found. Enqueuing clear data task.", str)
                ioScope.launch { store.clearPackageData(str) }
            } catch (th: Exception) {
                logger.f().g(th).q("Error checking installation status for package [%s].", str)
            }
        }
        logger.d().n("Finished checking for uninstalled supported packages.")
    }

    /**
     * Restores one channel saved by prioritizeConversation. It finds the channel by id among the
     * package's channels for this process's user, and if it is still important, clears the flag,
     * sets back the stored original importance, turns off bubbles and writes the channel through
     * the bridge. Returns false only when the bridge is null; a missing or already unimportant
     * channel counts as done, so callers drop its record. Example: a record holding importance 3
     * for a channel marked important at 4 leaves the channel at 3 and not important.
     */
    private fun deprioritizeChannel(prioritizedChannel: PrioritizedChannel): Boolean {
        val channelKey = prioritizedChannel.channelKey
        val packageName = channelKey.packageName
        val channelId = channelKey.channelId
        val bridge = assistantBridge ?: run {
            logger.f().n("Assistant service bridge is null.")
            return false
        }
        val findFirst =
            bridge.getNotificationChannels(packageName, userHandle)?.firstOrNull {
                it.id == channelId
            }
        if (findFirst == null) {
            logger.d().w("Channel not found: [%s] from package %s", channelId, packageName)
            logger.j().q("shortcutId: %s", channelKey.shortcutId)
        } else if (!findFirst.isImportantConversation) {
            logger.d().w("Channel is already deprioritized: [%s] from package %s", channelId, packageName)
            logger.j().q("shortcutId: %s", channelKey.shortcutId)
        } else {
            findFirst.getUserLockedFields()
            findFirst.setImportantConversation(false)
            val importance = prioritizedChannel.originalImportance
            findFirst.setImportance(importance)
            findFirst.setAllowBubbles(false)
            bridge.updateNotificationChannel(packageName, userHandle, findFirst)
            logger.d().A(
                "Deprioritized channel [%s] from package %s to importance %d",
                channelId,
                packageName,
                importance,
            )
            logger.j().q("shortcutId: %s", channelKey.shortcutId)
        }
        return true
    }

    /**
     * Reverses onListenerConnected. unregisterReceiver throws IllegalArgumentException when the
     * receiver is not registered; that is logged rather than thrown, so the bridge and config
     * listener are still cleared.
     */
    override fun onListenerDisconnected() {
        logger.d().n("BestiesNotificationProcessor onListenerDisconnected")
        val context = context
        val packageEventReceiver = packageEventReceiver
        try {
            context.unregisterReceiver(packageEventReceiver)
            logger.d().n("Package event receiver unregistered.")
        } catch (e: IllegalArgumentException) {
            logger.f().g(e).n("Failed to unregister PackageEventReceiver.")
        }
        this.assistantBridge = null
        featureConfigProvider.removeListener(featureConfigListener)
    }

    /**
     * Only logs; receiver and listener teardown happen in onListenerDisconnected.
     */
    override fun onDestroy() {
        logger.d().n("BestiesNotificationProcessor onDestroy")
    }

    /**
     * The set union covers current and removed besties, and a key in both is visited once. A
     * record leaves the store only when deprioritizeChannel returns true, so with no bridge every
     * record stays for a later pass.
     */
    suspend fun deprioritizeAllChannels() {
        logger.d().n("Starting deprioritization of all channels.")
        val set = besties.value + removedBesties.value
        logger.d().o("Checking %s contacts for channels to deprioritize.", set.size)
        for (lookupKey in set) {
            val prioritizedChannels = store.getPrioritizedChannels(lookupKey)
            logger.j().s("Found %s prioritized channels for lookup key %s.", prioritizedChannels.size, lookupKey)
            metrics.logCount(BestiesCounter.PRIORITIZED_CHANNELS, prioritizedChannels.size)
            for (prioritizedChannel in prioritizedChannels) {
                if (deprioritizeChannel(prioritizedChannel)) {
                    store.removePrioritizedChannel(lookupKey, prioritizedChannel)
                    metrics.logEvent(BestiesEvent.CHANNEL_DEPRIORITIZED)
                }
            }
        }
    }

    /**
     * Applies the same per-record loop as deprioritizeAllChannels, limited to removedBesties. The
     * removed count is logged even when it is zero.
     */
    suspend fun deprioritizeRemovedChannels() {
        val removed = removedBesties.value
        metrics.logCount(BestiesCounter.REMOVED_BESTIES, removed.size)
        logger.d().o("Newly removed Besties size: %s", removed.size)
        for (lookupKey in removed) {
            val prioritizedChannels = store.getPrioritizedChannels(lookupKey)
            logger.j().s("Found %s prioritized channels for lookup key %s", prioritizedChannels.size, lookupKey)
            metrics.logCount(BestiesCounter.PRIORITIZED_CHANNELS, prioritizedChannels.size)
            for (prioritizedChannel in prioritizedChannels) {
                if (deprioritizeChannel(prioritizedChannel)) {
                    store.removePrioritizedChannel(lookupKey, prioritizedChannel)
                    metrics.logEvent(BestiesEvent.CHANNEL_DEPRIORITIZED)
                }
            }
        }
    }

    /**
     * collect on a StateFlow never completes, so this suspends for as long as mainScope is active.
     */
    suspend fun observeBesties() {
        // Remembers the last set of besties seen on the flow.
        var previousBesties: Set<LookupKey> = emptySet()
        besties.collect { currentBesties ->
            previousBesties = currentBesties
        }
    }

    /**
     * Checks run in order, and each logs its own event: feature disabled, APK invalid, then no
     * current and no removed besties. A notification that passes is resolved in a coroutine on
     * ioScope; a null result from conversationResolver drops it, and otherwise the event joins the
     * queue drained in init.
     */
    override fun onNotificationPosted(
        sbn: StatusBarNotification,
        rankingMap: NotificationListenerService.RankingMap,
    ) {
        metrics.logEvent(BestiesEvent.NOTIFICATION_POSTED)
        val log = logger
        log.j().n("BestiesNotificationProcessor onNotificationPosted")
        if (!featureConfigProvider.getConfig().prioritizationEnabled) {
            metrics.logEvent(BestiesEvent.FEATURE_NOT_ENABLED)
            log.j().n("Notification prioritization feature is not enabled.")
            return
        }
        if (!bestieApkValid) {
            metrics.logEvent(BestiesEvent.APK_NOT_VALID)
            log.d().n("Bestie APK is not enabled/installed or is a STUB version.")
            return
        }
        if (besties.value.isEmpty() && removedBesties.value.isEmpty()) {
            metrics.logEvent(BestiesEvent.NO_BESTIES)
            log.j().n("User has no besties configured and no recently removed besties.")
            return
        }
        ioScope.launch {
            val event = conversationResolver.resolve(sbn, rankingMap) ?: return@launch
            notificationEvents.send(event)
        }
    }

    /**
     * Handles each channel at most once per lookup key: an event whose channelKey is already
     * observed is ignored. The channel comes from findChannel; a non-conversation channel is
     * replaced by a conversation channel created for the notification's shortcut id and named from
     * the ranking's shortcut label. Both keys are stored as observed before any importance change.
     */
    suspend fun prioritizeConversation(event: BestieNotificationEvent) {
        val statusBarNotification = event.notification
        val rankingMap = event.rankingMap
        val lookupKey = event.lookupKey
        val channelKey = event.channelKey
        val currentBestieListenerService = assistantBridge ?: run {
            metrics.logEvent(BestiesEvent.ASSISTANT_BRIDGE_NULL)
            logger.f().n("Assistant service bridge is null.")
            return
        }
        if (store.getObservedChannels(lookupKey).contains(channelKey)) {
            metrics.logEvent(BestiesEvent.CHANNEL_ALREADY_OBSERVED)
            logger.d().n("Notification channel is already observed.")
            return
        }
        // findChannel fills this object when a ranking map holds the notification's key, and the
        // shortcut label below is read from it.
        val ranking = NotificationListenerService.Ranking()
        var findChannel =
            findChannel(
                statusBarNotification,
                rankingMap,
                currentBestieListenerService,
                ranking,
                true,
            )
        if (findChannel == null) {
            logger.f().n("Channel not found for notification")
        } else {
            if (findChannel.isConversation) {
                logger.d().n("Conversation channel found for notification, no need to create.")
            } else {
                logger
                    .d()
                    .n("Creating conversation channel for notification.")
                metrics.logEvent(BestiesEvent.CONVERSATION_CHANNEL_CREATED)
                findChannel =
                    currentBestieListenerService.createConversationNotificationChannel(
                        statusBarNotification.packageName,
                        statusBarNotification.user,
                        findChannel.id,
                        statusBarNotification.notification.shortcutId,
                    )
            }
            // Null here when createConversationNotificationChannel returned null; that case
            // reaches the null check below.
            if (findChannel != null) {
                val conversationShortcutInfo = ranking.getConversationShortcutInfo()
                // Prefers the non-empty long label of the shortcut, else its short label.
                val label: CharSequence? =
                    if (conversationShortcutInfo == null) {
                        null
                    } else {
                        conversationShortcutInfo.longLabel?.takeIf { it.isNotEmpty() }
                            ?: conversationShortcutInfo.shortLabel
                    }
                if (label != null) {
                    findChannel.setName(label)
                }
            }
        }
        if (findChannel == null) {
            metrics.logEvent(BestiesEvent.CONVERSATION_CHANNEL_NULL)
            logger.f().n("Conversation channel is null.")
            return
        }
        // Without a conversation id no key can be built for the conversation channel. The event
        // stops here with nothing stored as observed, so a later notification on the same channel
        // is tried again.
        val conversationId = findChannel.conversationId
        if (conversationId == null || conversationId.isEmpty()) {
            metrics.logEvent(BestiesEvent.CONVERSATION_ID_MISSING)
            logger.f().n("Conversation channel has no shortcutId.")
            return
        }
        val id = findChannel.id
        // Combines the conversation channel's own id and conversation id with the event's package
        // name. The saved PrioritizedChannel points to this key, not to channelKey, so
        // deprioritization restores the conversation channel.
        val conversationChannelKey =
            ChannelKey(
                conversationId,
                channelKey.packageName,
                Objects.requireNonNull(id),
            )
        store.addObservedChannel(lookupKey, channelKey)
        logger
            .d()
            .w("Notification channel is observed: [%s] from package %s", channelKey.channelId, channelKey.packageName)
        logger.j().q("shortcutId: %s", channelKey.shortcutId)
        store.addObservedChannel(lookupKey, conversationChannelKey)
        logger.d().w("Conversation channel is observed: [%s] from package %s", id, channelKey.packageName)
        logger.j().q("shortcutId: %s", conversationId)
        // A channel that is already important is observed but never recorded as prioritized, so
        // deprioritization leaves it alone.
        if (findChannel.isImportantConversation) {
            metrics.logEvent(BestiesEvent.CHANNEL_ALREADY_PRIORITIZED)
            logger.d().n("Conversation channel is already prioritized")
        } else {
            // The importance is read before it is raised so the record can restore it. For
            // example, a channel at 3 is set to 4 and saved with 3.
            val importance = findChannel.importance
            findChannel.setImportantConversation(true)
            findChannel.setImportance(4)
            currentBestieListenerService.updateNotificationChannel(
                channelKey.packageName,
                statusBarNotification.user,
                findChannel,
            )
            val prioritizedChannel =
                PrioritizedChannel(
                    conversationChannelKey,
                    importance,
                )
            store.addPrioritizedChannel(lookupKey, prioritizedChannel)
            metrics.logEvent(BestiesEvent.CHANNEL_PRIORITIZED)
            logger.d().n("Conversation channel is prioritized")
        }
    }

    /**
     * Looks up the channel in three steps: the given ranking map, then the bridge's current
     * ranking, then the package's channel list matched by the notification's channel id. The first
     * two steps fill the caller's ranking object. The last step returns null when the bridge gives
     * no list or no channel matches. trackMetrics only decides whether the ranking-not-found event
     * is logged.
     */
    fun findChannel(
        sbn: StatusBarNotification,
        rankingMap: NotificationListenerService.RankingMap,
        assistant: AssistantServiceBridge,
        ranking: NotificationListenerService.Ranking,
        trackMetrics: Boolean,
    ): NotificationChannel? {
        if (rankingMap.getRanking(sbn.key, ranking)) {
            return ranking.getChannel()
        }
        assistant.getCurrentRanking()?.let { fallbackRankingMap ->
            if (fallbackRankingMap.getRanking(sbn.key, ranking)) {
                return ranking.getChannel()
            }
        }
        if (trackMetrics) {
            metrics.logEvent(BestiesEvent.RANKING_NOT_FOUND)
        }
        logger.d().n("No ranking found for notification, falling back to direct lookup.")
        val findFirst =
            assistant.getNotificationChannels(
                sbn.packageName,
                sbn.user,
            )
                ?.firstOrNull {
                    it.id == sbn.notification.channelId
                }
        return findFirst
    }

    /**
     * Marks the APK valid when any listed package is installed, has enabled application info and a
     * versionName other than "STUB". The loop stops at the first such package, and a lookup
     * failure counts as invalid for that package. Example: if the APK was valid and no package is
     * found now, bestieApkValid becomes false, APK_BECAME_INVALID is logged and
     * deprioritizeAllChannels is launched; if it was false and stays false, nothing is logged or
     * launched.
     */
    fun updateBestieStatus() {
        val z = bestieApkValid
        val set = bestieApkPackages
        var multiplePrioritizable = false
        for (str in set) {
            var packageInfo: PackageInfo?
            try {
                packageInfo = context.packageManager.getPackageInfo(str, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                logger.f().q("APK [%s] not found.", str)
                packageInfo = null
            } catch (e: Exception) {
                logger.f().g(e).q("Error fetching APK Info for [%s].", str)
                packageInfo = null
            }
            val applicationInfo = packageInfo?.applicationInfo
            val z2 =
                packageInfo != null &&
                    applicationInfo != null &&
                    applicationInfo.enabled &&
                    packageInfo.versionName != "STUB"
            logger.d().C(
                "APK [%s] status check result: %s (enabled: %s, version Name: %s, version Code: %s)",
                str,
                z2,
                packageInfo?.applicationInfo?.enabled,
                packageInfo?.versionName,
                packageInfo?.longVersionCode,
            )
            if (z2) {
                multiplePrioritizable = true
                break
            }
        }
        bestieApkValid = multiplePrioritizable
        if (z != multiplePrioritizable) {
            if (multiplePrioritizable) {
                metrics.logEvent(BestiesEvent.APK_BECAME_VALID)
            } else {
                metrics.logEvent(BestiesEvent.APK_BECAME_INVALID)
            }
        }
        // Only a change from valid to invalid restores channels; becoming valid just logs the
        // event and lets later notifications through.
        if (z && !bestieApkValid) {
            logger
                .d()
                .n("Bestie APK status became invalid. Enqueuing deprioritization for all channels.")
            ioScope.launch { deprioritizeAllChannels() }
        }
    }

    /**
     * Returns the shared empty Bundle without looking at the snoozed notification.
     */
    override fun onNotificationSnoozed(
        sbn: StatusBarNotification,
        notificationChannel: NotificationChannel,
        rankingMap: NotificationListenerService.RankingMap,
        isUpdate: Boolean,
    ): Bundle =
        Bundle.EMPTY

    override fun dump(
        fd: FileDescriptor,
        writer: PrintWriter,
        args: Array<out String>?,
    ) {
    }

    /**
     * Setup happens in the constructor and onListenerConnected, so this callback does nothing.
     */
    override fun onCreate() {
    }

    override fun onNotificationDirectReplied(
        key: String,
        interaction: InteractionContext,
    ) {
    }

    override fun onPanelRevealed(
        items: Int,
        interaction: InteractionContext,
    ) {
    }

    override fun onNotificationRuleAdded(rule: NotificationRule) {
    }

    override fun onNotificationRuleRemoved(rule: NotificationRule) {
    }

    override fun onInterruptionFilterChanged(filter: Int) {
    }

    override fun onNotificationChannelsUpdated(
        added: List<*>,
        removed: List<*>,
    ) {
    }

    override fun onPanelHidden() {
    }

    override fun onListenerHintsChanged(hints: Int) {
    }

    override fun onSuggestedReplySent(
        key: String,
        reply: CharSequence,
        source: Int,
        interaction: InteractionContext,
    ) {
    }

    override fun onActionInvoked(
        key: String,
        action: Notification.Action,
        source: Int,
    ) {
    }

    override fun onAllowedAdjustmentsChanged() {
    }

    /**
     * Supplies no adjustment values; the notification is not examined here.
     */
    override fun adjustNotification(sbn: StatusBarNotification): Bundle =
        Bundle.EMPTY

    override fun onUserUnlocked() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * One logger from BestiesLogging, shared by every instance.
     */
    companion object {
        @JvmField
        val logger: ClassLogger = BestiesLogging.logger
    }
}
