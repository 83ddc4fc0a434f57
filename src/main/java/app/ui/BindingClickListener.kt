package app.ui

import android.view.View
import app.databinding.SliderFormBinding

/**
 * The plus and minus buttons of a slider form: a tap moves the seek bar by [steps] steps (1 forward,
 * -1 back); the seek bar's own listener then reports the new value.
 */
class BindingClickListener(private val binding: SliderFormBinding, private val steps: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val seekBar = binding.seekBar
        seekBar.progress = (seekBar.progress + steps).coerceIn(0, seekBar.max)
    }
}
