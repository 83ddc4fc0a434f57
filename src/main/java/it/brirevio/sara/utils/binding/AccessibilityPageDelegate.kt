/*
 * Keeps a ViewPager2 in step with accessibility focus inside a RecyclerView. When a child gains
 * accessibility focus, the pager jumps to that child's adapter position, and the recycler scrolls
 * to the same position after the next layout.
 */
package it.brirevio.sara.utils.binding

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

@Suppress("DEPRECATION")
class AccessibilityPageDelegate(
    private val recyclerView: RecyclerView,
    private val pager: ViewPager2
) : View.AccessibilityDelegate()
{
    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean
    {
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        {
            val recycler = recyclerView
            // The position is taken from the recyclerView field rather than from host, so child is
            // expected to belong to that recycler.
            val position = recycler.getChildAdapterPosition(child)
            pager.setCurrentItem(position, true)

            // The scroll waits for the next global layout, after the animated page change has been
            // laid out, and the listener removes itself so that it fires only once.
            recycler.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        recycler.scrollToPosition(position)
                    }
                }
            )

            child.requestFocus()

            pager.requestLayout()
        }
        // Every event, focus or not, still goes through the default handling.
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
