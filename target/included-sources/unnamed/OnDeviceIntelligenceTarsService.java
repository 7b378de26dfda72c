package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class OnDeviceIntelligenceTarsService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTarsService");

    private OnDeviceIntelligenceTarsService() {
    }
}
