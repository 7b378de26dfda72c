package com.google.android.apps.aicore.aidl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Enum-like annotation for reply variants, e.g., output text or thought.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface ReplyVariant
{
    // These are plain ints. OUTPUT is 0, so an int field that was never assigned reads as OUTPUT.
    public static final int OUTPUT = 0;
    public static final int THOUGHT = 1;
}
