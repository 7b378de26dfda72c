package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

/**
 * Returns the same Rect instance for every transition, so later changes to it are seen.
 */
final class EpicenterRectCallback extends Transition.EpicenterCallback {
    final Rect epicenter;

    public EpicenterRectCallback(Rect epicenter) {
        super();
        this.epicenter = epicenter;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        return epicenter;
    }
}
