/*
 * Updates the page indicator in the carousel binding's container with the selected position
 * whenever ViewPager2 selects a page.
 */
package it.brirevio.sara.utils.binding

import androidx.viewpager2.widget.ViewPager2
import app.databinding.CarouselBinding as AciRadioPagerBinding

class PageChangeListener(private val binding : AciRadioPagerBinding) : ViewPager2.OnPageChangeCallback()
{
    override fun onPageSelected(position: Int)
    {
        BindingAdapters.setSelectedPageIndicator(binding.container, position)
    }
}
