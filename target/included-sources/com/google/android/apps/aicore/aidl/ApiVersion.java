package com.google.android.apps.aicore.aidl;

/**
 * These values are zero-based like ApiVersion$AICoreVersion: LATEST_AICORE_API_VERSION of 11
 * equals AICoreVersion.V12.
 */
public abstract class ApiVersion {
    public static final int LATEST_AICORE_API_VERSION = 11;
    public static final int LATEST_BENDER_VERSION = 0;
    public static final int LATEST_BISHOP_VERSION = 0;
    public static final int LATEST_CORTANA_VERSION = 1;
    public static final int LATEST_DECISION_VERSION = 0;
    public static final int LATEST_EMBEDDING_VERSION = 1;
    public static final int LATEST_MAGIC_REWRITE_VERSION = 3;
    public static final int LATEST_QUESTION_TO_ANSWER_VERSION = 2;
    public static final int LATEST_ROSIE_ROBOT_VERSION = 4;
    public static final int LATEST_SAMANTHA_VERSION = 0;
    public static final int LATEST_SUGGESTED_TEXT_VERSION = 2;
    /**
     * 2 equals TextEmbeddingVersion.V3.
     */
    public static final int LATEST_TEXT_EMBEDDING_VERSION = 2;
}
