package unnamed;

/**
 * Value holder for the client, download callback and feature used to build an LLM service call.
 */
public final class LlmServiceOptions {
  public AiCoreClient aiCoreClient;
  public DownloadCallback downloadCallback;
  public AiCoreFeature feature;

  public LlmServiceOptions() {}

  public LlmServiceOptions(AiCoreClient aiCoreClient, DownloadCallback downloadCallback, AiCoreFeature feature) {
    this();
    this.aiCoreClient = aiCoreClient;
    this.downloadCallback = downloadCallback;
    this.feature = feature;
  }

  public final AiCoreClient getAiCoreClient() {
    return this.aiCoreClient;
  }

  public final AiCoreFeature getFeature() {
    return this.feature;
  }

  public final DownloadCallback getDownloadCallback() {
    return this.downloadCallback;
  }

  /**
   * All three fields must be non-null here; a null field throws NullPointerException in equals and
   * hashCode.
   */
  @Override
  public final boolean equals(Object o) {
    boolean z = true;
    if (o == this) {
      return true;
    }
    if (o instanceof LlmServiceOptions) {
      LlmServiceOptions other = (LlmServiceOptions) o;
      if (this.aiCoreClient.equals(other.getAiCoreClient()) && this.downloadCallback.equals(other.getDownloadCallback()) && this.feature.equals(other.getFeature())) {
        return z;
      }
    }
    z = false;
    return z;
  }

  @Override
  public final int hashCode() {
    // Same field mixing as other value types: XOR with 1000003, then multiply by 1000003, once per
    // field.
    return ((((this.aiCoreClient.hashCode() ^ 1000003) * 1000003) ^ this.downloadCallback.hashCode()) * 1000003) ^ this.feature.hashCode();
  }

  @Override
  public final String toString() {
    AiCoreFeature aiCoreFeature = this.feature;
    DownloadCallback downloadCallback = this.downloadCallback;
    return "LlmServiceOptions{aiCoreClient=" + this.aiCoreClient + ", downloadCallback=" + downloadCallback + ", feature=" + aiCoreFeature + "}";
  }

}
