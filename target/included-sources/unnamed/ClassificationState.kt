package unnamed

/** The notification channel handler names the classification feature's state ClassificationState. */
typealias ClassificationState = InitializationState
