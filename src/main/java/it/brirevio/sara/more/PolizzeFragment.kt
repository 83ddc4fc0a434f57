package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolizzeBinding
import it.brirevio.sara.R
import javax.inject.Inject
import kotlin.math.roundToInt
import app.livedata.LiveEventManager

@AndroidEntryPoint
class PolizzeFragment : HiltPolizzeFragment() {

    companion object

    private lateinit var binding: PolizzeBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: PolizzeViewModel by viewModels()


    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // backEnabled counts as enabled only when it is exactly true, so null also passes.
                // While true, the press is consumed and nothing else happens.
                if (mLiveEventManager.backEnabled.value != true) {
                    // Disable this callback.
                    isEnabled = false
                    // Emit a null value to back event.
                    mLiveEventManager.backEvent.value = null
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_polizze, container, false)
        binding.setPolizzeViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.motionLayout.apply {

            // Restore progress if any.
            progress = viewModel.progress.value ?: 0f
        }

        // Back pressed callback forwarding the back event to the listener.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The observer gets the current value when the view starts, so a tab saved in
        // onDestroyView is shown again after the view is recreated. The first view shows the
        // first tab (0, the active policies), which the tab layout selects at inflation.
        viewModel.tabIndex.observe(viewLifecycleOwner, ::showTab)

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Empty method body, do nothing.
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // Empty method body, do nothing.
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Show the selected tab.
                    viewModel.tabIndex.value = tab?.position
                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.apply {
            // Save tab index.
            tabIndex.value = binding.tabLayout.selectedTabPosition

            // Save progress.
            progress.value = binding.motionLayout.progress.roundToInt().toFloat()
        }
    }

    override fun onResume() {
        super.onResume()

        mLiveEventManager.apply {
            resumeEvent.value = true
        }
    }

    /*
     * Gets the arguments and updates the title.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This throws if the fragment has no arguments. A missing title falls back to "".
        requireArguments().apply {

            // Updates title.
            viewModel.title.value = getString(
                "argBackTitle",
                ""
            )

        }
    }

    /*
     * Replaces the tab content with the given fragment.
     */
    private fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The class name is used as the tag, so the current tab content can be found by its
            // class.
            replace(2131362903, fragment, fragment.javaClass.name)
            commit()
        }
    }

    /*
     * Shows the tab specified by @param index
     */
    private fun showTab(index: Int?) = when (index) {

        // Each call creates a new instance, so the tab content does not keep its earlier state.
        0 -> showFragment(PolizzeActiveListFragment())
        1 -> showFragment(PolizzeExpiredListFragment())
        2 -> showFragment(PolizzeAvailableListFragment())
        else -> Unit
    }


}
