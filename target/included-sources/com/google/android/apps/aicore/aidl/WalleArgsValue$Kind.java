package com.google.android.apps.aicore.aidl;

/**
 * These codes are parcelled as field 1 and switched on in toString. They must stay in step with
 * the factory methods and with the switch.
 */
public @interface WalleArgsValue$Kind {
    public static final int BOOLVALUE = 1;
    public static final int DOUBLEVALUE = 3;
    public static final int INTVALUE = 2;
    public static final int LISTVALUE = 4;
    public static final int LONGVALUE = 5;
    public static final int MAPVALUE = 6;
    public static final int STRINGVALUE = 0;
}
