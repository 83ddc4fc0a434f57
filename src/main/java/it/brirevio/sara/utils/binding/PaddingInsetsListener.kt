/*
 * Passes each insets dispatch to the combiner with the stored padding and returns the insets
 * unchanged, so they are not consumed.
 */
package it.brirevio.sara.utils.binding

import android.view.View
import android.view.WindowInsets

class PaddingInsetsListener(
    private val combiner: WindowInsetsCombiner,
    private val padding: InitialPadding
) : View.OnApplyWindowInsetsListener
{
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        combiner(v, insets, padding)
        return insets
    }
}
