package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** Hands the options menu callbacks on to the menu's providers. */
public interface MenuDispatcher {
    void dispatchCreateMenu(Menu menu, MenuInflater inflater);

    void dispatchPrepareMenu(Menu menu);

    void dispatchMenuUpdated(Menu menu);

    boolean dispatchMenuItemSelected(MenuItem item);
}
