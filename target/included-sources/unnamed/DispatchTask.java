package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A runnable that hands one argument to its owner's work; the case id (set by the caller) picks the
 * work. The array parameters only tell the overloads apart.
 */
public final class DispatchTask implements Runnable {
    private final int caseId;
    public final Object owner;
    public final Object argument;

    public DispatchTask(Object owner, Object argument, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.owner = owner;
        this.argument = argument;
    }

    public DispatchTask(Object owner, Object argument, int caseId, char[] unused) {
        this.caseId = caseId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 11:
                // The WorkManager action deferred until the user unlocked.
                ((Function1) owner).invoke(WorkManager.getInstance((Context) argument));
                return;
            case 12:
                // The system adjustments: no assistant takes them, the registry only queues them.
                return;
            case 13: {
                // Seen notifications: their keys with the entries tracked for them, in key order.
                NotificationRegistry registry = (NotificationRegistry) owner;
                List keys = (List) argument;
                List entries = new ArrayList();
                keys.forEach(new NotificationRankingConsumer(entries, registry, 3));
                registry.listeners.forEach(new NotificationRankingConsumer(entries, keys, 4));
                return;
            }
            case 14:
                ((NotificationRegistry) owner).listeners.forEach(new NotificationActionConsumer(argument, 0));
                return;
            case 17: {
                SmartSuggestionsEvent event = (SmartSuggestionsEvent) argument;
                ProtoBuilder builder = (ProtoBuilder) CounterProto.DEFAULT_INSTANCE.newBuilderForType();
                builder.ensureMutable();
                CounterProto counter = (CounterProto) builder.message;
                counter.c = event.code;
                counter.b |= 1;
                StatsLogging.logCountEvent((CounterProto) builder.build());
                return;
            }
            case 18:
                storeOf(owner).forEach(new NotificationActionConsumer(argument, 7));
                return;
            case 19:
                storeOf(owner).forEach(new NotificationActionConsumer(argument, 5));
                return;
            default:
                storeOf(owner).forEach(new NotificationActionConsumer(argument, 8));
                return;
        }
    }

    private static Set storeOf(Object service) {
        return (Set) ((NasNotificationAssistantService) service).notificationStore.get();
    }
}
