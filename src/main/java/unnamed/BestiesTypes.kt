package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.Person
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.UserHandle
import android.provider.ContactsContract
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The names BestiesNotificationProcessor uses for classes the project has under other names: its
 * store is the NotificationStatusLookup, its feature config a FlagSource, its metrics the
 * ActionProvider, its bridge the NotificationAssistantBridge and a channel key an
 * ObservedChannelKey (type = shortcut id, name = package, id = channel id).
 */
typealias BestiesStore = NotificationStatusLookup
typealias FeatureConfigProvider = FlagSource
typealias MetricsLogger = ActionProvider
typealias AssistantServiceBridge = NotificationAssistantBridge
typealias ChannelKey = ObservedChannelKey
/** The interaction context the registry passes with a reply: the tracked entry of the notification. */
typealias InteractionContext = RankedEntry

val ObservedChannelKey.shortcutId: String get() = type
val ObservedChannelKey.packageName: String get() = name
val ObservedChannelKey.channelId: String get() = id

val PrioritizedChannel.channelKey: ObservedChannelKey get() = channel
/** The importance the channel had before it was prioritized. */
val PrioritizedChannel.originalImportance: Int get() = priority

fun NotificationAssistantBridge.updateNotificationChannel(pkg: String, user: UserHandle, channel: NotificationChannel) =
    updateChannel(pkg, user, channel)

fun NotificationAssistantBridge.createConversationNotificationChannel(
    pkg: String, user: UserHandle, parentChannelId: String, conversationId: String?,
): NotificationChannel? = createNotificationChannelForConversation(pkg, user, parentChannelId, conversationId)

fun NotificationAssistantBridge.getCurrentRanking(): NotificationListenerService.RankingMap? = rankingMap

/** The feature config of the besties: whether their conversations get prioritized. */
data class BestiesConfig(@JvmField val prioritizationEnabled: Boolean)

fun FlagSource.getConfig(): BestiesConfig = value as BestiesConfig

/** A posted notification of a conversation with a bestie. */
data class BestieNotificationEvent(
    val notification: StatusBarNotification,
    val rankingMap: NotificationListenerService.RankingMap,
    val lookupKey: LookupKey,
    val channelKey: ObservedChannelKey,
)

/**
 * Finds the bestie a notification is a conversation with: a person of its messages or people list
 * whose contact's lookup key is one of the store's besties.
 */
class ConversationResolver(private val context: Context, private val store: NotificationStatusLookup) {

    suspend fun resolve(
        sbn: StatusBarNotification,
        rankingMap: NotificationListenerService.RankingMap,
    ): BestieNotificationEvent? {
        val notification = sbn.notification
        val shortcutId = notification.shortcutId ?: return null
        val besties = store.bestiesFlow().first()
        if (besties.isEmpty()) {
            return null
        }
        for (person in people(notification)) {
            val lookupKey = lookupKeyOf(person) ?: continue
            if (besties.contains(lookupKey)) {
                return BestieNotificationEvent(
                    sbn, rankingMap, lookupKey,
                    ObservedChannelKey(shortcutId, sbn.packageName, notification.channelId),
                )
            }
        }
        return null
    }

    private fun people(notification: Notification): List<Person> {
        val extras = notification.extras
        val senders = extras.getParcelableArray(Notification.EXTRA_MESSAGES, android.os.Parcelable::class.java)
            ?.let { Notification.MessagingStyle.Message.getMessagesFromBundleArray(it) }
            ?.mapNotNull { it.senderPerson }
            ?: emptyList()
        val listed = extras.getParcelableArrayList(Notification.EXTRA_PEOPLE_LIST, Person::class.java) ?: emptyList()
        return (senders + listed).distinct()
    }

    /** The lookup key of the contact a person's uri (tel:, mailto: or a contact uri) names. */
    private fun lookupKeyOf(person: Person): LookupKey? {
        val uri = person.uri ?: return null
        val query = when {
            uri.startsWith("tel:") ->
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(uri.substring(4)))
            uri.startsWith("mailto:") ->
                Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_LOOKUP_URI, Uri.encode(uri.substring(7)))
            else -> Uri.parse(uri)
        }
        return try {
            context.contentResolver.query(query, arrayOf(ContactsContract.Contacts.LOOKUP_KEY), null, null, null)
                ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0)?.let { LookupKey(it) } else null }
        } catch (e: RuntimeException) {
            null
        }
    }
}

/** Deprioritizes every channel once the prioritization feature is switched off. */
class BestiesFeatureConfigListener(private val processor: BestiesNotificationProcessor) : FlagListener {
    override fun onValueChanged(newValue: Any?, oldValue: Any?) {
        val wasEnabled = (oldValue as BestiesConfig?)?.prioritizationEnabled ?: false
        val enabled = (newValue as BestiesConfig?)?.prioritizationEnabled ?: false
        if (wasEnabled && !enabled) {
            processor.ioScope.launch { processor.deprioritizeAllChannels() }
        }
    }
}

/**
 * Package events while the listener is connected: a change of a Bestie APK updates its status, and
 * a removed supported package has its stored channels cleared.
 */
class PackageEventReceiver(private val processor: BestiesNotificationProcessor) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        if (processor.bestieApkPackages.contains(packageName)) {
            processor.updateBestieStatus()
        }
        val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        if (intent.action == Intent.ACTION_PACKAGE_REMOVED && !replacing &&
            processor.supportedPackages.contains(packageName)
        ) {
            processor.ioScope.launch { processor.store.clearPackageData(packageName) }
        }
    }
}

/**
 * The per-package event queues of the besties processor: a package's collector passes each queued
 * event on to the processor's event channel, and collecting lasts as long as the caller's scope.
 */
class ChannelRepository {
    private val queues = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.flow.MutableSharedFlow<Any>>()

    fun getQueue(packageName: String): kotlinx.coroutines.flow.Flow<Any> =
        queues.getOrPut(packageName) { kotlinx.coroutines.flow.MutableSharedFlow() }
}
