package com.google.android.apps.aicore.aidl;

/**
 * All three texts are optional, and build never throws. null and an empty string are passed on as
 * given, with nothing to tell them apart here.
 */
class AutoBuilder_RosieRobotCursorContext_Builder extends RosieRobotCursorContext.Builder {
    private String cursorSelectedText;
    private String postCursorText;
    private String preCursorText;

    public AutoBuilder_RosieRobotCursorContext_Builder() {
    }

    AutoBuilder_RosieRobotCursorContext_Builder(RosieRobotCursorContext source) {
        this.preCursorText = source.getPreCursorText();
        this.cursorSelectedText = source.getCursorSelectedText();
        this.postCursorText = source.getPostCursorText();
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotCursorContext.Builder
    public RosieRobotCursorContext.Builder setPreCursorText(String preCursorText) {
        this.preCursorText = preCursorText;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotCursorContext.Builder
    public RosieRobotCursorContext.Builder setCursorSelectedText(String cursorSelectedText) {
        this.cursorSelectedText = cursorSelectedText;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotCursorContext.Builder
    public RosieRobotCursorContext.Builder setPostCursorText(String postCursorText) {
        this.postCursorText = postCursorText;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.RosieRobotCursorContext.Builder
    public RosieRobotCursorContext build() {
        // The order pre, selected, post must match the constructor. All three are Strings, so a
        // swap would still compile.
        return new RosieRobotCursorContext(this.preCursorText, this.cursorSelectedText, this.postCursorText);
    }
}
