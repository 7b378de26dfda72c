/*
 * Stand-in for the support library's RecyclerView, which the build does not have. It carries what
 * the code uses: a view group whose children can be reported detached.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /** Reports the child detached to the RecyclerView it is in, if any; the view stays. */
    public static void dispatchChildDetached(View child) {
        ViewParent parent = child.getParent();
        if (parent instanceof RecyclerView) {
            ((RecyclerView) parent).onChildDetachedFromWindow(child);
        }
    }

    /** Called when a child is reported detached. */
    public void onChildDetachedFromWindow(View child) {
    }
}
