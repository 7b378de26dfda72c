package unnamed;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrace;

/**
 * Base of the tests that start the program: Robolectric makes the manifest's application for each
 * test, as the host would in a new process; the logger setup, once per process, is undone after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NasProcessTest {
  /**
   * The platform's Trace lets async sections of one name and cookie overlap (the program's jobs
   * each open one with cookie 0 while another may run); Robolectric's would throw.
   */
  @Before
  public void platformTrace() {
    ShadowTrace.doNotUseSetCrashOnIncorrectUsage(false);
  }

  @After
  public void endProcess() {
    LoggerConfig.configured.set(false);
    Backends.factoryReference.set(null);
  }
}
