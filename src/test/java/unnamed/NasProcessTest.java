package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.provider.DeviceConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

  /** Sets a flag of the program's namespace, read afresh (the process may read DeviceConfig). */
  public static void setFlag(String name, String value) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    DeviceFlagManager.sharedCoordinator.set(null);
    DeviceConfig.setProperty("device_personalization_services", name, value, false);
  }
}
