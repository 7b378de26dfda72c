package unnamed;

import android.transition.Transition;

import java.util.ArrayList;

/**
 * Retargets the enter and exit transitions when the watched transition starts, and detaches itself
 * when it ends.
 */
final class TransitionSetListener implements Transition.TransitionListener {
   final Object enterTransition;
   final ArrayList enterViews;
   final Object exitTransition;
   final ArrayList exitViews;
   final DefaultTransitionHelper impl;

   public TransitionSetListener(DefaultTransitionHelper impl, Object enterTransition, ArrayList enterViews, Object exitTransition, ArrayList exitViews) {
      super();
      this.enterTransition = enterTransition;
      this.enterViews = enterViews;
      this.exitTransition = exitTransition;
      this.exitViews = exitViews;
      this.impl = impl;
   }

   @Override
   public final void onTransitionCancel(Transition transition) {
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      // Removing itself here keeps later runs of the same transition from retargeting again.
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionPause(Transition transition) {
   }

   @Override
   public final void onTransitionResume(Transition transition) {
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      // Either transition may be null; each is retargeted independently, always with null as the
      // third argument.
      if (this.enterTransition != null) {
         this.impl.setTargets(this.enterTransition, this.enterViews, null);
      }

      if (this.exitTransition != null) {
         this.impl.setTargets(this.exitTransition, this.exitViews, null);
      }
   }
}
