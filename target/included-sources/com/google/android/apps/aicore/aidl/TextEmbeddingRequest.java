package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Text messages to embed, with the task they are embedded for.
 */
public class TextEmbeddingRequest extends AbstractRequest {
    public static final Parcelable.Creator<TextEmbeddingRequest> CREATOR = new TextEmbeddingRequestParcelableCreator();
    private final List messages;
    private final int overrideRequestKind;
    private final TaskConfig taskConfig;

    public TextEmbeddingRequest(List messages, int overrideRequestKind, TaskConfig taskConfig) {
        this.messages = messages;
        this.overrideRequestKind = overrideRequestKind;
        this.taskConfig = taskConfig;
    }

    public List getMessages() {
        return this.messages;
    }

    public int getOverrideRequestKind() {
        return this.overrideRequestKind;
    }

    public TaskConfig getTaskConfig() {
        return this.taskConfig;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TextEmbeddingRequestParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_TextEmbeddingRequest_Builder. */
    public abstract static class Builder {
        public abstract TextEmbeddingRequest build();

        public abstract TextEmbeddingRequest.Builder setMessages(List messages);

        public abstract TextEmbeddingRequest.Builder setOverrideRequestKind(int overrideRequestKind);

        public abstract TextEmbeddingRequest.Builder setTaskConfig(TaskConfig taskConfig);
    }
}
