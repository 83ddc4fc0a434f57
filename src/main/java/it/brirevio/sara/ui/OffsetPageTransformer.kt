/*
 * Slides each ViewPager2 page against its scroll position by offsetFactor pixels per page of
 * distance. Horizontal pagers move pages along X, with the sign flipped in right-to-left layouts;
 * other orientations move them along Y.
 */
package it.brirevio.sara.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

class OffsetPageTransformer(private val offsetFactor: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // The page sits in the pager's inner RecyclerView, so its grandparent is the ViewPager2.
        val viewPager: ViewPager2 = page.parent.parent as ViewPager2
        // E.g. offsetFactor 40 and position 1 (one page to the right) give -40; the centred page
        // at 0 stays put.
        val offset = position * -offsetFactor
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}
