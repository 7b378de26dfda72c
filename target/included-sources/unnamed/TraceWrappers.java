package unnamed;

import android.os.Trace;

import com.google.common.util.concurrent.AsyncFunction;

/** Wraps asynchronous steps so that each runs in a trace section. */
public final class TraceWrappers {
    private TraceWrappers() {
    }

    public static AsyncFunction asyncFunction(AsyncFunction function) {
        String section = function.getClass().getSimpleName();
        return input -> {
            Trace.beginSection(section.isEmpty() ? "AsyncFunction" : section);
            try {
                return function.apply(input);
            } finally {
                Trace.endSection();
            }
        };
    }
}
