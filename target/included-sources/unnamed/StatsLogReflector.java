package unnamed;

import android.util.Log;

import java.lang.reflect.Method;

/** Reflection-based utilities for interacting with statsd's platform-only APIs. */
public final class StatsLogReflector {
  /**
   * Resolved once, during class initialization. It is null when any class or method lookup fails,
   * so callers must check for null before using it.
   */
  public static final ReflectionContext statsLogContext = getStatsLogContext();

  /** Returns null when the statsd platform APIs are not available. */
  private static ReflectionContext getStatsLogContext() {
    try {
      Class statsLogClass = Class.forName("android.util.StatsLog");
      // The single element is the StatsEvent class. It serves both as the parameter signature of
      // write and as the class that supplies newBuilder.
      Class[] WRITE_SIGNATURE = new Class[]{
          Class.forName("android.util.StatsEvent")};

      Class statsEventBuilderClass = Class.forName("android.util.StatsEvent$Builder");
      Method writeMethod = statsLogClass.getMethod("write", WRITE_SIGNATURE);
      Method newBuilderMethod = WRITE_SIGNATURE[0].getMethod("newBuilder");
      Method setAtomIdMethod = statsEventBuilderClass.getMethod("setAtomId", Integer.TYPE);
      Method writeIntMethod = statsEventBuilderClass.getMethod("writeInt", Integer.TYPE);
      Method writeLongMethod = statsEventBuilderClass.getMethod("writeLong", Long.TYPE);
      Method usePooledBufferMethod = statsEventBuilderClass.getMethod("usePooledBuffer");
      Method buildMethod = statsEventBuilderClass.getMethod("build");

      return new ReflectionContext(statsLogClass, WRITE_SIGNATURE[0], writeMethod, newBuilderMethod, setAtomIdMethod,
          writeIntMethod, writeLongMethod, usePooledBufferMethod, buildMethod);
    } catch (ReflectiveOperationException e) {
      Log.i("StatsLogReflector",
          "Statsd platform logging APIs not available in this environment.", e);
      return null;
    }
  }
}
