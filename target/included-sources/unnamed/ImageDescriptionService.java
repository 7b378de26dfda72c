package unnamed;

/** Holds the logger this feature's streaming callbacks report failures to. */
public final class ImageDescriptionService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceImageDescriptionService");

    private ImageDescriptionService() {
    }
}
