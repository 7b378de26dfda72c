package unnamed

import androidx.work.Constraints
import androidx.work.NetworkType

/**
 * Builds a worker's WorkManager constraints from plain flags; nothing is required unless set.
 * requiresNetwork asks for a connected network of any kind.
 */
class WorkerCategoryDataBuilder {
  var requiresCharging: Boolean = false
  var requiresBatteryNotLow: Boolean = false
  var requiresNetwork: Boolean = false

  /**
   * The worker's scheduling class. WorkManager's constraints have no such setting, so the builder
   * only keeps it with the worker's other choices.
   */
  var policy: WorkerPolicy? = null

  fun policy(policy: WorkerPolicy) {
    this.policy = policy
  }

  fun build(): Constraints =
    Constraints.Builder()
      .setRequiresCharging(requiresCharging)
      .setRequiresBatteryNotLow(requiresBatteryNotLow)
      .setRequiredNetworkType(if (requiresNetwork) NetworkType.CONNECTED else NetworkType.NOT_REQUIRED)
      .build()
}
