package unnamed;

import com.google.android.apps.aicore.aidl.AIFeature;

import java.util.function.IntFunction;

/**
 * Array constructor for stream toArray. Kind 0 gives String[], and any other kind gives
 * AIFeature[].
 */
public final class ArrayFactory implements IntFunction {
    private final int kind;

    public ArrayFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object apply(int length) {
        if (kind != 0) return (Object) new AIFeature[length];
        return (Object) new String[length];
    }

    /** An array of the given size with every element null. */
    public static Object[] newArray(int size) {
        return new Object[size];
    }
}
