package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Implemented by AutoBuilder_BishopRequest_Builder.
 */
public abstract class BishopRequest$Builder {
    public abstract BishopRequest build();

    public abstract BishopRequest$Builder setActionType(int i);

    public abstract BishopRequest$Builder setChatMessages(List chatMessages);

    public abstract BishopRequest$Builder setNotificationData(NotificationData notificationData);

    public abstract BishopRequest$Builder setShouldSkip(boolean shouldSkip);

    public abstract BishopRequest$Builder setTextSelection(TextSelection textSelection);
}
