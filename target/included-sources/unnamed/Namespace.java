package unnamed;

/**
 * Configuration namespaces. value is the exact string passed to DeviceConfig, so changing it reads
 * a different namespace.
 */
public enum Namespace {
  SYSTEMUI("systemui"),
  TEXTCLASSIFIER("textclassifier"),
  PIXEL_PEARL("pixel_pearl"),
  SAFETYCORE("safetycore"),
  MOBSERVE("mobserve"),
  AGENT_UNDERSTANDER("agent_understander"),
  AICORE("aicore"),
  DEVICE_PERSONALIZATION_SERVICES("device_personalization_services");

  public final String value;

  private Namespace(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value;
  }
}
