/*
 * Adds a fixed bottom gap under each RecyclerView item except the one at the last adapter
 * position, so no gap follows the list.
 */
package it.brirevio.sara.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingItemDecoration(private val spacing:Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // Without an adapter the count is 0, so only a view whose position is -1 (unknown) skips
        // the gap.
        val count =adapter?.itemCount ?: 0
        // No spacing after the last item
        if (pos != count - 1) {
            outRect.bottom = spacing
        }
    }
}
