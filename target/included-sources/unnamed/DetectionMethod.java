package unnamed;

/**
 * How a one-time password was detected, as the smart suggestions counters record it. The numbers
 * follow the proto enum's order, 0 being the unset method.
 */
public enum DetectionMethod {
    AIAI_SMART_SUGGESTIONS_OTP_DETECTION_METHOD_UNKNOWN(0),
    AIAI_SMART_SUGGESTIONS_OTP_DETECTION_METHOD_TEXT_CLASSIFIER(1);

    public final int value;

    DetectionMethod(int value) {
        this.value = value;
    }
}
