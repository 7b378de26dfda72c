/*
 * Helpers over a DataPackageList builder that add a job constraints entry, expose the entries as a
 * read-only list and build the finished message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

import java.util.Collections;

import java.util.Objects;

public final class DataPackageListUtil {
    public static final DslCompanion EXTENSION_REGISTRY = new DslCompanion(0);

    public static final DataPackageList build(ProtoBuilder dataPackageListBuilder) {
        GeneratedMessageLite messageLite = dataPackageListBuilder.build();
        messageLite.getClass();
        return (DataPackageList) messageLite;
    }

    public static final DslList unmodifiableDataPackages(ProtoBuilder dataPackageListBuilder) {
        // Wraps the list object the builder's instance holds right now, without copying it.
        return new DslList(Objects.requireNonNull(
                Collections.unmodifiableList(
                        ((DataPackageList) dataPackageListBuilder.instance).b
                )
        ));
    }

    public static final void addDataPackage(JobConstraints jobConstraints, ProtoBuilder dataPackageListBuilder) {
        // copyOnWrite runs before instance is touched, so a message already built from this
        // builder never changes.
        dataPackageListBuilder.ensureMutable();
        DataPackageList dataPackageList = (DataPackageList) dataPackageListBuilder.instance;
        DataPackageList dataPackageList2 = DataPackageList.DEFAULT_INSTANCE;
        ProtobufList dataPackages = dataPackageList.b;
        // An unmodifiable list is replaced by a mutable copy before the add, so the add never
        // writes into a shared list.
        if (!dataPackages.isModifiable()) {
            dataPackageList.b = ProtoLists.mutableCopy(dataPackages);
        }
        dataPackageList.b.add(jobConstraints);
    }
}
