package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Primitive properties are tracked in setFlags: bit 1 is actionType and bit 2 is shouldSkip, so 3
 * means both were set. The message list, notification and selection are optional and may stay
 * null.
 */
class AutoBuilder_BishopRequest_Builder extends BishopRequest$Builder {
    private List chatMessages;
    private NotificationData notificationData;
    private TextSelection textSelection;
    private int actionType;
    private boolean shouldSkip;
    private byte setFlags;

    public AutoBuilder_BishopRequest_Builder() {
    }

    AutoBuilder_BishopRequest_Builder(BishopRequest source) {
        this.chatMessages = source.getChatMessages();
        this.notificationData = source.getNotificationData();
        this.textSelection = source.getTextSelection();
        this.actionType = source.getActionType();
        this.shouldSkip = source.getShouldSkip();
        // Every property of an existing request counts as set, so build() succeeds without further
        // calls.
        this.setFlags = (byte) 3;
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest build() {
        if (this.setFlags == 3) {
            return new BishopRequest(this.chatMessages, this.notificationData, this.textSelection, this.actionType, this.shouldSkip);
        }
        // Lists every unset property at once. For example, it reports " actionType shouldSkip"
        // when neither was set.
        StringBuilder sb = new StringBuilder();
        if ((this.setFlags & 1) == 0) {
            sb.append(" actionType");
        }
        if ((this.setFlags & 2) == 0) {
            sb.append(" shouldSkip");
        }
        String valueOf = String.valueOf(sb);
        throw new IllegalStateException("Missing required properties:".concat(valueOf));
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest$Builder setActionType(int i) {
        this.actionType = i;
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest$Builder setChatMessages(List chatMessages) {
        this.chatMessages = chatMessages;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest$Builder setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest$Builder setShouldSkip(boolean shouldSkip) {
        this.shouldSkip = shouldSkip;
        this.setFlags = (byte) (this.setFlags | 2);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.BishopRequest$Builder
    public BishopRequest$Builder setTextSelection(TextSelection textSelection) {
        this.textSelection = textSelection;
        return this;
    }
}
