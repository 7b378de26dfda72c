package unnamed;

public final class SummarizationMessage2 {
    private String message;

    public SummarizationMessage2() {
    }

    public SummarizationMessage2(String message) {
        this();

        // Null is rejected so that equals and hashCode can dereference message. An instance from
        // the no-arg constructor has no such guarantee.
        if (message == null) {
            throw new NullPointerException("Null message");
        }
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SummarizationMessage2) {
            SummarizationMessage2 that = (SummarizationMessage2) other;
            return this.message.equals(that.getMessage());
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return message.hashCode() ^ 0xF4243;
    }

    public final String toString() {
        return "SummarizationMessage{message=" + message + "}";
    }
}
