package com.google.android.apps.aicore.aidl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * An auxiliary file (e.g. Lora) can be of several different types.
 */
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface AuxiliaryFileType {
  // An int that was never assigned reads 0, which is UNSPECIFIED.
  int UNSPECIFIED = 0;
  int LORA = 1;
  int DRAFTER_LORA = 2;
  int SESSION_STATE = 3;
}
