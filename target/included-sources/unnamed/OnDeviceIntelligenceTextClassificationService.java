package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class OnDeviceIntelligenceTextClassificationService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceTextClassificationService");

    private OnDeviceIntelligenceTextClassificationService() {
    }
}
