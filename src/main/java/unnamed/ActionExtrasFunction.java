/*
 * Maps a Notification.Action either to itself or to a rebuilt copy whose extras carry an animation
 * flag and a text-classifier flag. AdjustmentManager applies it as a stream map step to gesture
 * actions.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;


import java.util.function.Function;

public final class ActionExtrasFunction implements Function {
    public final boolean addExtras;
    public final boolean animated;

    public ActionExtrasFunction(boolean addExtras, boolean animated) {
        this.addExtras = addExtras;
        this.animated = animated;
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        Notification.Action action = (Notification.Action) obj;
        ClassLogger logger = AdjustmentRecord.LOGGER;
        // When addExtras is false the same action object is returned and no Builder is created.
        if (!this.addExtras) {
            return action;
        }
        // IS_ANIMATED takes the animated field, while IS_TC_ACTION is true on every rebuilt
        // action.
        boolean z = this.animated;
        Bundle bundle = new Bundle();
        bundle.putBoolean("android.extra.IS_ANIMATED", z);
        bundle.putBoolean("android.view.textclassifier.extra.IS_TC_ACTION", true);
        // The Builder starts from the original action and merges the bundle into its extras;
        // build() returns a new Action.
        return new Notification.Action.Builder(action).addExtras(bundle).build();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
