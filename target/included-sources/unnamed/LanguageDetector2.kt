package unnamed

/** A second name of the language detector in the classification code. */
typealias LanguageDetector2 = LanguageDetector
