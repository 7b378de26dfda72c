package unnamed;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that start the program: Robolectric makes the manifest's application for each
 * test, as the host would in a new process; the logger setup, once per process, is undone after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class NasProcessTest {
  @After
  public void endProcess() {
    LoggerConfig.configured.set(false);
    Backends.factoryReference.set(null);
  }
}
