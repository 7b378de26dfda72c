package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.BundleEntry;
import unnamed.BundleSpec;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;

/**
 * A reply to an on-device LLM request.
 */
public class LLMReply extends MessageBase {
    private final CitationMetadata citationMetadata;
    public static final Parcelable.Creator<LLMReply> CREATOR = new LLMReplyParcelableCreator();
    private final List functionCalls;
    /**
     * Still written as parcel field 2, but the create methods always store 0.0f.
     */
    @Deprecated
    private final float perplexity;
    private final float score;
    public int stopReason;
    private final String text;
    final Bundle policyScoresBundle;

    /**
     * Passes no BundleSpec and no citation. The overload it reaches fills in an empty
     * function-call list.
     */
    public static LLMReply create(String text, int stopReason, float score) {
        return create(text, stopReason, score, null, null);
    }

    public static LLMReply create(
            String text, int stopReason, float score, BundleSpec bundleSpec) {
        return create(text, stopReason, score, bundleSpec, null, ImmutableList.of());
    }

    public static LLMReply create(
            String text,
            int stopReason,
            float score,
            BundleSpec bundleSpec,
            CitationMetadata citationMetadata) {
        return create(
                text,
                stopReason,
                score,
                bundleSpec,
                citationMetadata,
                ImmutableList.of());
    }

    public LLMReply(
            String text,
            float perplexity,
            int stopReason,
            float score,
            Bundle policyScoresBundle,
            CitationMetadata citationMetadata,
            List functionCalls) {
        this.text = text;
        this.perplexity = perplexity;
        this.stopReason = stopReason;
        this.score = score;
        this.policyScoresBundle = policyScoresBundle;
        this.citationMetadata = citationMetadata;
        this.functionCalls = functionCalls;
    }

    public static LLMReply create(
            String text,
            int stopReason,
            float score,
            BundleSpec bundleSpec,
            CitationMetadata citationMetadata,
            List functionCalls) {
        // Each BundleSpec entry becomes a fresh ArrayList of its values, stored as a Serializable
        // under the entry key. A null spec gives an empty Bundle, not null.
        Bundle bundle = new Bundle();
        if (bundleSpec != null) {
            for (BundleEntry bundleEntry : (Iterable<BundleEntry>) bundleSpec.entries) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(bundleEntry.values);
                bundle.putSerializable(bundleEntry.key, arrayList);
            }
        }
        // Perplexity is always 0.0f here. Only the parcel creator passes a stored value.
        return new LLMReply(
                text,
                0.0f,
                stopReason,
                score,
                bundle,
                citationMetadata,
                functionCalls);
    }

    public CitationMetadata getCitationMetadata() {
        return this.citationMetadata;
    }

    public List getFunctionCalls() {
        return this.functionCalls;
    }

    @Deprecated
    public float getPerplexity() {
        return this.perplexity;
    }

    /**
     * Reverses the encoding made by create. Every value must be an ArrayList, or the cast throws
     * ClassCastException. Keys whose value is null are skipped, and with a null Bundle nothing is
     * put.
     */
    public ImmutableMap getPolicyScores() {
        ImmutableMap.Builder thresholdBuilder = ImmutableMap.builderWithExpectedSize(4);
        Bundle bundle = this.policyScoresBundle;
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                ArrayList arrayList =
                        (ArrayList) this.policyScoresBundle.getSerializable(key);
                if (arrayList != null) {
                    thresholdBuilder.put(key, ImmutableList.copyOf(arrayList));
                }
            }
        }
        return thresholdBuilder.buildOrThrow();
    }

    public Bundle getPolicyScoresBundle() {
        return this.policyScoresBundle;
    }

    public float getScore() {
        return this.score;
    }

    public int getStopReason() {
        return this.stopReason;
    }

    public String getText() {
        return this.text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        LLMReplyParcelableCreator.writeToParcel(this, parcel, i);
    }
}
