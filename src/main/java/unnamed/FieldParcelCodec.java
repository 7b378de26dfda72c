package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Field-numbered parcel format of the AICore types. Every field starts with one int header: the
 * field number in the low 16 bits and the payload size in bytes in the high 16 bits, e.g.
 * 0x00040004 is field 4 with a 4-byte payload. A payload of 0xFFFF bytes or more, and any field
 * whose size is only known once written (strings, lists, nested objects), has 0xFFFF in the high
 * bits and the size in the int that follows. A whole object is such a field numbered 20293, so a
 * reader knows where the object ends and skips the numbers it does not know. A null value writes
 * no field at all, and the reader then keeps its default.
 */
public class FieldParcelCodec {
    static final int OBJECT_HEADER = 20293;
    private static final int LONG_SIZE = 0xFFFF;

    /** Writes the header of a fixed-size field. */
    static void header(Parcel parcel, int field, int size) {
        if (size >= LONG_SIZE) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | field);
        }
    }

    /** Payload size of the field whose header was just read; reads the extra int of a long one. */
    static int size(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return header >>> 16;
    }

    /** Fixed-size payloads must have the size their type has; 0 is taken as an absent value. */
    static void expect(Parcel parcel, int header, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("field " + (header & 0xFFFF) + " has " + size
                    + " bytes, expected " + expected + " at " + parcel.dataPosition());
        }
    }

    private static int fixed(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        expect(parcel, header, size, expected);
        return size;
    }

    /** Opens a field of not yet known size; returns the offset to hand to m. */
    public static int l(Parcel parcel, int field) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field opened by l: its size goes into the int before start. */
    public static void m(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void n(Parcel parcel, int field, boolean value) {
        header(parcel, field, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void o(Parcel parcel, int field, double value) {
        header(parcel, field, 8);
        parcel.writeDouble(value);
    }

    public static void p(Parcel parcel, int field, float value) {
        header(parcel, field, 4);
        parcel.writeFloat(value);
    }

    public static void q(Parcel parcel, int field, int value) {
        header(parcel, field, 4);
        parcel.writeInt(value);
    }

    public static void r(Parcel parcel, int field, long value) {
        header(parcel, field, 8);
        parcel.writeLong(value);
    }

    public static void t(Parcel parcel, int field, Bundle value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        parcel.writeBundle(value);
        m(parcel, start);
    }

    public static void x(Parcel parcel, int field, float[] value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        parcel.writeFloatArray(value);
        m(parcel, start);
    }

    /** A binder field is written even when null, so the reader gets null back. */
    public static void z(Parcel parcel, int field, IBinder value) {
        int start = l(parcel, field);
        parcel.writeStrongBinder(value);
        m(parcel, start);
    }

    /** The nested object writes itself between the field's header and its end. */
    public static void E(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        value.writeToParcel(parcel, flags);
        m(parcel, start);
    }

    public static void F(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        parcel.writeString(value);
        m(parcel, start);
    }

    public static void G(Parcel parcel, int field, List<String> value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        parcel.writeStringList(value);
        m(parcel, start);
    }

    /**
     * The count, then for each element 1 and the element as its own writeToParcel writes it, or 0
     * for a null element.
     */
    public static void I(Parcel parcel, int field, List<? extends Parcelable> value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        int count = value.size();
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            Parcelable element = value.get(i);
            if (element == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                element.writeToParcel(parcel, 0);
            }
        }
        m(parcel, start);
    }

    /**
     * Reads the object header and returns the position where the object ends. The header must
     * carry 20293 and the object must fit in the parcel.
     */
    public static int N(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new BadParcelableException("no object header at " + (start - 4) + ": 0x"
                    + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("object of " + size + " bytes at " + start
                    + " runs past the parcel end " + parcel.dataSize());
        }
        return end;
    }

    /** Reading must stop exactly at the end N returned. */
    public static void aa(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("object ends at " + end + " but reading stopped at "
                    + parcel.dataPosition());
        }
    }

    /** Skips the payload of a field the reader does not know. */
    public static void ab(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean ac(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static float[] ae(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        float[] value = parcel.createFloatArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static double J(Parcel parcel, int header) {
        fixed(parcel, header, 8);
        return parcel.readDouble();
    }

    public static float K(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readFloat();
    }

    public static int L(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static long O(Parcel parcel, int header) {
        fixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static Bundle P(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle(FieldParcelCodec.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder Q(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T R(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String W(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> Y(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads what I wrote: each element is rebuilt by the creator, a 0 marker gives null. */
    public static <T> ArrayList<T> Z(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        ArrayList<T> value = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            value.add(parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null);
        }
        parcel.setDataPosition(start + size);
        return value;
    }
}
