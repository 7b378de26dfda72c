package unnamed;

import java.util.HashSet;

public final class ProviderFactory2 implements Factory {
    private final int variant;

    public ProviderFactory2(int variant) {
        this.variant = variant;
    }

    /**
     * Leaves two processors free but never returns less than 2. 8 processors give 6, while 2 or 4
     * give 2.
     */
    public static final Integer defaultThreadCount() {
        return Integer.valueOf(Math.max(2, Runtime.getRuntime().availableProcessors() - 2));
    }

    /**
     * Variants 15, 16 and 17 return shared constants. Variants 8, 9 and 11 return boxed values,
     * and the rest build a new object per call. Unlisted variants fall to default, which matches
     * 18.
     */
    @Override
    public final Object create() {
        Object obj;
        switch (variant) {
            case 0:
                obj = new ModelClientFactory(0);
                break;
            case 1:
                obj = new InMemoryModelStore();
                break;
            case 2:
                obj = new ModelClientFactory(0);
                break;
            case 3:
                obj = new ModelClientFactory(0);
                break;
            case 4:
                obj = new ModelClientFactory(0);
                break;
            case 5:
                obj = new DataFileMapper(0);
                break;
            case 6:
                obj = new DataFileMapper(0);
                break;
            case 7:
                obj = new DataFileMapper(0);
                break;
            case 8:
                obj = defaultThreadCount();
                break;
            case 9:
                obj = 0;
                break;
            case 10:
                obj = new DataFileMapper(0);
                break;
            case 11:
                obj = Boolean.FALSE;
                break;
            case 12:
                obj = new HashSet();
                break;
            case 13:
                obj = new DataFileMapper(0);
                break;
            case 14:
                obj = new SetFactory((char[]) null);
                break;
            case 15:
                obj = DefaultValues.instance;
                break;
            case 16:
                obj = Clock3.INSTANCE;
                break;
            case 17:
                obj = LogGate.SYSIMG_RELEASE;
                break;
            case 18:
                obj = new DefaultComponent();
                break;
            default:
                obj = new DefaultComponent();
                break;
        }
        return obj;
    }
}
