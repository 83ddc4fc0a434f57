/*
 * Hosts the tabbed root screen. It inflates the bound layout, swaps tab pages into its own
 * container as navigation events arrive, and sends back presses through its child back stack. The
 * selected-tab state lives in RootNavigationViewModel. A NONE selection posts the home tab's link,
 * and each navigation event both selects its tab and replaces the page shown, optionally clearing
 * the stack first.
 */
package it.brirevio.sara.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.databinding.RootNavigationBinding
import app.livedata.LiveEventManager
import app.livedata.RootNavigationEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class RootNavigationFragment : InjectableRootFragment() {

    lateinit var binding: RootNavigationBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    @Inject
    lateinit var mRootNavigationEventManager: RootNavigationEventManager

    val viewModel: RootNavigationViewModel by viewModels()

    /**
     * Starts enabled. Once it disables itself on an empty stack, nothing in this class enables it
     * again.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (childFragmentManager.backStackEntryCount >= 1) {
                childFragmentManager.popBackStack()
                // In selectTab, 7 maps to HOME, so popping any page marks the home tab as
                // selected.
                viewModel.selectTab(7)
            } else {
                // With nothing left to pop, the back press goes on to the activity.
                isEnabled = false
                mLiveEventManager.backEvent.setValue(null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_root_navigation, group, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // With no tab selected the home tab opens: its link shows the home page in this root.
        viewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            if (tab == RootNavigationEvent.NONE) {
                viewModel.homeTab.value?.anchor?.let { mLiveEventManager.navigationUrlEvent.postValue(it) }
            }
        }

        // A tab page: its tab is selected and the page shows in this root's own container.
        mRootNavigationEventManager.navigationEvent.observe(viewLifecycleOwner) { event ->
            viewModel.selectTab(event.match)
            event.fragment?.let { fragment ->
                if (event.shouldClearNavigationStack) {
                    // Pops every entry, the first one included, before the new page goes in.
                    childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                val tag = fragment.javaClass.name
                val transaction = childFragmentManager.beginTransaction()
                if (event.shouldUseFadeAnimation) transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment's class name serves as both the back-stack name and the fragment
                // tag.
                if (event.shouldAddToBackStack) transaction.addToBackStack(tag)
                // replace removes whatever is in component_layout. commit schedules the
                // transaction rather than running it at once.
                transaction.replace(R.id.component_layout, fragment, tag).commit()
            }
        }

        return binding.root
    }
}
