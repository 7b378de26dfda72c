package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import unnamed.MessageBase;

/** RosieRobotReply represents the text response from Rosie Robot API. */
public class RosieRobotReply extends MessageBase {
    private final int safetyClassificationResult;

    private final int score;

    private final String text;

    /** Returns a RosieRobotReply with the given text and score and a safety classification result of 0. */
    public static RosieRobotReply create(String text, int score) {
        // The safety classification result is fixed at 0; use the constructor to set any other
        // value.
        return new RosieRobotReply(text, 0, score);
    }

    public RosieRobotReply(String text, int safetyClassificationResult, int score) {
        this.text = text;
        this.safetyClassificationResult = safetyClassificationResult;
        this.score = score;
    }

    /**
     * Equality compares text and safety classification result only, so replies that differ only in
     * score are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RosieRobotReply)) {
            return false;
        }
        RosieRobotReply rhs = (RosieRobotReply) obj;
        if (safetyClassificationResult != rhs.safetyClassificationResult
                || !Objects.equals(text, rhs.text)) {
            return false;
        }
        return true;
    }

    /** Returns the safety classification result of the reply. */
    @Deprecated
    public int getSafetyClassificationResult() {
        return safetyClassificationResult;
    }

    /** Returns the score of the reply. */
    public int getScore() {
        return score;
    }

    /** Returns the text of the reply. */
    public String getText() {
        return text;
    }

    /**
     * Hashes the same two fields that equals compares, so equal replies share a hash code; score
     * must stay out of both or be added to both.
     */
    @Override
    public int hashCode() {
        return Objects.hash(text, safetyClassificationResult);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        RosieRobotReplyParcelableCreator.writeToParcel(this, out, flags);
    }

    /** Creator for RosieRobotReply. */
    public static final Parcelable.Creator CREATOR = new RosieRobotReplyParcelableCreator();
}
