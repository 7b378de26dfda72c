package unnamed;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.ProtobufList;

import java.util.List;

/** Repeated-field helpers for code outside the message classes. */
public final class ProtoLists {

    private ProtoLists() {
    }

    /** A modifiable copy of the list with room to grow, as a message's own mutableCopy makes. */
    public static ProtobufList mutableCopy(ProtobufList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** A modifiable copy of the int list with room to grow. */
    public static IntList mutableCopy(IntList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** Adds every value to the list. A null value throws NullPointerException. */
    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
