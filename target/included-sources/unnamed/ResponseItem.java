package unnamed;

/** One reply of the model: its text and the score the model gave it. */
public final class ResponseItem {
    private final String text;
    private final float score;

    public ResponseItem(String text, float score) {
        if (text == null) {
            throw new NullPointerException("Null text");
        }
        this.text = text;
        this.score = score;
    }

    public String getText() {
        return text;
    }

    public float getScore() {
        return score;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ResponseItem
                && text.equals(((ResponseItem) other).text)
                && Float.floatToIntBits(score) == Float.floatToIntBits(((ResponseItem) other).score));
    }

    @Override
    public int hashCode() {
        return (text.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(score);
    }

    @Override
    public String toString() {
        return "Summary{text=" + text + ", score=" + score + "}";
    }
}
