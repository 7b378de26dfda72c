package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AdvancedOrganizerHighlightPoster(
  private val settings: LanguageChecker,
  private val featureConfig: FlagSource,
) : Poster {

  /**
   * With replay = 1, a new collector gets only the latest result. With no collectors, emit does
   * not suspend.
   */
  private val resultChannel = MutableSharedFlow<AdvancedOrganizerResult>(replay = 1)
  private val resultFlow = resultChannel.asSharedFlow()

  /**
   * A null channelId becomes an empty string because NotificationInfo needs a non-null channel.
   */
  private fun NotificationInfo2.toAdvancedOrganizerResult(): NotificationInfo =
    NotificationInfo(
      key,
      packageName,
      channelId ?: "",
      postTime,
      detectedLanguage
    )

  override fun getResults(): Flow<AdvancedOrganizerResult> = resultFlow

  override fun isEnabled(): Boolean {
    val enableAdvancedOrganizer = (featureConfig.value as AdvancedOrganizerConfig).enableAdvancedOrganizer
    val currentLanguage = Locale.getDefault()

    return false
  }

  override suspend fun onHighlight(
    noti: NotificationInfo2,
    result: HighlightResult,
    inferenceTimeMillis: Long,
  ) {
    LOGGER.atFine().log("Posting highlight result for notification: %s", noti.key)
    val organizerResult =
      AdvancedOrganizerResult(
        ClassifierType.SYSTEM_HIGHLIGHT,
        true,
          HighlightMetadata(
            noti.toAdvancedOrganizerResult(),
            result
          ),
        inferenceTimeMillis,
        0,
      )

    LOGGER.atFine().log("Converted highlight result to AdvancedOrganizer: %s", organizerResult)
    resultChannel.emit(organizerResult)
  }

  companion object {
    private val LOGGER: Logger5 = Defaults.logger
  }
}
