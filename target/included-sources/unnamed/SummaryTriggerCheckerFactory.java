package unnamed;

/**
 * Builds a new SummaryTriggerChecker on every get, taking each dependency from its provider at
 * that moment.
 */
public final class SummaryTriggerCheckerFactory implements Factory {
    private final Provider flagsProvider;
    private final Provider eventLoggerProvider;
    private final Provider mapperProvider;

    public SummaryTriggerCheckerFactory(Provider flagsProvider, Provider eventLoggerProvider, Provider mapperProvider) {
        this.flagsProvider = flagsProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final SummaryTriggerChecker get() {
        FlagSource flagsAccessor = (FlagSource) flagsProvider.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        NotificationClassifier2 intelligenceLanguageMapper = (NotificationClassifier2) mapperProvider.get();

        return new SummaryTriggerChecker(flagsAccessor, eventLogger, intelligenceLanguageMapper);
    }
}
