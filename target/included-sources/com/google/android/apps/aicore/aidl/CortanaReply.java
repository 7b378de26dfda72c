package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;

/**
 * Every field except stopReason is final; stopReason is public and can be reassigned after
 * construction.
 */
public class CortanaReply extends MessageBase {
    private final List functionCalls;
    @Deprecated
    private final float perplexity;
    private final float score;
    public int stopReason;
    private final String text;

    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new CortanaReplyParcelableCreator();
    }

    /**
     * functionCalls is stored as given, so it is null when the reply was read from a parcel
     * without field 5.
     */
    public CortanaReply(String text, float perplexity, int stopReason, float score, List functionCalls) {
        super();
        this.text = text;
        this.perplexity = perplexity;
        this.stopReason = stopReason;
        this.score = score;
        this.functionCalls = functionCalls;
    }

    /**
     * Shorthand with no function calls; perplexity is filled in by the overload below.
     */
    public static CortanaReply create(String text, int stopReason, float score) {
        return CortanaReply.create(text, stopReason, score, ImmutableList.of());
    }

    public static CortanaReply create(String text, int stopReason, float score, List functionCalls) {
        return new CortanaReply(text, 0.0f, stopReason, score, functionCalls); // Default perplexity to 0.0f
    }

    public List getFunctionCalls() {
        return functionCalls;
    }

    @Deprecated
    public float getPerplexity() {
        return this.perplexity;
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

    @Override  // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        CortanaReplyParcelableCreator.writeToParcel(this, parcel, flags);
    }
}
