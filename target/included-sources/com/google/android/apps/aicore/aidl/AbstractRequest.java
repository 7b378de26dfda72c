package com.google.android.apps.aicore.aidl;

import unnamed.MessageBase;

/**
 * Caller info starts null and stays null until setCallerInfo is called.
 */
public abstract class AbstractRequest extends MessageBase implements Request {
    private CallerInfo callerInfo;

    @Override
    public CallerInfo getCallerInfo() {
        return this.callerInfo;
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    @Override
    public int getOverrideRequestKind() {
        return 0;
    }

    public void setCallerInfo(CallerInfo callerInfo) {
        this.callerInfo = callerInfo;
    }

    protected AbstractRequest() {
        this.callerInfo = null;
    }
}
