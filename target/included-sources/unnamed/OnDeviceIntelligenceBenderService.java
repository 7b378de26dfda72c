package unnamed;

/**
 * Binds one feature; all behaviour comes from the base service.
 */
public final class OnDeviceIntelligenceBenderService extends OnDeviceIntelligenceBaseService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBenderService");

    public OnDeviceIntelligenceBenderService(ServiceConfig config) {
        super(config);
    }
}
