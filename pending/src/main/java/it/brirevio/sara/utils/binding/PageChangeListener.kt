package it.brirevio.sara.utils.binding

import androidx.viewpager2.widget.ViewPager2
import app.databinding.AciRadioPagerBinding

class PageChangeListener(private val binding : AciRadioPagerBinding) : ViewPager2.OnPageChangeCallback()
{
    /**
     * Keeps the indicator in step with the position passed to c.
     */
    override fun c(position: Int)
    {
        binding.indicator.updateIndicator(position)
    }
}
