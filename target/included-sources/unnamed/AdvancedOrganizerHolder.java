package unnamed;

public final class AdvancedOrganizerHolder {
    public static final Logger5 DEFAULT_LOG_SOURCE = AnalyzerConstants.INSTANCE;
    public final FlagSource flagSource;

    public AdvancedOrganizerHolder(FlagSource flagSource) {
        // Throws NullPointerException if flagSource is null.
        flagSource.getClass();
        this.flagSource = flagSource;
    }
}
