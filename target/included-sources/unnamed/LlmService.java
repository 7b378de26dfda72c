package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class LlmService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceLlmService");

    private LlmService() {
    }
}
