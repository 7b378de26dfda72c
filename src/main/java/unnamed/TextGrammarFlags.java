package unnamed;

/**
 * Source of the smart suggestions' DataFileMetadata: whether enqueued notifications of the default
 * SMS app are checked for one-time codes, the flag "SmartSuggestions__enable_text_grammar" (off by
 * default). A change of the namespace's flags loads it again.
 */
public final class TextGrammarFlags extends ObservableFlag {
  private static final BooleanFlag ENABLE_TEXT_GRAMMAR =
      new BooleanFlag("SmartSuggestions__enable_text_grammar", Boolean.FALSE);
  private final FlagReader store;

  public TextGrammarFlags(FlagReader flagReader) {
    this.store = flagReader;
    refresh();
    ((DeviceFlagManager) flagReader).listenerHolder.addListener(new ChangeListener(this, 10));
  }

  @Override
  public Object loadValue() {
    return new DataFileMetadata(ConfigReader.readBoolean(store, ENABLE_TEXT_GRAMMAR).booleanValue());
  }
}
