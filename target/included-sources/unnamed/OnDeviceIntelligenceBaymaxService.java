package unnamed;

/**
 * Binds one feature; all behaviour comes from the base service.
 */
public final class OnDeviceIntelligenceBaymaxService extends OnDeviceIntelligenceBaseService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaymaxService");

    public OnDeviceIntelligenceBaymaxService(ServiceConfig config) {
        super(config);
    }
}
