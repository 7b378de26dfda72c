package unnamed;

import android.view.View;

import java.util.List;

public final class ViewUtils {
    public static final TransitionHelper defaultImpl = new DefaultTransitionHelper();
    public static final TransitionHelper loadedImpl;
    public static final ViewUtils instance = new ViewUtils();

    /**
     * Sets the same visibility on each view in list order; an empty list changes nothing.
     */
    public static final void setVisibilityAll(List<? extends View> listOfViews, int visibility) {
        for (View view : listOfViews) {
            view.setVisibility(visibility);
        }
    }

    // Loads the optional implementation by class name; stays null when it is absent.
    static {
        TransitionHelper transitionHelper;
        try {
            Class<?> cls = Class.forName("ail");
            // Needs an accessible no-argument constructor. A failed cast to TransitionHelper is
            // also caught below and yields null.
            Object newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            transitionHelper = (TransitionHelper) newInstance;
        } catch (Exception e) {
            transitionHelper = null;
        }
        loadedImpl = transitionHelper;
    }

}
