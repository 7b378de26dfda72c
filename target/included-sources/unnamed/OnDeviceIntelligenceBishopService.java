package unnamed;

/**
 * Binds one feature; all behaviour comes from the base service.
 */
public final class OnDeviceIntelligenceBishopService extends OnDeviceIntelligenceBaseService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBishopService");

    public OnDeviceIntelligenceBishopService(ServiceConfig config) {
        super(config);
    }
}
