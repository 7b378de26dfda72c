/*
 * Gives readable static names to the parcel field reads and writes inherited from
 * FieldParcelCodec, usually several names for one member. It also adds byte, int and long array
 * fields, integer lists and boxed numbers in the same framing. A writer brackets each payload
 * between the start value l returns and the call to m. A reader gets the field's size from its
 * header, returns null when that size is 0, and afterwards moves the parcel to the field's end.
 * The remaining static helpers build named thread factories, a StrictMode policy builder, DataFile
 * messages from a DataFileKey, and a combined Guava future.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The readable names of the FieldParcelCodec parcel format: the creators call the same reads and writes under
 * these names as well. Types FieldParcelCodec has no method for (byte, int and long arrays, integer lists and
 * boxed numbers) are written here the same way, a null value writing no field.
 */
public class DataFileMapper extends FieldParcelCodec {

    public DataFileMapper() {
    }

    /** An instance as the providers hand it out (ProviderFactory2); the argument is always 0. */
    public DataFileMapper(int unused) {
    }

    /** Threads from the factory, named name-1, name-2, ... (the executors' naming factory). */
    public static java.util.concurrent.ThreadFactory newThreadFactory(
            String name, java.util.concurrent.ThreadFactory factory) {
        // Forwards to namedThreadFactory, so both names give the same factory for the same
        // arguments.
        return namedThreadFactory(name, factory);
    }

    /** A new builder of the StrictMode policy an executor's threads run under. */
    public static android.os.StrictMode.ThreadPolicy.Builder newThreadPolicyBuilder() {
        // Returns a fresh builder on each call; the caller chooses the checks and calls build
        // itself.
        return new android.os.StrictMode.ThreadPolicy.Builder();
    }

    /** Threads from the factory, named name-1, name-2, ... */
    public static java.util.concurrent.ThreadFactory namedThreadFactory(
            String name, java.util.concurrent.ThreadFactory factory) {
        // The name becomes part of a String.format pattern: "io" gives "io-%d", and each new
        // thread takes the builder's next counter value. A name holding a % can be read as a
        // format specifier and rejected by the builder's format check. Threads still come from the
        // given factory; only their name is set here.
        return new com.google.common.util.concurrent.ThreadFactoryBuilder()
                .setNameFormat(name + "-%d").setThreadFactory(factory).build();
    }

    /**
     * All four begin names forward to l with the same arguments. The int they return must be kept
     * and passed to one of the finish names once the payload is written, as writeByteArray does.
     */
    public static int beginObjectHeader(Parcel parcel, int field) {
        return l(parcel, field);
    }

    public static int beginHeader(Parcel parcel, int field) {
        return l(parcel, field);
    }

    public static int beginObject(Parcel parcel, int field) {
        return l(parcel, field);
    }

    public static int startHeader(Parcel parcel, int field) {
        return l(parcel, field);
    }

    /**
     * Each finish name forwards to m; pass it the value the matching begin call returned.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        m(parcel, start);
    }

    public static void endHeader(Parcel parcel, int start) {
        m(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        m(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        m(parcel, start);
    }

    /**
     * Four names for N with an identical result, so readObjectHeader,
     * validateObjectHeader(Parcel), readObjectEnd and readHeader are interchangeable.
     */
    public static int readObjectHeader(Parcel parcel) {
        return N(parcel);
    }

