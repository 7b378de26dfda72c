package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * How a Rosie Robot request may switch between languages. Every setting is optional and may be
 * null.
 */
public class RosieRobotMultilangConfig extends MessageBase {
    public static final Parcelable.Creator<RosieRobotMultilangConfig> CREATOR = new RosieRobotMultilangConfigParcelableCreator();
    private final Integer codeSwitchSensitivity;
    private final List<String> allowedLanguages;
    private final Integer maxNumberOfSwitches;
    private final Integer noSwitchAfterMs;
    private final Integer switchConstraintType;

    public RosieRobotMultilangConfig(Integer codeSwitchSensitivity, List<String> allowedLanguages, Integer maxNumberOfSwitches, Integer noSwitchAfterMs, Integer switchConstraintType) {
        this.codeSwitchSensitivity = codeSwitchSensitivity;
        this.allowedLanguages = allowedLanguages;
        this.maxNumberOfSwitches = maxNumberOfSwitches;
        this.noSwitchAfterMs = noSwitchAfterMs;
        this.switchConstraintType = switchConstraintType;
    }

    public Integer getCodeSwitchSensitivity() {
        return this.codeSwitchSensitivity;
    }

    public List<String> getAllowedLanguages() {
        return this.allowedLanguages;
    }

    public Integer getMaxNumberOfSwitches() {
        return this.maxNumberOfSwitches;
    }

    public Integer getNoSwitchAfterMs() {
        return this.noSwitchAfterMs;
    }

    public Integer getSwitchConstraintType() {
        return this.switchConstraintType;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RosieRobotMultilangConfigParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_RosieRobotMultilangConfig_Builder. */
    public abstract static class Builder {
        public abstract RosieRobotMultilangConfig build();

        public abstract RosieRobotMultilangConfig.Builder setAllowedLanguages(List allowedLanguages);

        public abstract RosieRobotMultilangConfig.Builder setCodeSwitchSensitivity(Integer codeSwitchSensitivity);

        public abstract RosieRobotMultilangConfig.Builder setMaxNumberOfSwitches(Integer maxNumberOfSwitches);

        public abstract RosieRobotMultilangConfig.Builder setNoSwitchAfterMs(Integer noSwitchAfterMs);

        public abstract RosieRobotMultilangConfig.Builder setSwitchConstraintType(Integer switchConstraintType);
    }
}
