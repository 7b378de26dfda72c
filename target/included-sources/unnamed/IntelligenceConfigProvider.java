package unnamed;

public final class IntelligenceConfigProvider extends ObservableFlag {
  private final FlagReader flags;

  public IntelligenceConfigProvider(FlagReader flags) {
    this.flags = flags;

    ChangeListener changeListener;

    // Loads the first value before the listener is attached.
    refresh();

    changeListener = new ChangeListener(
        this, 5);

    // Assumes flags is a DeviceFlagManager. Any other FlagReader throws ClassCastException, after
    // refresh has already run.
    DeviceFlagManager deviceFlagManager =
        (DeviceFlagManager)
            flags;
    deviceFlagManager.listenerHolder.addListener(
        changeListener);
  }

  @Override
  public final Object loadValue() {

    Boolean pixelSpoonSuggestionsInSmartSuggestions =
        (
            ConfigReader.readBoolean(
                this.flags, IntelligenceFlags.PIXEL_SPOON_IN_SMART_SUGGESTIONS_FLAG));
    Boolean pixelSpoonSuggestionsFeedback =
        (
            ConfigReader.readBoolean(
                this.flags, IntelligenceFlags.PIXEL_SPOON_FEEDBACK_FLAG));

    return
        new IntelligenceConfig(
            pixelSpoonSuggestionsInSmartSuggestions.booleanValue(),
            pixelSpoonSuggestionsFeedback.booleanValue());
  }
}
