/*
 * Implements the fragment transition operations on top of the platform transition classes, casting
 * each untyped Object argument to Transition or TransitionSet, so anything else passed in fails
 * with a ClassCastException. The merge builds nested sets, and the target-swapping methods all end
 * in setTargets, which walks nested sets recursively. The visibility and target-replacement work
 * is deferred to listeners that fire when a transition starts or ends.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/** TransitionHelper over the platform's android.transition classes. */
public final class DefaultTransitionHelper extends TransitionHelper {

    @Override
    public Object cloneTransition(Object transition) {
        // A null transition passes through as null instead of being cloned.
        return transition != null ? ((Transition) transition).clone() : null;
    }

    /** Runs the first two together and the third after them; nulls are left out. */
    @Override
    public Object mergeTransitions(Object transitions1, Object transitions2, Object transitions3) {
        Transition together = null;
        // For example, (a, b, c) gives a sequential set of [together(a, b), c], while (a, null,
        // null) returns a itself with no set wrapped around it.
        if (transitions1 != null && transitions2 != null) {
            together = new TransitionSet()
                    .addTransition((Transition) transitions1)
                    .addTransition((Transition) transitions2)
                    .setOrdering(TransitionSet.ORDERING_TOGETHER);
        } else if (transitions1 != null) {
            together = (Transition) transitions1;
        } else if (transitions2 != null) {
            together = (Transition) transitions2;
        }
        if (transitions3 == null) {
            return together;
        }
        // With sequential ordering, transitions3 starts only after the first two have finished; if
        // both of them are null, the sequence holds transitions3 alone.
        TransitionSet sequence = new TransitionSet().setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
        if (together != null) {
            sequence.addTransition(together);
        }
        return sequence.addTransition((Transition) transitions3);
    }

    @Override
    public void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, (Transition) transition);
    }

    /** The epicenter is the view's bounds on screen. */
    @Override
    public void setEpicenter(Object transition, View view) {
        // A null view leaves any epicenter the transition already has in place.
        if (view == null) {
            return;
        }
        // The bounds are read once, here, so the callback keeps returning this fixed rectangle
        // even if the view later moves.
        final Rect epicenter = new Rect();
        getBoundsOnScreen(view, epicenter);
        ((Transition) transition).setEpicenterCallback(new Transition.EpicenterCallback() {
            @Override
            public Rect onGetEpicenter(Transition t) {
                return epicenter;
            }
        });
    }

    @Override
    public void swapSharedElementTargets(Object sharedElementTransition,
            ArrayList sharedElementsIn, ArrayList sharedElementsOut) {
        if (sharedElementTransition != null) {
            TransitionSet set = (TransitionSet) sharedElementTransition;
            // The set itself now targets exactly the incoming views, and then each child
            // transition whose targets are exactly the outgoing views is switched to the incoming
            // ones.
            set.getTargets().clear();
            set.getTargets().addAll(sharedElementsIn);
            setTargets(set, sharedElementsOut, sharedElementsIn);
        }
    }

    /** Once the exit transition ends, the exiting views show again and the fragment view hides. */
    @Override
    public void scheduleHideFragmentView(Object exitTransition, final View fragmentView,
            final ArrayList exitingViews) {
        ((Transition) exitTransition).addListener(new Transition.TransitionListener() {
            @Override public void onTransitionStart(Transition transition) {}

            @Override public void onTransitionEnd(Transition transition) {
                // The listener removes itself first, so a transition that runs again does not hide
                // the fragment view a second time.
                transition.removeListener(this);
                fragmentView.setVisibility(View.GONE);
                for (Object view : exitingViews) {
                    ((View) view).setVisibility(View.VISIBLE);
                }
            }

            @Override public void onTransitionCancel(Transition transition) {}

            @Override public void onTransitionPause(Transition transition) {}

            @Override public void onTransitionResume(Transition transition) {}
        });
    }

    /** When transition starts, the enter and exit transitions drop the targets they were given. */
    @Override
    public void replaceTargets(Object transition, Object inTransition, ArrayList inViews,
            Object outTransition, ArrayList outViews) {
        ((Transition) transition).addListener(
                new TransitionSetListener(this, inTransition, inViews, outTransition, outViews));
    }

    /**
     * Replaces the oldTargets of the transition (and of the transitions of a set) by newTargets;
     * a null newTargets only removes them.
     */
    public void setTargets(Object transitionObject, ArrayList oldTargets, ArrayList newTargets) {
        Transition transition = (Transition) transitionObject;
        // Each child of a set, and each child of a nested set, gets the same old and new targets.
        if (transition instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) transition;
            for (int i = 0; i < set.getTransitionCount(); i++) {
                setTargets(set.getTransitionAt(i), oldTargets, newTargets);
            }
            return;
        }
        List<View> targets = transition.getTargets();
        // Only a transition whose targets equal oldTargets as a set is changed: targets [A, B]
        // match old [B, A], but targets [A, B, C] do not, and those are left alone.
        if (targets.size() != oldTargets.size() || !targets.containsAll(oldTargets)) {
            return;
        }
        // The new targets are added before the old ones are removed, so the target list is never
        // empty in between.
        if (newTargets != null) {
            for (Object view : newTargets) {
                transition.addTarget((View) view);
            }
        }
        for (int i = oldTargets.size() - 1; i >= 0; i--) {
            transition.removeTarget((View) oldTargets.get(i));
        }
    }
}
