package unnamed;

/** Hands out the one SupportedStateSetter of the component. */
public final class SupportedStateSetterProvider implements Provider<SupportedStateSetter> {
    private final SupportedStateSetter setter;

    public SupportedStateSetterProvider(SupportedStateSetter setter) {
        this.setter = setter;
    }

    @Override
    public SupportedStateSetter get() {
        return setter;
    }
}
