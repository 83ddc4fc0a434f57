/*
 * In its no-argument form it supplies the executor that the transaction queue runs tasks on.
 * getRoot casts the executor field to a layout, so it works only on instances built with the
 * two-argument constructor.
 */
package api;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Holds either a task executor or a bound layout, depending on the constructor used.
public final class ConstraintViewHolder implements ViewBinding {

    public final Object items;
    public final Object executor;

    public ConstraintViewHolder() {
        items = new ArrayList<>(5);
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(128);
        // Sixteen threads and a queue bounded at 128. With core timeout on, idle threads end after
        // one day, and once all threads are busy and the queue is full, execute rejects new work.
        executor = new ThreadPoolExecutor(
                16,
                16,
                1,
                TimeUnit.DAYS,
                queue);
        ((ThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
    }

    @Override
    public View getRoot() {
        return (ConstraintLayout) executor;
    }

    public ConstraintViewHolder(ConstraintLayout layout, View view) {
        executor = layout;
        items = view;
    }
}
