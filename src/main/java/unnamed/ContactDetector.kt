/*
 * ContactDetector decides whether a notification's people are device contacts and whether any of
 * them is starred. When no contact matches and the affinity flag is on, it falls back to a set of
 * high-affinity shortcut ids. start() watches the read_contacts app op and registers a
 * network-country receiver. If READ_CONTACTS is granted, it also registers a contacts observer
 * that triggers loading. With the flag on, it launches a shortcut update and enqueues periodic
 * work. close() undoes this, clearing the contacts and the shortcut ids. register() and
 * unregister() read the same per-notification cached result, so its people are matched against the
 * contacts at most once.
 */
package unnamed

import android.app.AppOpsManager
import android.app.Notification
import android.app.Person
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.work.PeriodicWorkRequest
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PwmUpdateDataWorker
import java.time.Duration
import java.util.Locale
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.Comparator
import java.util.function.Function
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Until start() finds READ_CONTACTS granted, hasContactsPermission stays false, so count() reports
 * -1 and refreshContacts() does nothing.
 */
class ContactDetector(
    @JvmField val context: Context,
    scope: CoroutineScope,
    @JvmField val appOpsManager: AppOpsManager,
    private val flags: FlagSource,
    private val dataFileMapper: Optional<DataFileMapper>,
    private val telephonyManager: TelephonyManager
) : ContactSource {

    /**
     * Filled by updateHighAffinityShortcuts(). detectContactStatus() reads it only when no contact
     * matched and the affinity flag is on.
     */
    val highAffinityShortcutIds: MutableSet<String> = SetFactory.i()

    /**
     * Index into RETRY_DELAYS, advanced by nextRetryDelayMillis(); nothing in the class resets it.
     */
    private var retryCount = 0

    /**
     * Searched by detectContactStatus() for email, phone and contact-id matches;
     * unregisterContactObserver() empties it.
     */
    @JvmField val contacts: MutableSet<ContactData> = SetFactory.i()
    @JvmField var bestieStore: BestieDataStore? = null

    /**
     * Starts as an already completed deferred, so close() can call cancel() before start() has
     * launched anything, with no effect.
     */
    private var job: Job = CompletableDeferred(Unit)
    private val contactObserver = ContactChangeObserver(this)
    /**
     * Set true only in start(); gates count(), registerContactObserver() and refreshContacts().
     */
    @JvmField val hasContactsPermission = AtomicBoolean(false)
    private val scope: CoroutineScope
    private val appOpsListener = AppOpChangeListener(this, 0)
    /**
     * Volatile so a write on one thread is seen by readers on others. It starts as the default
     * locale's country and is replaced in start() by a differing, non-empty network country.
     */
    @Volatile
    @JvmField var countryIso: String = Locale.getDefault().getCountry()
    /**
     * compareAndSet on this flag makes registering and unregistering the receiver happen once per
     * start()/close() pair, even if either is called twice.
     */
    private val networkCountryReceiverRegistered = AtomicBoolean(false)
    private val networkCountryReceiver: BroadcastReceiver = NetworkCountryReceiver(this)
    /**
     * Used for tel: URIs, where a compare result of 0 counts as the same number.
     */
    private val phoneNumberComparator: Comparator<String>

    init {
        this.scope = scope
        phoneNumberComparator = PhoneNumberComparator(this, 1)
    }

    /**
     * Builds a ReplyProto request and passes it to the mapper's getReplyAffinity(). The request
     * asks for shortcut ids at HIGH affinity with the SELECTED target type, plus the configured
     * people limit. Each returned id is added to highAffinityShortcutIds. With the flag off,
     * nothing happens.
     */
    suspend fun updateHighAffinityShortcuts() {
        LOGGER.d().q(
            "updatePwmAffinityDetector enablePwmAffinityDetector: %s",
            (flags.getValue() as SmartNotificationConfig2).enablePwmAffinityDetector
        )
        if ((flags.getValue() as SmartNotificationConfig2).enablePwmAffinityDetector) {
            dataFileMapper.isPresent
            val targetBuilder =
                ReplyTargetProto.DEFAULT_INSTANCE.newBuilderForType() as ProtoBuilder
            val targetType = ReplyTargetType.SELECTED
            targetBuilder.ensureMutable()
            val targetInstance = targetBuilder.instance as ReplyTargetProto
            targetInstance.d = ReplyTargetType.toNumber(targetType)
            targetInstance.c = targetInstance.c or 1
            val priority = AffinityLevel.HIGH
            targetBuilder.ensureMutable()
            val targetWithPriority = targetBuilder.instance as ReplyTargetProto
            val priorities = targetWithPriority.e
            // The repeated field is copied before the first write
            if (!priorities.isModifiable()) {
                targetWithPriority.e = ProtoLists.mutableCopy(priorities)
            }
            // The HIGH affinity level is appended to the priority list of the target.
            targetWithPriority.e.addInt(priority.getNumber())
            val replyTarget = targetBuilder.build() as ReplyTargetProto
            // The reply is built to ask for the SHORTCUT_ID field only.
            val shortcutFields = listOf(TargetType.SHORTCUT_ID)
            // When the flag is on, dataFileMapper must hold a value, since Optional.get() throws
            // NoSuchElementException on an empty one.
            val mapper = dataFileMapper.get()
            val replyBuilder = ReplyProto.DEFAULT_INSTANCE.newBuilderForType() as ProtoBuilder
            replyBuilder.ensureMutable()
            val replyInstance = replyBuilder.instance as ReplyProto
            replyInstance.d = replyTarget
            replyInstance.c = replyInstance.c or 1
            replyBuilder.ensureMutable()
            val replyWithFields = replyBuilder.instance as ReplyProto
            val fields = replyWithFields.e
            if (!fields.isModifiable()) {
                replyWithFields.e = ProtoLists.mutableCopy(fields)
            }
            for (field in shortcutFields) {
                replyWithFields.e.addInt(field.getNumber())
            }
            // The configured people-number limit is written into the request.
            val limit = (flags.getValue() as SmartNotificationConfig2).pwmAffinityLimitPeopleNumber
            replyBuilder.ensureMutable()
            val replyWithLimit = replyBuilder.instance as ReplyProto
            replyWithLimit.c = replyWithLimit.c or 2
            replyWithLimit.f = limit
            val shortcutReply = replyBuilder.build() as ReplyProto
            val filler = mapper.getReplyAffinity(shortcutReply)
            val nonNull = filler.b
            // An entry without a text proto falls back to ReplyTextProto.DEFAULT_INSTANCE;
            // mapNotNull then drops null ids.
            val ids = nonNull.mapNotNull { entry ->
                val textProto = if ((entry as AdjustmentProto).b === null) {
                    ReplyTextProto.DEFAULT_INSTANCE
                } else {
                    entry.b as ReplyTextProto
                }
                textProto.b
            }
            val sizePowerTwo = ids.size
            // The HashSet removes duplicate ids and is sized to the number of ids returned.
            val highAffinityIds = HashSet<String>(sizePowerTwo)
            ids.toCollection(highAffinityIds)
            // Ids are only added here. close() clears the set.
            highAffinityShortcutIds.addAll(highAffinityIds)
            LOGGER.j()
                .q("highAffinityShortcutIds: %s", highAffinityShortcutIds)
        }
    }

    /**
     * Collects people from messaging-style senders, the people list and the call person, and
     * removes duplicates with distinct(). Each person's URI is matched against contacts. A mailto:
     * URI compares its address with email rows, and a tel: URI uses phoneNumberComparator against
     * phone rows. Any other URI parses its last path segment as a contact id, for example a URI
     * ending in /42 matches contactId 42.
     */
    private fun detectContactStatus(notification: NotificationInfo2): ContactDetectionResult {
        // The result is cached on the notification and computed once under its lock
        var result = notification.cachedSmartResult
        if (result == null) {
            synchronized(notification) {
                // Re-read inside the lock, because another thread may have stored a result between
                // the first check and acquiring it.
                result = notification.cachedSmartResult
                if (result == null) {
                    val peopleFromMessages =
                        if (NotificationUtils.isMessagingStyle(notification)) {
                            val messages =
                                notification.extraMessages as List<Notification.MessagingStyle.Message>
                            messages.mapNotNull { message: Notification.MessagingStyle.Message -> message.senderPerson }
                        } else {
                            emptyList<Person>()
                        }
                    val listPeople = notification.extraPeopleList as List<Person>?
                    val list: List<Person> = if (listPeople == null) {
                        emptyList()
                    } else {
                        listPeople
                    }
                    val callPerson =
                        notification.extraCallPerson
                    val people = (peopleFromMessages + list +
                        (if (callPerson != null) listOf(callPerson) else emptyList())).distinct()
                    var isFromContacts = false
                    var isStarred = false
                    // A plain match sets isFromContacts but the scan continues looking for a
                    // starred one. The loop stops at the first starred match.
                    for (person in people) {
                        // People without a URI cannot be matched and are skipped.
                        val uri = person.uri ?: continue
                        // Only the scheme check uses the lowercased copy. The address itself is
                        // cut from the original uri, so its case is kept.
                        val uriStr = uri.lowercase(Locale.ROOT)
                        val contact = when {
                            StringUtils.M(uriStr, "mailto:") -> {
                                // substring(7) drops the seven characters of "mailto:".
                                val email = StringUtils.y(uri.substring(7)).toString()
                                contacts.firstOrNull { contact ->
                                    contact.contentItems.any { item ->
                                        StringUtils.b(
                                            item.mimeType,
                                            "vnd.android.cursor.item/email_v2"
                                        ) && StringUtils.b(item.value, email)
                                    }
                                }
                            }

                            StringUtils.M(uriStr, "tel:") -> {
                                // substring(4) drops the four characters of "tel:".
                                val phone = StringUtils.y(uri.substring(4)).toString()
                                contacts.firstOrNull { contact ->
                                    contact.contentItems.any { item ->
                                        StringUtils.b(
                                            item.mimeType,
                                            "vnd.android.cursor.item/phone_v2"
                                        ) && (phoneNumberComparator.compare(
                                            phone,
                                            item.value
                                        ) == 0)
                                    }
                                }
                            }

                            else -> {
                                val contactId = try {
                                    // A non-numeric segment makes toInt() throw
                                    // NumberFormatException, caught as null. A null
                                    // lastPathSegment also gives null.
                                    Uri.parse(uri).lastPathSegment?.toInt()
                                } catch (e: NumberFormatException) {
                                    null
                                }
                                if (contactId != null) {
                                    contacts.find { it.contactId == contactId }
                                } else {
                                    null
                                }
                            }
                        }
                        if (contact != null) {
                            isFromContacts = true
                            if (contact.isStarred) {
                                LOGGER.j().q("Matched starred contact: %s", contact.displayName)
                                isStarred = true
                                break
                            }
                        }
                    }
                    // The shortcut fallback can only set isFromContacts; isStarred stays false on
                    // this path.
                    if (!isFromContacts && (flags.getValue() as SmartNotificationConfig2).enablePwmAffinityDetector) {
                        val shortcutId = notification.shortcutId
                        if (shortcutId != null) {
                            val checkResult = highAffinityShortcutIds.contains(shortcutId)
                            LOGGER.j()
                                .q("highAffinityShortcutIdCheckResult: %s", checkResult)
                            isFromContacts = checkResult
                        }
                    }
                    LOGGER.d().z(
                        "detectContactStatus isFromContacts: %s, isStarred: %s",
                        isFromContacts,
                        isStarred
                    )
                    result = ContactDetectionResult(
                        isFromContacts,
                        isStarred
                    )
                    notification.cachedSmartResult = result
                }
            }
        }
        // result is non-null here, since either the first read or the locked block assigned it.
        return result!!
    }

    /**
     * Returns empty when the index is -1 (the value Cursor.getColumnIndex gives for a missing
     * column), when the getter returns null, or when it throws a RuntimeException, which is logged
     * with the column name.
     */
    private fun safeGetColumn(
        getter: Function<in Int, out Any?>,
        index: Int,
        name: String?
    ): Optional<Any> {
        try {
            if (index == -1) return Optional.empty()
            val result = getter.apply(index)
            return if (result != null) Optional.of(result) else Optional.empty()
        } catch (t: RuntimeException) {
            LOGGER.f().g(t).q("Error accessing column %s", name)
            return Optional.empty()
        }
    }

    override fun count(): Int {
        // -1 tells callers the permission is missing, keeping it distinct from zero loaded
        // contacts.
        return if (hasContactsPermission.get()) contacts.size else -1
    }

    override suspend fun fetch() {
        updateHighAffinityShortcuts()
    }

    /**
     * Clears the shortcut ids and cancels the update job. Unregistering the observer also empties
     * contacts. The receiver is unregistered only if start() registered it, and the app-op watcher
     * is stopped, with a SecurityException only logged.
     */
    override fun close() {
        highAffinityShortcutIds.clear()
        job.cancel()
        val request = PwmUpdateDataWorker.constraints
        val context = context
        ConfigBuilder2.f(context)
        unregisterContactObserver()
        if (networkCountryReceiverRegistered.compareAndSet(true, false)) {
            LOGGER.d().n("unregisterNetworkCountryReceiver")
            context.unregisterReceiver(networkCountryReceiver)
        }
        LOGGER.d().n("unregisterAppOpsListener")
        try {
            appOpsManager.stopWatchingMode(appOpsListener)
        } catch (e: SecurityException) {
            HashUtil.I(
                LOGGER.f(),
                "SecurityException in unregisterAppOpsListener",
                e
            )
        }
    }

    /**
     * Order matters: hasContactsPermission must be set before registerContactObserver(), because
     * that method checks it first.
     */
    override fun start() {
        val googleLogger = LOGGER
        googleLogger.d().n("registerAppOpsListener")
        try {
            // A SecurityException here is logged and start() goes on with the remaining setup.
            appOpsManager.startWatchingMode(
                "android:read_contacts",
                "com.google.android.nas",
                appOpsListener
            )
        } catch (e: SecurityException) {
            HashUtil.I(
                LOGGER.f(),
                "SecurityException in registerAppOpsListener",
                e
            )
        }
        if (networkCountryReceiverRegistered.compareAndSet(false, true)) {
            googleLogger.d().n("registerNetworkCountryReceiver")
            val networkCountryIso =
                telephonyManager.networkCountryIso
            // Upper-cased with Locale.US to match countryIso. For example, "us" becomes "US", and
            // if countryIso is already "US" nothing is written. A null or empty network value
            // leaves countryIso unchanged.
            val newCountryIso = networkCountryIso?.uppercase(Locale.US)
            if (!newCountryIso.isNullOrEmpty() && !StringUtils.b(
                    newCountryIso,
                    countryIso
                )
            ) {
                googleLogger.j().q("set CountryIso: %s", newCountryIso)
                countryIso = newCountryIso
            }
            context.registerReceiver(
                networkCountryReceiver,
                IntentFilter("android.telephony.action.NETWORK_COUNTRY_CHANGED"),
                null,
                null,
                2
            )
        }

        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_CONTACTS"
            ) == 0
        ) {
            hasContactsPermission.set(true)
            registerContactObserver()
        } else {
            googleLogger.d().n("No permission to read contacts.")
        }

        if ((flags.getValue() as SmartNotificationConfig2).enablePwmAffinityDetector) {
            // The job is kept so close() can cancel an update still in flight.
            job = scope.launch {
                updateHighAffinityShortcuts()
            }
            val request = PwmUpdateDataWorker.constraints
            val context = context
            ConfigBuilder2.f(context)
            val googleLogger1 = LOGGER
            googleLogger1.j().n("[ContactDetector] enqueuePwmUpdate")
            // The periodic interval comes from configuration, in hours.
            val samplePeriod = Duration.ofHours(
                (flags.getValue() as SmartNotificationConfig2).pwmUpdateDataWorkerIntervalHours
            )
            val applyConstraintsClass = PeriodicWorkRequest.Builder(
                PwmUpdateDataWorker::class.java,
                samplePeriod
            )
            val buildPeriodicWorkRequest =
                PwmUpdateDataWorker.constraints
            // The tag lets the periodic request be found by name later; it also carries the
            // worker's constraints.
            val configureJobNetworkRequest =
                applyConstraintsClass
                    .addTag("PwmUpdateDataWorkerPeriodic")
                    .setConstraints(buildPeriodicWorkRequest)
                    .build() as PeriodicWorkRequest
            SafeWorkManager.runWhenUnlocked(
                context,
                DispatchingCallback(configureJobNetworkRequest, 8)
            )
        }
    }

    /**
     * Returns whether any person matched a contact or a high-affinity shortcut, computing the
     * status only on the first call per notification.
     */
    override fun register(
        notification: NotificationInfo2
    ): Boolean {
        val checkStatus =
            detectContactStatus(notification)
        return checkStatus.isFromContacts
    }

    /**
     * Returns the starred flag from the same cached status that register() uses.
     */
    override fun unregister(
        notification: NotificationInfo2
    ): Boolean {
        val status = detectContactStatus(notification)
        return status.isStarred
    }

    /**
     * Returns 0 when the column is missing, null or fails to read; otherwise the stored Number is
     * converted with toInt().
     */
    fun getIntColumn(
        cursor: Cursor,
        columnIndex: Int,
        name: String?
    ): Int {
        val colValue = safeGetColumn(
            FunctionDispatcher(
                cursor,
                7
            ), columnIndex, name
        )
        val result =
            (if (colValue.isPresent) colValue.get() else 0) as Number
        return result.toInt()
    }

    /**
     * Example: the first call returns 15000, the second 120000, and every later call returns
     * 120000, the last entry. At that point retryCount no longer advances.
     */
    fun nextRetryDelayMillis(): Long {
        if (retryCount >= ContactDetector.Companion.RETRY_DELAYS.size) {
            return (
                RETRY_DELAYS
            ).last() as Long
        }
        return RETRY_DELAYS.get(retryCount++).toLong()
    }

    /**
     * Returns null when the column is missing, null or fails to read.
     */
    fun getStringColumn(
        cursor: Cursor,
        columnIndex: Int,
        name: String?
    ): String? {
        return safeGetColumn(FunctionDispatcher(cursor, 8), columnIndex, name).orElse(null) as String?
    }

    /**
     * Passing true also delivers changes to URIs below CONTENT_URI. Contacts are loaded right away
     * rather than waiting for the first change.
     */
    fun registerContactObserver() {
        if (hasContactsPermission.get()) {
            LOGGER.d().n("registerContactChangeObserver")
            context.contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI, true, contactObserver
            )
            refreshContacts()
        }
    }

    /**
     * Has no permission check and runs from close(), emptying contacts before the observer is
     * removed.
     */
    fun unregisterContactObserver() {
        LOGGER.d().n("unregisterContactChangeObserver")
        contacts.clear()
        context.contentResolver.unregisterContentObserver(contactObserver)
    }

    /**
     * Launches the contacts load in the shared scope, and only while the permission flag is true.
     */
    fun refreshContacts() {
        if (hasContactsPermission.get()) {
            scope.launch(block = ContactsLoadContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    companion object {

        @JvmField val LOGGER =
            AnalyzerConstants.a

        /**
         * Column names for contact data queries; the last three names repeat the three before
         * them.
         */
        @JvmField val PROJECTION = arrayOf(
            "contact_id",
            "lookup",
            "display_name",
            "starred",
            "mimetype",
            "_id",
            "data1",
            "data2",
            "data3",
            "data1",
            "data2",
            "data3"
        )
        /**
         * Retry delays in milliseconds: 15 seconds, then 2 minutes.
         */
        private val RETRY_DELAYS = listOf(
            *arrayOf<Long>(
                15000L,
                120000L
            )
        )
    }
}