    public static int validateObjectHeader(Parcel parcel) {
        return N(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return N(parcel);
    }

    public static int readHeader(Parcel parcel) {
        return N(parcel);
    }

    /**
     * These nine names all forward to aa. validateObjectHeader is overloaded: the one-argument
     * form goes to N and this two-argument form goes to aa.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void validateObjectHeader(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void checkAtEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void checkObjectEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void ensureObjectEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void assertObjectEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void finishReading(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void validateHeader(Parcel parcel, int end) {
        aa(parcel, end);
    }

    public static void checkHeaderEnd(Parcel parcel, int end) {
        aa(parcel, end);
    }

    /**
     * Both skip names pass the header to ab unchanged.
     */
    public static void skipField(Parcel parcel, int header) {
        ab(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        ab(parcel, header);
    }

    /**
     * The same size the array, list and boxed reads below use to tell an empty field (0) from a
     * present one.
     */
    public static int readSize(Parcel parcel, int header) {
        return size(parcel, header);
    }

    /**
     * Passes 0 in the header position where readIntegerObject and the other boxed reads pass the
     * field's real header.
     */
    public static void checkSize(Parcel parcel, int size, int expected) {
        expect(parcel, 0, size, expected);
    }

    /**
     * Each write from here to writeFloatArray forwards its arguments unchanged to a single
     * FieldParcelCodec member.
     */
    public static void writeInt(Parcel parcel, int field, int value) {
        q(parcel, field, value);
    }

    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        n(parcel, field, value);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        r(parcel, field, value);
    }

    public static void writeFloat(Parcel parcel, int field, float value) {
        p(parcel, field, value);
    }

    public static void writeDouble(Parcel parcel, int field, double value) {
        o(parcel, field, value);
    }

    public static void writeString(Parcel parcel, int field, String value) {
        F(parcel, field, value);
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value) {
        t(parcel, field, value);
    }

    /**
     * writeBinder, writeIBinder and writeStrongBinder all go to z, so the field is written
     * identically under any of the three names.
     */
    public static void writeBinder(Parcel parcel, int field, IBinder value) {
        z(parcel, field, value);
    }

    public static void writeIBinder(Parcel parcel, int field, IBinder value) {
        z(parcel, field, value);
    }

    public static void writeStrongBinder(Parcel parcel, int field, IBinder value) {
        z(parcel, field, value);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        E(parcel, field, value, flags);
    }

    public static void writeStringList(Parcel parcel, int field, List<String> value) {
        G(parcel, field, value);
    }

    public static void writeTypedList(Parcel parcel, int field, List<? extends Parcelable> value) {
        I(parcel, field, value);
    }

    public static void writeFloatArray(Parcel parcel, int field, float[] value) {
        x(parcel, field, value);
    }

    public static void writeByteArray(Parcel parcel, int field, byte[] value) {
        // A null array writes nothing, not even a header, so the field is simply absent from the
        // parcel.
        if (value == null) {
            return;
        }
        // The payload goes between l and m, with l's result kept as start for m.
        int start = l(parcel, field);
        parcel.writeByteArray(value);
        m(parcel, start);
    }

    /**
     * Same framing as writeByteArray, with Parcel.writeIntArray as the payload.
     */
    public static void writeIntArray(Parcel parcel, int field, int[] value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        parcel.writeIntArray(value);
        m(parcel, start);
    }

    /** The count, then each value; a null element is written as 0. */
    public static void writeIntegerList(Parcel parcel, int field, List<Integer> value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, field);
        int count = value.size();
        // The count comes before the values, and createIntegerList reads it back first.
        parcel.writeInt(count);
        for (int i = 0; i < count; i++) {
            Integer element = value.get(i);
            // A null element is written as 0 and reads back as 0, so [5, null, 7] returns as [5,
            // 0, 7].
            parcel.writeInt(element == null ? 0 : element);
        }
        m(parcel, start);
    }

    public static void writeIntegerObject(Parcel parcel, int field, Integer value) {
        // Checking before unboxing matters: unboxing a null Integer would throw
        // NullPointerException, so a null value is left out instead.
        if (value != null) {
            q(parcel, field, value);
        }
    }

    public static void writeLongObject(Parcel parcel, int field, Long value) {
        if (value != null) {
            r(parcel, field, value);
        }
    }

