package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.StreamingCallbackHolder;

/**
 * A question to answer from memories, or a batch of them. Both callbacks travel as binders, fields
 * 4 and 7 of the parcel.
 */
public class QuestionToAnswerRequest extends AbstractRequest implements StreamingCallbackHolder {
    public static final Parcelable.Creator<QuestionToAnswerRequest> CREATOR = new QuestionToAnswerRequestParcelableCreator();
    private final String question;
    private final String memories;
    private final int safetyClassificationMode;
    private final ITaskStateChangeCallback taskStateChangeCallback;
    private final IQuestionToAnswerStreamingCallback streamingCallback;
    private final List promptValues;
    private final String appendedResult;
    private final UserProperties userProperties;
    private final List batchInputs;

    /** Used by the builder. */
    public QuestionToAnswerRequest(String question, String memories, int safetyClassificationMode, ITaskStateChangeCallback taskStateChangeCallback, IQuestionToAnswerStreamingCallback streamingCallback, List promptValues, String appendedResult, UserProperties userProperties, List batchInputs) {
        this.question = question;
        this.memories = memories;
        this.safetyClassificationMode = safetyClassificationMode;
        this.taskStateChangeCallback = taskStateChangeCallback;
        this.streamingCallback = streamingCallback;
        this.promptValues = promptValues;
        this.appendedResult = appendedResult;
        this.userProperties = userProperties;
        this.batchInputs = batchInputs;
    }

    /** Used when unparcelling: the callbacks arrive as binders. */
    public QuestionToAnswerRequest(String question, String memories, int safetyClassificationMode, IBinder taskStateChangeCallbackBinder, IBinder streamingCallbackBinder, List promptValues, String appendedResult, UserProperties userProperties, List batchInputs) {
        this(question, memories, safetyClassificationMode,
                ITaskStateChangeCallback.Stub.asInterface(taskStateChangeCallbackBinder),
                IQuestionToAnswerStreamingCallback.Stub.asInterface(streamingCallbackBinder),
                promptValues, appendedResult, userProperties, batchInputs);
    }

    public String getQuestion() {
        return this.question;
    }

    public String getMemories() {
        return this.memories;
    }

    public int getSafetyClassificationMode() {
        return this.safetyClassificationMode;
    }

    public ITaskStateChangeCallback getTaskStateChangeCallback() {
        return this.taskStateChangeCallback;
    }

    public IBinder getTaskStateChangeCallbackBinder() {
        return this.taskStateChangeCallback == null ? null : this.taskStateChangeCallback.asBinder();
    }

    @Override
    public IQuestionToAnswerStreamingCallback getStreamingCallback() {
        return this.streamingCallback;
    }

    public IBinder getStreamingCallbackBinder() {
        return this.streamingCallback == null ? null : this.streamingCallback.asBinder();
    }

    public List getPromptValues() {
        return this.promptValues;
    }

    public String getAppendedResult() {
        return this.appendedResult;
    }

    @Override
    public UserProperties getUserProperties() {
        return this.userProperties;
    }

    public List getBatchInputs() {
        return this.batchInputs;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        QuestionToAnswerRequestParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_QuestionToAnswerRequest_Builder. */
    public abstract static class Builder {
        public abstract QuestionToAnswerRequest.Builder setAppendedResult(String appendedResult);

        public abstract QuestionToAnswerRequest.Builder setMemories(String memories);

        public abstract QuestionToAnswerRequest.Builder setSafetyClassificationMode(int safetyClassificationMode);

        public abstract QuestionToAnswerRequest.Builder setTaskStateChangeCallback(ITaskStateChangeCallback taskStateChangeCallback);

        public abstract QuestionToAnswerRequest.Builder setStreamingCallback(IQuestionToAnswerStreamingCallback streamingCallback);

        public abstract QuestionToAnswerRequest.Builder setPromptValues(List promptValues);

        public abstract QuestionToAnswerRequest.Builder setQuestion(String question);

        public abstract QuestionToAnswerRequest.Builder setUserProperties(UserProperties userProperties);

        public abstract QuestionToAnswerRequest.Builder setBatchInputs(List batchInputs);

        public abstract QuestionToAnswerRequest build();
    }
}
