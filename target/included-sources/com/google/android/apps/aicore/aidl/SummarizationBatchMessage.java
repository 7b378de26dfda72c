package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;

/**
 * A batch of messages with one signature and one set of arguments for the whole batch.
 */
public class SummarizationBatchMessage extends MessageBase {
    public static final Parcelable.Creator<SummarizationBatchMessage> CREATOR = new SummarizationBatchMessageParcelableCreator();
    private final SummarizationArguments argumentsForBatch;
    private final String batchSignature;
    private final ImmutableList messages;

    /**
     * messages passes through det.o. The signature and arguments are stored as given and may be
     * null.
     */
    public SummarizationBatchMessage(List<SummarizationMessage> messages, String batchSignature, SummarizationArguments argumentsForBatch) {
        this.messages = ImmutableList.copyOf(messages);
        this.batchSignature = batchSignature;
        this.argumentsForBatch = argumentsForBatch;
    }

    /**
     * Same argument order as the constructor.
     */
    public static SummarizationBatchMessage create(List<SummarizationMessage> messages, String batchSignature, SummarizationArguments argumentsForBatch) {
        return new SummarizationBatchMessage(messages, batchSignature, argumentsForBatch);
    }

    public SummarizationArguments getArgumentsForBatch() {
        return this.argumentsForBatch;
    }

    public String getBatchSignature() {
        return this.batchSignature;
    }

    public ImmutableList getMessages() {
        return this.messages;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SummarizationBatchMessageParcelableCreator.writeToParcel(this, dest, flags);
    }
}
