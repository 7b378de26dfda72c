package com.google.android.apps.aicore.aidl;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The policy scores of one reply, by policy name, as the safety check receives them.
 */
public final class PolicyScores {
    private final ImmutableMap scores;

    private PolicyScores(ImmutableMap scores) {
        this.scores = scores;
    }

    public static PolicyScores create(Map scores) {
        return new PolicyScores(ImmutableMap.copyOf(scores));
    }
}
