package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

import android.content.Context;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Holds a context, a flag manager and a scheduler, plus one shared protobuf flag built once at
 * class load.
 */
public final class AppScanConfig {
    public static final ProtoFlag OSS_CONFIG;
    public final Context context;
    public final CentralizedFlagManager settings;
    public final ListeningScheduledExecutorService store;

    static {
        // Package name plus two SHA-256 digests for it.
        ProtoBuilder builder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite precedes every mutation so the edits land on the builder's own instance, not
        // on a shared default.
        builder.ensureMutable();
        ProtoTitledItemsMessage titled = (ProtoTitledItemsMessage) builder.instance;
        titled.b |= 1;
        titled.c = "com.google.android.as.oss";
        builder.ensureMutable();
        ProtoTitledItemsMessage titled1 = (ProtoTitledItemsMessage) builder.instance;
        ProtobufList items = titled1.d;
        // Lists in a lite message can be immutable; copying first keeps add from throwing.
        if (!items.isModifiable()) {
            titled1.d = ProtoLists.mutableCopy(items);
        }
        titled1.d.add("071f09456bf1a8e8ad2e808ffe6a0ebc13582a7e6f9aba13e47280ad9a85d833");
        builder.ensureMutable();
        ProtoTitledItemsMessage titled2 = (ProtoTitledItemsMessage) builder.instance;
        ProtobufList entries = titled2.e;
        if (!entries.isModifiable()) {
            titled2.e = ProtoLists.mutableCopy(entries);
        }
        titled2.e.add("44514d399830656009b17ce76762745c43098e5247fcec0cc8f236f58ec2c4f9");
        GeneratedMessageLite built = builder.build();
        OSS_CONFIG = new ProtoFlag(built);
    }

    public AppScanConfig(Context context, CentralizedFlagManager settings, ListeningScheduledExecutorService store) {
        // getClass throws NullPointerException on a null settings, so construction fails here;
        // context and store are not checked.
        settings.getClass();
        this.context = context;
        this.settings = settings;
        this.store = store;
    }
}
