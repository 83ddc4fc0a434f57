package it.brirevio.sara.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.RootNavigationBinding
import app.dispatch.ContainerObserver
import app.dispatch.DispatchingFunction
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
     * Created enabled. Once it disables itself, back presses pass through to the other dispatcher
     * callbacks.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Back first unwinds this fragment's child stack and selects tab 7, the HOME tab.
            // popBackStack is asynchronous, so the tab is selected before the pop completes.
            if (childFragmentManager.backStackEntryCount >= 1) {
                childFragmentManager.popBackStack()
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

        viewModel.selectedTab.observe(
            viewLifecycleOwner,
            Observer(DispatchingFunction(this, 8)::invoke)
        )

        mRootNavigationEventManager.navigationEvent.observe(
            viewLifecycleOwner,
            Observer(ContainerObserver(this, 16)::invoke)
        )

        return binding.root
    }
}
