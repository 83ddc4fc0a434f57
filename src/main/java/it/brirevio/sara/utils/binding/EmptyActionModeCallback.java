/*
 * Supplies an ActionMode.Callback in which every method does nothing or returns false. Because
 * onCreateActionMode returns false, the framework does not start the mode, and the item and
 * prepare callbacks have no mode to act on.
 */
package it.brirevio.sara.utils.binding;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Action mode callback that refuses to create an action mode.
 */
public final class EmptyActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
