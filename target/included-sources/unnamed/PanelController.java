package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * Panel state: the run, pause, visibility and dirty flags, the attached host, the item list, and
 * the start and end indices.
 */
public class PanelController {
    public int end;
    public boolean isDirty;
    public boolean isPaused;
    public boolean isRunning;
    public boolean isVisible;
    public List items;
    public PanelHost host;
    public int start;

    public final void addListener(Runnable runnable) {
        throw null;
    }

    public final void add(PanelItem item) {
        throw null;
    }

    public final void attachTo(ViewGroup p0) {
        throw null;
    }

    public void connect() {
        throw null;
    }

    public final void remove(PanelItem item) {
        throw null;
    }

    public void refresh() {
        throw null;
    }

    public final void updateLayouts() {
        throw null;
    }

    public final void update(int i, int i1) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
