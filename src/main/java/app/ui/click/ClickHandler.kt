/*
 * Routes a click by kind: 0 toggles a switch, and any other kind moves the binding's seek bar back
 * one step, clamped so progress never drops below 0.
 */
package app.ui.click

import android.view.View
import app.databinding.SliderFormBinding
import io.didomi.sdk.view.ctv.DidomiTVSwitch
import kotlin.math.max

class ClickHandler(val target: Any, val kind: Int) :
        View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as DidomiTVSwitch).toggle()
            else -> (target as SliderFormBinding).apply {
                seekBar.progress = max(seekBar.progress - 1, 0)
            }
        }
    }
}
