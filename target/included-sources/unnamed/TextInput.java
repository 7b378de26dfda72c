package unnamed;

/** One text message of an LLM request. */
public final class TextInput {
    private final String text;

    public TextInput(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final String toString() {
        return "TextInput{text=" + this.text + "}";
    }
}
