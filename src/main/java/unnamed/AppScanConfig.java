package unnamed;

import android.content.Context;

/**
 * Holds a context, a flag manager and a scheduler, plus one shared protobuf flag built once at
 * class load.
 */
public final class AppScanConfig {
    public static final ProtoFlag OSS_CONFIG;
    public final Context context;
    public final CentralizedFlagManager settings;
    public final SerialScheduler store;

    static {
        // Package name plus two SHA-256 digests for it.
        ProtoBuilder builder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite precedes every mutation so the edits land on the builder's own instance, not
        // on a shared default.
        builder.copyOnWrite();
        ProtoTitledItemsMessage titled = (ProtoTitledItemsMessage) builder.instance;
        titled.flags |= 1;
        titled.title = "com.google.android.as.oss";
        builder.copyOnWrite();
        ProtoTitledItemsMessage titled1 = (ProtoTitledItemsMessage) builder.instance;
        ProtoList items = titled1.items;
        // Lists in a lite message can be immutable; copying first keeps add from throwing.
        if (!items.isMutable()) {
            titled1.items = GeneratedMessageLite.mutableCopy(items);
        }
        titled1.items.add("071f09456bf1a8e8ad2e808ffe6a0ebc13582a7e6f9aba13e47280ad9a85d833");
        builder.copyOnWrite();
        ProtoTitledItemsMessage titled2 = (ProtoTitledItemsMessage) builder.instance;
        ProtoList entries = titled2.entries;
        if (!entries.isMutable()) {
            titled2.entries = GeneratedMessageLite.mutableCopy(entries);
        }
        titled2.entries.add("44514d399830656009b17ce76762745c43098e5247fcec0cc8f236f58ec2c4f9");
        GeneratedMessageLite built = builder.build();
        OSS_CONFIG = new ProtoFlag(built);
    }

    public AppScanConfig(Context context, CentralizedFlagManager settings, SerialScheduler store) {
        // getClass throws NullPointerException on a null settings, so construction fails here;
        // context and store are not checked.
        settings.getClass();
        this.context = context;
        this.settings = settings;
        this.store = store;
    }
}
