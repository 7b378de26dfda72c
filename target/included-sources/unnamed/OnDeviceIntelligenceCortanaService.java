package unnamed;

/**
 * Binds one feature; all behaviour comes from the base service.
 */
public final class OnDeviceIntelligenceCortanaService extends OnDeviceIntelligenceBaseService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceCortanaService");

    public OnDeviceIntelligenceCortanaService(ServiceConfig config) {
        super(config);
    }
}
