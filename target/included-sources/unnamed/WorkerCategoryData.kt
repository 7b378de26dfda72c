package unnamed

/** The workers name WorkManager's constraints WorkerCategoryData. */
typealias WorkerCategoryData = androidx.work.Constraints
