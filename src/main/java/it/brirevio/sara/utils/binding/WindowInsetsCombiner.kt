/*
 * Sets a view's padding to its stored initial padding plus the system window insets on the sides
 * chosen by applyTop and applyBottom, while left and right keep their initial values.
 */
package it.brirevio.sara.utils.binding

import android.view.View
import android.view.WindowInsets

@Suppress("DEPRECATION")
class WindowInsetsCombiner(
    private val applyTop: Boolean,
    private val applyBottom: Boolean
) : (View, WindowInsets, InitialPadding) -> Unit
{
    override fun invoke(view: View, windowInsets: WindowInsets, padding: InitialPadding)
    {
        // Starting from the stored padding each time keeps repeated dispatches from adding up. For
        // example, a top padding of 8 with an inset of 24 gives 32 on every call.
        val topInset = if (applyTop) windowInsets.systemWindowInsetTop else 0
        val bottomInset = if (applyBottom) windowInsets.systemWindowInsetBottom else 0
        view.setPadding(
            padding.left,
            padding.top + topInset,
            padding.right,
            padding.bottom +  bottomInset
        )
    }
}
