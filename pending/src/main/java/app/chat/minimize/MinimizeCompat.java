package app.chat.minimize;

import android.app.job.JobInfo;
import android.view.View;

/**
 * Executing APIs that may not exist across different platform versions
 */
public final class MinimizeCompat {

    /**
     * Starts a drag with no clip data or shadow builder; dragData is passed as the local state.
     */
    public static void startDrag(View view, TouchHelper.DragData dragData) {
        view.startDragAndDrop(null, dragData, null, 0);
    }

    public static void setContentMaxDelay(JobInfo.Builder builder, long milis){
        builder.setTriggerContentMaxDelay(milis);
    }
}
