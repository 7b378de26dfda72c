package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class OnDeviceIntelligenceOcrService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceOcrService");

    private OnDeviceIntelligenceOcrService() {
    }
}
