package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class OnDeviceIntelligenceProofreadingService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceProofreadingService");

    private OnDeviceIntelligenceProofreadingService() {
    }
}
