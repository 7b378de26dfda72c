package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public abstract class TransitionHelper {

    public TransitionHelper() {
    }

    /**
     * Appends views that have a transition name, starting at transitioningView, and returns at
     * once if that view is already among the entries present on entry.
     */
    protected static void addTransitionTargets(List foundViews, View transitioningView) {
        int untilIndex = foundViews.size();
        if (containsView(foundViews, transitioningView, untilIndex)) {
            return;
        }
        // Reading the field makes sure its owning class is initialized
        pb compat = pj.a;
        if (transitioningView.getTransitionName() != null) {
            foundViews.add(transitioningView);
        }
        // The size is read on every pass, so views appended during the walk are visited too,
        // giving a breadth-first search. A view without a transition name is never added, so its
        // subtree is not searched.
        for (int i = untilIndex; i < foundViews.size(); i++) {
            View view = (View) foundViews.get(i);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int count = viewGroup.getChildCount();
                for (int j = 0; j < count; j++) {
                    View child = viewGroup.getChildAt(j);
                    // Duplicates are checked only against the entries present before this call.
                    if (!containsView(foundViews, child, untilIndex)
                            && child.getTransitionName() != null) {
                        foundViews.add(child);
                    }
                }
            }
        }
    }

    private static boolean containsView(List views, View view, int end) {
        for (int i = 0; i < end; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    protected static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(
        Object transitions1,
        Object transitions2,
        Object transitions3
    );

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract void setEpicenter(Object transition, View view);

    /**
     * Leaves epicenter unchanged when the view is not attached to a window.
     */
    protected static final void getBoundsOnScreen(View view, Rect epicenter) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF bounds = new RectF();
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        Matrix matrix = view.getMatrix();
        matrix.mapRect(bounds);
        bounds.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            // Each ancestor's scroll is removed before its own matrix and position are applied, in
            // the same order it uses to draw its children.
            bounds.offset(-parentView.getScrollX(), -parentView.getScrollY());
            matrix = parentView.getMatrix();
            matrix.mapRect(bounds);
            bounds.offset(parentView.getLeft(), parentView.getTop());
            parent = parentView.getParent();
        }
        View rootView = view.getRootView();
        int[] rootLocation = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        // Example: a 100x50 view at (10, 20) in an untransformed, unscrolled root at left/top 0
        // that sits at screen (0, 24) gives (10, 44, 110, 94).
        bounds.offset(rootLocation[0], rootLocation[1]);
        epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right),
            Math.round(bounds.bottom));
    }

    public void startTransitionWithCancel(Object fragment, Object transition, androidx.core.os.CancellationSignal signal, Runnable onCancel) {
        throw null;
    }

    public abstract void swapSharedElementTargets(
        Object sharedElementTransition,
        ArrayList sharedElementsIn,
        ArrayList sharedElementsOut
    );

    public abstract void scheduleHideFragmentView(
        Object exitTransition,
        View fragmentView,
        ArrayList exitingViews
    );

    public boolean isSupported() {
        throw null;
    }

    public boolean canHandle(Object transition) {
        throw null;
    }

    public abstract void replaceTargets(
        Object transition,
        Object inTransition,
        ArrayList inViews,
        Object outTransition,
        ArrayList outViews
    );

    /**
     * The base versions below return null or do nothing; only startDelayedTransition acts, by
     * running onFallback2 and ignoring the other arguments.
     */
    public Object prepareForTransition(ViewGroup sceneRoot, Object transition) {
        return null;
    }

    public void pauseTransition(Object transitionAny) {
    }

    public void addTransitionListener(Object transition, Runnable runnable) {
    }

    public void setProgress(Object transition, float progress) {
    }

    public void startDelayedTransition(Object transition, androidx.core.os.CancellationSignal signal, Runnable onFallback, Runnable onFallback2) {
        onFallback2.run();
    }

    public TransitionHelper(int ignored) {
    }
}
