package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;

/**
 * Replies for one batch, carrying that batch's signature and a safety result code.
 */
public class SummarizationBatchReply extends MessageBase {
    public static final Parcelable.Creator<SummarizationBatchReply> CREATOR = new SummarizationBatchReplyParcelableCreator();
    private final String batchSignature;
    private final ImmutableList replies;
    private final int safetyClassificationResult;

    public SummarizationBatchReply(List<LLMReply> replies, String batchSignature, int safetyClassificationResult) {
        this.replies = ImmutableList.copyOf(replies);
        this.batchSignature = batchSignature;
        this.safetyClassificationResult = safetyClassificationResult;
    }

    /**
     * For the normal case the safety result is 0.
     */
    public static SummarizationBatchReply create(List<LLMReply> replies, String batchSignature) {
        return new SummarizationBatchReply(replies, batchSignature, 0);
    }

    /**
     * No replies, only the signature and the given code. An empty reply list alone does not mark
     * this case; a nonzero code does.
     */
    public static SummarizationBatchReply createUnsafe(String batchSignature, int safetyClassificationResult) {
        return new SummarizationBatchReply(ImmutableList.of(), batchSignature, safetyClassificationResult);
    }

    public String getBatchSignature() {
        return this.batchSignature;
    }

    public ImmutableList<LLMReply> getReplies() {
        return this.replies;
    }

    public int getSafetyClassificationResult() {
        return this.safetyClassificationResult;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SummarizationBatchReplyParcelableCreator.writeToParcel(this, dest, flags);
    }
}
