package com.google.android.apps.aicore.aidl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source-only marker. The ints 1, 2 and 3 are the values DecisionQuestion's constructor switches
 * on, and any other value is rejected there.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(value = {ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface DecisionQuestion$QuestionType {
    public static final int BOOLEAN = 1;
    public static final int CHOICE = 2;
    public static final int SCORE = 3;
}
