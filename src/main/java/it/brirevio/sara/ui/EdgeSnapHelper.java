/*
 * Snap helper that leaves a RecyclerView where it is when it rests against either end, and
 * otherwise snaps as LinearSnapHelper does. Only LinearLayoutManager gets the edge checks.
 */
package it.brirevio.sara.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public final class EdgeSnapHelper extends LinearSnapHelper {
    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Any other layout manager, or null, falls through to the default snap.
        final LinearLayoutManager lm = layoutManager instanceof LinearLayoutManager
                ? (LinearLayoutManager) layoutManager
                : null;

        if (lm == null) {
            return super.findSnapView(layoutManager);
        }

        // Returning null tells RecyclerView not to snap; with no fully visible item the position
        // is -1, so the check passes on.
        int firstPos = lm.findFirstCompletelyVisibleItemPosition();

        // primo elemento interamente visibile: nessuno snap
        if (firstPos == 0) {
            return null;
        }

        int lastPos = lm.findLastCompletelyVisibleItemPosition();

        int itemCount = lm.getItemCount();

        // Example: 10 items with 6 to 9 fully visible gives 9 == 9, no snap; with 3 to 5 visible
        // the default applies. An empty list gives -1 == -1, also no snap.
        boolean atLastVisual = (lastPos == itemCount - 1);

        if (atLastVisual) {
            // ultimo elemento interamente visibile: nessuno snap
            return null;
        }

        // altrimenti snap predefinito
        return super.findSnapView(layoutManager);
    }

    /**
     * Skips both edge checks and always defers to LinearSnapHelper.
     */
    public final View findSnapViewDefault(RecyclerView.LayoutManager lm) {
        return super.findSnapView(lm);
    }
}
