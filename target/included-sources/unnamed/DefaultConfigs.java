/*
 * Builds a fixed set of default protobuf messages when the class loads: a data package list with
 * two job constraint entries, five job policies and an empty data package list. Each message
 * starts from a builder taken from its type's default instance, is filled through the Util
 * helpers, and is finished with build. INSTANCE is created before the static block runs, because
 * it appears first.
 */
package unnamed;

public final class DefaultConfigs {

    public static final int DEFAULT_VERSION = 0;
    static final DefaultConfigs INSTANCE = new DefaultConfigs();

    static {
        // Each getClass after createBuilder fails fast with NullPointerException if no builder
        // came back.
        ProtoBuilder builder = (ProtoBuilder) DataPackageList.DEFAULT_INSTANCE.newBuilderForType();
        builder.getClass();
        // If the list is unmodifiable, addDataPackage swaps in a copy, so a view taken at this
        // point need not show entries added later.
        DataPackageListUtil.unmodifiableDataPackages(builder);
        ProtoBuilder createBuilder = (ProtoBuilder) JobConstraints.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder.getClass();
        // First entry: threshold 1.0, charging required, the metered flag set to false, and idle
        // required.
        JobConstraintsUtil.setThreshold(1.0, createBuilder);
        JobConstraintsUtil.setRequiresCharging(createBuilder);
        JobConstraintsUtil.clearAllowMetered(createBuilder);
        JobConstraintsUtil.setRequiresIdle(true, createBuilder);
        DataPackageListUtil.addDataPackage(JobConstraintsUtil.build(createBuilder), builder);
        DataPackageListUtil.unmodifiableDataPackages(builder);
        ProtoBuilder createBuilder2 = (ProtoBuilder) JobConstraints.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder2.getClass();
        // The second entry differs from the first only in its 2.0 threshold and in not requiring
        // idle.
        JobConstraintsUtil.setThreshold(2.0, createBuilder2);
        JobConstraintsUtil.setRequiresCharging(createBuilder2);
        JobConstraintsUtil.clearAllowMetered(createBuilder2);
        JobConstraintsUtil.setRequiresIdle(false, createBuilder2);
        DataPackageListUtil.addDataPackage(JobConstraintsUtil.build(createBuilder2), builder);
        DataPackageListUtil.build(builder);
        ProtoBuilder createBuilder3 = (ProtoBuilder) JobPolicy.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder3.getClass();
        // Policies one, three and five are identical: not roaming, device idle required, and no
        // battery or storage condition.
        JobPolicyUtil.setNetworkType(JobPolicyType.NOT_ROAMING, createBuilder3);
        JobPolicyUtil.setRequiresDeviceIdle(true, createBuilder3);
        JobPolicyUtil.setRequiresBatteryNotLow(false, createBuilder3);
        JobPolicyUtil.setRequiresStorageNotLow(false, createBuilder3);
        JobPolicyUtil.build(createBuilder3);
        ProtoBuilder createBuilder4 = (ProtoBuilder) JobPolicy.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder4.getClass();
        // Policy two keeps not roaming but replaces the idle requirement with battery-not-low and
        // storage-not-low.
        JobPolicyUtil.setNetworkType(JobPolicyType.NOT_ROAMING, createBuilder4);
        JobPolicyUtil.setRequiresDeviceIdle(false, createBuilder4);
        JobPolicyUtil.setRequiresBatteryNotLow(true, createBuilder4);
        JobPolicyUtil.setRequiresStorageNotLow(true, createBuilder4);
        JobPolicyUtil.build(createBuilder4);
        ProtoBuilder createBuilder5 = (ProtoBuilder) JobPolicy.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder5.getClass();
        JobPolicyUtil.setNetworkType(JobPolicyType.NOT_ROAMING, createBuilder5);
        JobPolicyUtil.setRequiresDeviceIdle(true, createBuilder5);
        JobPolicyUtil.setRequiresBatteryNotLow(false, createBuilder5);
        JobPolicyUtil.setRequiresStorageNotLow(false, createBuilder5);
        JobPolicyUtil.build(createBuilder5);
        ProtoBuilder createBuilder6 = (ProtoBuilder) JobPolicy.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder6.getClass();
        // Policy four matches policy two except that it needs only a connected network.
        JobPolicyUtil.setNetworkType(JobPolicyType.CONNECTED, createBuilder6);
        JobPolicyUtil.setRequiresDeviceIdle(false, createBuilder6);
        JobPolicyUtil.setRequiresBatteryNotLow(true, createBuilder6);
        JobPolicyUtil.setRequiresStorageNotLow(true, createBuilder6);
        JobPolicyUtil.build(createBuilder6);
        ProtoBuilder createBuilder7 = (ProtoBuilder) JobPolicy.DEFAULT_INSTANCE.newBuilderForType();
        createBuilder7.getClass();
        JobPolicyUtil.setNetworkType(JobPolicyType.NOT_ROAMING, createBuilder7);
        JobPolicyUtil.setRequiresDeviceIdle(true, createBuilder7);
        JobPolicyUtil.setRequiresBatteryNotLow(false, createBuilder7);
        JobPolicyUtil.setRequiresStorageNotLow(false, createBuilder7);
        JobPolicyUtil.build(createBuilder7);
        // A second list builder with nothing added builds an empty data package list.
        ProtoBuilder builder2 = (ProtoBuilder) DataPackageList.DEFAULT_INSTANCE.newBuilderForType();
        builder2.getClass();
        DataPackageListUtil.build(builder2);
    }
}
