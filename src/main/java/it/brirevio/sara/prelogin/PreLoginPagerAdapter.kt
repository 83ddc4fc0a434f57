/*
 * Supplies the onboarding pages: one new PreLoginWidgetFragment for each entry of widgetTypes,
 * each told its state through the WIDGET_TYPE argument.
 */
package it.brirevio.sara.prelogin

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PreLoginPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = widgetTypes.size

    override fun createFragment(position: Int): PreLoginWidgetFragment {
        val widgetType = widgetTypes[position]
        val fragment = PreLoginWidgetFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("WIDGET_TYPE", widgetType)
        }
        return fragment
    }

    companion object {
        /**
         * The list order is the page order. Its size gives both the adapter's item count and
         * PreLoginViewModel.pageCount.
         */
        val widgetTypes = listOf(
            PreLoginState.NEW_APP,
            PreLoginState.MAP,
            PreLoginState.SERVICES,
            PreLoginState.OPERATIONS
        )
    }
}
