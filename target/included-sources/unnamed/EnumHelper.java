package unnamed;

import android.content.Context;

/** Component entry points under the name their callers use. */
public final class EnumHelper {
    private EnumHelper() {
    }

    /**
     * The application's component seen as the given entry point, for classes the host creates
     * without injection (workers run by WorkManager). The application holds the component.
     */
    public static Object get(Context context, Class entryPoint) {
        Object component = ((ComponentHolder) context.getApplicationContext()).generatedComponent();
        return entryPoint.cast(component);
    }
}
