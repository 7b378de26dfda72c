package unnamed;

/**
 * Constant order fixes ordinal() values; add new constants only at the end.
 */
public enum TextEntityKind {
    OTP,
    DATE,
    DATE_TIME;

    static {
        dvr.n(values());
    }

    private TextEntityKind() {
    }

}
