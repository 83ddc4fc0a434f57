/*
 * Keeps a floating button a margin above the itemsSections view in a CoordinatorLayout, and clamps
 * it to the parent's padded bottom edge when that view slides lower.
 */
package it.brirevio.sara.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import it.brirevio.sara.R

class MapFloatingButtonBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    val margin: Float = context.resources.getDimension(R.dimen.gap_half)

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean = dependency.id == R.id.itemsSections

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Example: parent height 1000, paddingBottom 50, child height 100, margin 8. A dependency
        // y of 700 gives 592; a dependency y of 980 is past 950, so the result is 842.
        child.y = if (!(dependency.y <= parent.height - parent.paddingBottom)) {
            parent.height - parent.paddingBottom - (child.height + margin)
        } else {
            dependency.y - (child.height + margin)
        }

        return false
    }
}
