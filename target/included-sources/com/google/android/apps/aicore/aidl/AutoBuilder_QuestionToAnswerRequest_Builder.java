package com.google.android.apps.aicore.aidl;

import java.util.List;

/**
 * Builds a QuestionToAnswerRequest. Only safetyClassificationMode is required. question, memories,
 * both lists, both callbacks and userProperties may all remain null, question included.
 */
class AutoBuilder_QuestionToAnswerRequest_Builder extends QuestionToAnswerRequest.Builder {
    private List batchInputs;
    private String appendedResult;
    private String memories;
    private int safetyClassificationMode;
    private ITaskStateChangeCallback taskStateChangeCallback;
    private IQuestionToAnswerStreamingCallback streamingCallback;
    private List promptValues;
    private String question;
    private UserProperties userProperties;
    // Bit 1: safetyClassificationMode
    private byte setFlags;

    public AutoBuilder_QuestionToAnswerRequest_Builder() {
    }

    AutoBuilder_QuestionToAnswerRequest_Builder(QuestionToAnswerRequest source) {
        this.appendedResult = source.getAppendedResult();
        this.memories = source.getMemories();
        this.safetyClassificationMode = source.getSafetyClassificationMode();
        this.taskStateChangeCallback = source.getTaskStateChangeCallback();
        this.streamingCallback = source.getStreamingCallback();
        this.promptValues = source.getPromptValues();
        this.question = source.getQuestion();
        this.userProperties = source.getUserProperties();
        this.batchInputs = source.getBatchInputs();
        // The copy marks safetyClassificationMode as set, so build succeeds on it without further
        // calls.
        this.setFlags = (byte) 1;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setAppendedResult(String appendedResult) {
        this.appendedResult = appendedResult;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setMemories(String memories) {
        this.memories = memories;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setSafetyClassificationMode(int safetyClassificationMode) {
        this.safetyClassificationMode = safetyClassificationMode;
        // This sets the only flag bit. Setting it again keeps the bit, and the last mode wins.
        this.setFlags = (byte) (this.setFlags | 1);
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setTaskStateChangeCallback(ITaskStateChangeCallback taskStateChangeCallback) {
        this.taskStateChangeCallback = taskStateChangeCallback;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setStreamingCallback(IQuestionToAnswerStreamingCallback streamingCallback) {
        this.streamingCallback = streamingCallback;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setPromptValues(List promptValues) {
        // The list is stored as given, and null is accepted.
        this.promptValues = promptValues;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setQuestion(String question) {
        this.question = question;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setUserProperties(UserProperties userProperties) {
        this.userProperties = userProperties;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest.Builder setBatchInputs(List batchInputs) {
        this.batchInputs = batchInputs;
        return this;
    }

    @Override // com.google.android.apps.aicore.aidl.QuestionToAnswerRequest.Builder
    public QuestionToAnswerRequest build() {
        // There is only one bit, so any value other than 1 means safetyClassificationMode was
        // never set. That is why the message is fixed.
        if (this.setFlags != 1) {
            throw new IllegalStateException("Missing required properties: safetyClassificationMode");
        }
        // The argument order here differs from the field order: question comes first and
        // batchInputs last. Keep it matched to the constructor, because the Strings and the Lists
        // could be swapped without a compile error.
        return new QuestionToAnswerRequest(this.question, this.memories, this.safetyClassificationMode, this.taskStateChangeCallback, this.streamingCallback, this.promptValues, this.appendedResult, this.userProperties, this.batchInputs);
    }
}
