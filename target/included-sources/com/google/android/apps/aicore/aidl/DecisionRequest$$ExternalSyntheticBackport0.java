package com.google.android.apps.aicore.aidl;

import java.util.Iterator;

public final class DecisionRequest$$ExternalSyntheticBackport0 {
    /**
     * Joins items with the delimiter between them: ("\n", [a, b]) gives "a\nb", and an empty
     * iterable gives "". A null delimiter throws NullPointerException.
     */
    public static String m(CharSequence charSequence, Iterable iterable) {
        if (charSequence != null) {
            StringBuilder sb = new StringBuilder();
            Iterator it = iterable.iterator();
            if (it.hasNext()) {
                sb.append((CharSequence) it.next());
                while (it.hasNext()) {
                    sb.append(charSequence);
                    sb.append((CharSequence) it.next());
                }
            }
            return sb.toString();
        }
        throw new NullPointerException("delimiter");
    }
}
