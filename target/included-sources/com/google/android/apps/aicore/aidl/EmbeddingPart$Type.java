package com.google.android.apps.aicore.aidl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only marker for TYPE_* ints; nothing checks the value at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EmbeddingPart$Type {
}
