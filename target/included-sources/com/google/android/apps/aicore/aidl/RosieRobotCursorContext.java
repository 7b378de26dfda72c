package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * The text around the cursor when a Rosie Robot request was made.
 */
public class RosieRobotCursorContext extends MessageBase {
    public static final Parcelable.Creator<RosieRobotCursorContext> CREATOR = new RosieRobotCursorContextParcelableCreator();
    private final String preCursorText;
    private final String cursorSelectedText;
    private final String postCursorText;

    public RosieRobotCursorContext(String preCursorText, String cursorSelectedText, String postCursorText) {
        this.preCursorText = preCursorText;
        this.cursorSelectedText = cursorSelectedText;
        this.postCursorText = postCursorText;
    }

    public String getPreCursorText() {
        return this.preCursorText;
    }

    public String getCursorSelectedText() {
        return this.cursorSelectedText;
    }

    public String getPostCursorText() {
        return this.postCursorText;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RosieRobotCursorContextParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_RosieRobotCursorContext_Builder. */
    public abstract static class Builder {
        public abstract RosieRobotCursorContext.Builder setPreCursorText(String preCursorText);

        public abstract RosieRobotCursorContext.Builder setCursorSelectedText(String cursorSelectedText);

        public abstract RosieRobotCursorContext.Builder setPostCursorText(String postCursorText);

        public abstract RosieRobotCursorContext build();
    }
}
