/*
 * Spreads a fixed gap around items in a grid whose columns come from the adapter position modulo
 * spanCount. Each item gets a share of the horizontal gap so that neighbouring shares add up to
 * spacing. With includeEdge the outer edges and every bottom also get the full gap; without it
 * only rows after the first get a top gap.
 */
package it.brirevio.sara.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        if (includeEdge) {
            // Integer maths, evaluated left to right; e.g. spanCount 3, spacing 30 gives
            // left/right 30/10, 20/20, 10/30, so each inner gap is 10+20 or 20+10 = 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Same example without edges gives 0/20, 10/10, 20/0, so outer edges get nothing and
            // inner gaps still sum to 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
