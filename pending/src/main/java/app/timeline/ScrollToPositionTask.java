/*
 * Runnable that, when run, reads the owner's current recyclerView and passes the stored position
 * to its j0 method, doing nothing while that field is null.
 */
package app.timeline;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToPositionTask implements Runnable {
    public final TimelineItems owner;
    public final int position;

    public ScrollToPositionTask(TimelineItems owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.owner.recyclerView;
        if (recyclerView != null) {
            recyclerView.j0(this.position);
        }
    }
}
