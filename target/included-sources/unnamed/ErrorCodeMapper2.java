package unnamed;

/**
 * Codes are not enum ordinals. Code 2 is BAD_DATA, whose ordinal is 1, and code 501 is
 * NOT_ENOUGH_DISK_SPACE, at ordinal 14.
 */
public final class ErrorCodeMapper2 {
    /**
     * Holds no state. toErrorCode is static and needs no instance.
     */
    public static final ErrorCodeMapper2 instance = new ErrorCodeMapper2();

    // Maps a numeric service error code to its ErrorCode3; unmapped codes become UNKNOWN.
    public static final ErrorCode3 toErrorCode(int i) {
        ErrorCode3 errorCode3;
        // Codes 1, 19 and 21, negative codes, and anything above 37 other than 501 and 601 to 607
        // fall to default. So UNKNOWN also covers every unlisted code.
        switch (i) {
            // Code 0 is listed explicitly. The 0 that InferenceEnginePrepareCallback logs for a
            // missing exception therefore reads as UNKNOWN here.
            case 0:
                errorCode3 = ErrorCode3.UNKNOWN;
                break;
            case 2:
                errorCode3 = ErrorCode3.BAD_DATA;
                break;
            case 3:
                errorCode3 = ErrorCode3.BAD_REQUEST;
                break;
            case 4:
                errorCode3 = ErrorCode3.REQUEST_PROCESSING_ERROR;
                break;
            case 5:
                errorCode3 = ErrorCode3.COMPUTE_ERROR;
                break;
            case 6:
                errorCode3 = ErrorCode3.IPC_ERROR;
                break;
            case 7:
                errorCode3 = ErrorCode3.CANCELLED;
                break;
            case 8:
                errorCode3 = ErrorCode3.NOT_AVAILABLE;
                break;
            case 9:
                errorCode3 = ErrorCode3.BUSY;
                break;
            case 10:
                errorCode3 = ErrorCode3.SERVICE_PROCESSING_ERROR;
                break;
            case 11:
                errorCode3 = ErrorCode3.RESPONSE_PROCESSING_ERROR;
                break;
            case 12:
                errorCode3 = ErrorCode3.REQUEST_TOO_LARGE;
                break;
            case 13:
                errorCode3 = ErrorCode3.SUSPENDED;
                break;
            case 14:
                errorCode3 = ErrorCode3.INTERNAL_ERROR;
                break;
            case 15:
                errorCode3 = ErrorCode3.RESPONSE_GENERATION_ERROR;
                break;
            case 16:
                errorCode3 = ErrorCode3.NOT_SUPPORTED;
                break;
            case 17:
                errorCode3 = ErrorCode3.SUSPENDED_STATELESS;
                break;
            case 18:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_DOUBLE_MODEL_LOAD_ATTEMPT;
                break;
            case 20:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_MODEL_NOT_LOADED;
                break;
            case 22:
                errorCode3 = ErrorCode3.PERMISSION_DENIED;
                break;
            case 23:
                errorCode3 = ErrorCode3.UNAUTHENTICATED;
                break;
            case 24:
                errorCode3 = ErrorCode3.DEADLINE_EXCEEDED;
                break;
            case 25:
                errorCode3 = ErrorCode3.RESOURCE_EXHAUSTED;
                break;
            case 26:
                errorCode3 = ErrorCode3.TURN_FINISHED;
                break;
            case 27:
                errorCode3 = ErrorCode3.PER_APP_BATTERY_USE_QUOTA_EXCEEDED;
                break;
            case 28:
                errorCode3 = ErrorCode3.PER_DEVICE_BATTERY_USE_QUOTA_EXCEEDED;
                break;
            case 29:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_MODEL_LOAD_FAILED;
                break;
            case 30:
                errorCode3 = ErrorCode3.BACKGROUND_USE_BLOCKED;
                break;
            case 31:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_RPC_CANCELLED;
                break;
            // Code 32 is TURN_FINISHED_UNREADY while 31 and 33 are RPC codes, so numbering follows
            // neither enum order nor grouping.
            case 32:
                errorCode3 = ErrorCode3.TURN_FINISHED_UNREADY;
                break;
            case 33:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_RPC_ABORTED;
                break;
            case 34:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_RPC_UNKNOWN;
                break;
            case 35:
                errorCode3 = ErrorCode3.BLOCKED_DUE_TO_POWER_SAVE_MODE;
                break;
            case 36:
                errorCode3 = ErrorCode3.INTERNAL_ERROR_SECURITY_KEY_UNAVAILABLE;
                break;
            case 37:
                errorCode3 = ErrorCode3.NOT_SUPPORTED_SESSION_STATE_CACHING;
                break;
            // Codes jump from 37 to 501. The 6xx block covers binding and service-connection
            // outcomes, mapped one by one.
            case 501:
                errorCode3 = ErrorCode3.NOT_ENOUGH_DISK_SPACE;
                break;
            case 601:
                errorCode3 = ErrorCode3.BINDING_FAILURE;
                break;
            case 602:
                errorCode3 = ErrorCode3.SERVICE_DISCONNECTED;
                break;
            case 603:
                errorCode3 = ErrorCode3.BINDING_DIED;
                break;
            case 604:
                errorCode3 = ErrorCode3.NEEDS_SYSTEM_UPDATE;
                break;
            case 605:
                errorCode3 = ErrorCode3.NULL_BINDING;
                break;
            case 606:
                errorCode3 = ErrorCode3.FEATURE_NOT_FOUND;
                break;
            case 607:
                errorCode3 = ErrorCode3.APK_SERVING_GROUP_MISMATCH;
                break;
            default:
                errorCode3 = ErrorCode3.UNKNOWN;
                break;
        }
        return errorCode3;
    }
}
