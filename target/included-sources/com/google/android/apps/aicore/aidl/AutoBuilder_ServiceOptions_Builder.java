package com.google.android.apps.aicore.aidl;

/**
 * Only errorOptions is required. build() fails until it is set, and the setter rejects null, so it
 * cannot be cleared once set.
 */
class AutoBuilder_ServiceOptions_Builder implements ServiceOptions.Builder {
  private ErrorOptions errorOptions;
  public AutoBuilder_ServiceOptions_Builder() {
  }
  AutoBuilder_ServiceOptions_Builder(
      ServiceOptions source) {
    this.errorOptions = source.getErrorOptions();
  }
  @Override
  public ServiceOptions build() {
    if (this.errorOptions == null) {
      throw new IllegalStateException("Missing required properties: errorOptions");
    }
    return new ServiceOptions(
        this.errorOptions);
  }
  @Override
  public ServiceOptions.Builder setErrorOptions(ErrorOptions errorOptions) {
    if (errorOptions == null) {
      throw new NullPointerException("Null errorOptions");
    }
    this.errorOptions = errorOptions;
    return this;
  }
}
