package unnamed;

/**
 * Receives the identity of a highlight that has expired. The seen-path passes an empty channelId
 * rather than null.
 */
public interface ExpiryListener {
  void onExpired(String key, String packageName, String channelId, int userId);
}
