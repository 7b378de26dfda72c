package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Builder with no required properties: build() never throws, and any field left unset reaches the
 * constructor as null.
 */
class AutoBuilder_RosieRobotMultilangConfig_Builder extends RosieRobotMultilangConfig.Builder {
  private Integer codeSwitchSensitivity;
  private List allowedLanguages;
  private Integer maxNumberOfSwitches;
  private Integer noSwitchAfterMs;
  private Integer switchConstraintType;
  public AutoBuilder_RosieRobotMultilangConfig_Builder() {
  }
  /**
   * Seeds every field from an existing config, so a caller can change a few values and build
   * again.
   */
  AutoBuilder_RosieRobotMultilangConfig_Builder(
      RosieRobotMultilangConfig source) {
    this.codeSwitchSensitivity = source.getCodeSwitchSensitivity();
    this.allowedLanguages = source.getAllowedLanguages();
    this.maxNumberOfSwitches = source.getMaxNumberOfSwitches();
    this.noSwitchAfterMs = source.getNoSwitchAfterMs();
    this.switchConstraintType = source.getSwitchConstraintType();
  }
  @Override
  public RosieRobotMultilangConfig build() {
    // No checks here, since every field is optional.
    return new RosieRobotMultilangConfig(
        this.codeSwitchSensitivity,
        this.allowedLanguages,
        this.maxNumberOfSwitches,
        this.noSwitchAfterMs,
        this.switchConstraintType);
  }
  @Override
  public RosieRobotMultilangConfig.Builder setAllowedLanguages(List allowedLanguages) {
    this.allowedLanguages = allowedLanguages;
    return this;
  }
  @Override
  public RosieRobotMultilangConfig.Builder setCodeSwitchSensitivity(Integer codeSwitchSensitivity) {
    this.codeSwitchSensitivity = codeSwitchSensitivity;
    return this;
  }
  @Override
  public RosieRobotMultilangConfig.Builder setMaxNumberOfSwitches(Integer maxNumberOfSwitches) {
    this.maxNumberOfSwitches = maxNumberOfSwitches;
    return this;
  }
  @Override
  public RosieRobotMultilangConfig.Builder setNoSwitchAfterMs(Integer noSwitchAfterMs) {
    this.noSwitchAfterMs = noSwitchAfterMs;
    return this;
  }
  @Override
  public RosieRobotMultilangConfig.Builder setSwitchConstraintType(Integer switchConstraintType) {
    this.switchConstraintType = switchConstraintType;
    return this;
  }
}
