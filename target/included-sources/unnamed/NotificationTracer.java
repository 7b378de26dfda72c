package unnamed;

import android.os.Trace;

import java.util.concurrent.Executor;

/**
 * The service's tracer: spans are platform trace sections named "Class.method", and tasks run one
 * after another on the executor it is given (a serial one), so the callbacks reach their handlers
 * in the order the platform made them.
 */
public final class NotificationTracer implements Tracer {
    private static final int MAX_SECTION_NAME_LENGTH = 127;
    private final Executor executor;

    public NotificationTracer(Executor executor) {
        this.executor = executor;
    }

    @Override
    public String startSpan(String className, String methodName) {
        String name = className + "." + methodName;
        return name.length() > MAX_SECTION_NAME_LENGTH ? name.substring(0, MAX_SECTION_NAME_LENGTH) : name;
    }

    @Override
    public void execute(String token, Runnable task) {
        executor.execute(() -> {
            begin(token);
            try {
                task.run();
            } finally {
                end();
            }
        });
    }

    @Override
    public void begin(String token) {
        Trace.beginSection(token);
    }

    @Override
    public void end() {
        Trace.endSection();
    }
}
