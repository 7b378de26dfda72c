package unnamed;

import com.google.common.base.Ticker;
import java.util.concurrent.TimeUnit;

/** Measures elapsed time on a Ticker: start() starts it; callers stop it through its fields. */
public final class ElapsedTimer {
  public final Ticker clock;
  public boolean running;
  public long totalNanos;
  public long startTick;

  public ElapsedTimer(Ticker clock) {
    this.clock = clock;
  }

  public ElapsedTimer start() {
    SetFactory.checkState(!running, "This stopwatch is already running.");
    running = true;
    startTick = clock.read();
    return this;
  }

  /** The time measured so far, in the unit, rounded down. */
  public long elapsed(TimeUnit unit) {
    long nanos = running ? clock.read() - startTick + totalNanos : totalNanos;
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