    public static void writeFloatObject(Parcel parcel, int field, Float value) {
        if (value != null) {
            p(parcel, field, value);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int field, Double value) {
        if (value != null) {
            o(parcel, field, value);
        }
    }

    /**
     * Three names for L, all returning the same int for the same header.
     */
    public static int readInt(Parcel parcel, int header) {
        return L(parcel, header);
    }

    public static int readIntValue(Parcel parcel, int header) {
        return L(parcel, header);
    }

    public static int getSafeParcelableInt(Parcel parcel, int header) {
        return L(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return ac(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return O(parcel, header);
    }

    public static long getSafeParcelableLong(Parcel parcel, int header) {
        return O(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return K(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return J(parcel, header);
    }

    /**
     * readString, createString and readStringValue all return W's result for the same header.
     */
    public static String readString(Parcel parcel, int header) {
        return W(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return W(parcel, header);
    }

    public static String readStringValue(Parcel parcel, int header) {
        return W(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return P(parcel, header);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return P(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return Q(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return Q(parcel, header);
    }

    public static IBinder readStrongBinder(Parcel parcel, int header) {
        return Q(parcel, header);
    }

    /**
     * Both names hand the creator to R unchanged, and the result takes the creator's type.
     */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return R(parcel, header, creator);
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return R(parcel, header, creator);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return Y(parcel, header);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return Y(parcel, header);
    }

    public static ArrayList<String> createStringArrayList(Parcel parcel, int header) {
        return Y(parcel, header);
    }

    /**
     * Four names for Z with the same creator argument and the same list result.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return Z(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return Z(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return Z(parcel, header, creator);
    }

    public static <T> ArrayList<T> createTypedArrayList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return Z(parcel, header, creator);
    }

    public static float[] createFloatArray(Parcel parcel, int header) {
        return ae(parcel, header);
    }

    /**
     * Same result as createByteArray, including null for a 0-byte field.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        // The size is read first, so start below is the position just past the header, where the
        // payload begins.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // A 0-byte field reads as null without reading anything further.
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        // Jumps to exactly size bytes past start, so the next header is read from this field's end
        // however many bytes createByteArray consumed. For example, start 100 and size 12 leave
        // the position at 112.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return createIntArray(parcel, header);
    }

    /**
     * Same steps as createByteArray, with Parcel.createIntArray for the payload.
     */
    public static int[] createIntArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a long array framed by beginObjectHeader/finishObjectHeader around writeLongArray. */
    public static long[] createLongArray(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        long[] value = parcel.createLongArray();
        // As with the other arrays, reading resumes at start + size.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<Integer> readIntegerList(Parcel parcel, int header) {
        return createIntegerList(parcel, header);
    }

    public static ArrayList<Integer> createIntegerList(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The count that writeIntegerList wrote first gives the list's capacity and the number of
        // values read.
        int count = parcel.readInt();
        ArrayList<Integer> value = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            value.add(parcel.readInt());
        }
        // Moves to the field's end, as the array reads do.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Boxed reads give null for an empty field; writers leave a null value out instead. */
    public static Integer readIntegerObject(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        // An int field must be exactly 4 bytes, and the long and double reads below require 8.
        // expect is given the header, the size and that width.
        expect(parcel, header, size, 4);
        return parcel.readInt();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        expect(parcel, header, size, 8);
        return parcel.readLong();
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        expect(parcel, header, size, 4);
        return parcel.readFloat();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        expect(parcel, header, size, 8);
        return parcel.readDouble();
    }

    /**
     * As ContactDetector's people-affinity source: the people of the request's target ranked by
     * affinity. A plain mapper is no such source: the component hands ContactDetector the
     * stand-in PeopleAffinityStandIn instead.
     */
    public ReplyAffinityResult getReplyAffinity(ReplyProto request) {
        // Always throws UnsupportedOperationException, whatever the request, so this class never
        // returns an affinity result.
        throw new UnsupportedOperationException("No people affinity source in this build");
    }

    /** Throws NullPointerException when the value is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        // Returns the same reference it was given, so it can wrap an argument inline.
        return java.util.Objects.requireNonNull(value);
    }

    /**
     * The DataFile a group's key stands for: its fileId and name. DataFile holds no file type, so
     * fileType (the group's, DEFAULT_TYPE for none) is not stored in it.
     */
    public static DataFile applyFileType(DataFileKey key, int fileType) {
        // newBuilderForType on DataFile's default instance yields a DataFileBuilder (dynamicMethod
        // case 4), which is why the cast holds.
        DataFileBuilder builder = (DataFileBuilder) DataFile.DEFAULT_INSTANCE.newBuilderForType();
        // Only fileId and name are set, with presence bits 1 and 2, while complete and
        // urlToDownload stay unset. For key ("a", "x") the result has fileId "a" and name "x",
        // whatever fileType is.
        return (DataFile) builder.setFileId(key.fileId).setName(key.fileName).build();
    }

    /** The group's DataFile with the name its key gives; all other fields stay as in the proto. */
    public static DataFile combine(DataFileKey key, DataFile file) {
        // toBuilder starts from a copy, so file itself is unchanged, and setName sets presence bit
        // 2. The key's fileId is never compared: file ("a", "old") with key ("b", "new") gives
        // fileId "a" and name "new".
        return (DataFile) ((DataFileBuilder) file.toBuilder()).setName(key.fileName).build();
    }

    /** One future of the results of all the futures in order; it fails if any of them fails. */
    public static com.google.common.util.concurrent.FluentFuture allAsList(
            Iterable<? extends com.google.common.util.concurrent.ListenableFuture> futures) {
        // Guava's allAsList keeps input order, so result i is future i's value, and an empty
        // iterable gives an already finished future of an empty list. The raw cast only loosens
        // the element type to fit Guava's signature, and FluentFuture.from adds chaining methods
        // to the combined future.
        return com.google.common.util.concurrent.FluentFuture.from(
                com.google.common.util.concurrent.Futures.allAsList((Iterable) futures));
    }
}
