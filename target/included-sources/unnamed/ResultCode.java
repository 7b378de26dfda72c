package unnamed;

/** Outcome of one inference request. */
public enum ResultCode {
    RESULT_OK,
    RESULT_FAILURE
}
