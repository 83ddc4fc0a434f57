/*
 * Hosts a stack of child fragments under a header with progress steps and passes its view model's
 * LiveData events on to the shared LiveEventManager. The view models are bound to the layout in
 * onCreateView, and each observer either changes visibility or copies a value into the manager.
 * Back presses pop the child back stack first; when it is empty, the callback turns itself off
 * until the view model's backEvent turns it on again. A pendingFragment set before the view exists
 * becomes the first child in onViewCreated.
 */
package it.brirevio.sara.ui.overlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HeaderProgressOverlayBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.HeaderOverlayViewModel
import it.brirevio.sara.ui.ProgressStepViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class OverlayDialogFragment : HiltOverlayFragment() {
    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val overlayViewModel: OverlayViewModel by viewModels()

    val progressStepViewModel: ProgressStepViewModel by viewModels()

    private val headerOverlayViewModel: HeaderOverlayViewModel by viewModels()

    /**
     * It is added without a back-stack entry, so a back press never pops it.
     */
    var pendingFragment: Fragment? = null

    private lateinit var binding: HeaderProgressOverlayBinding
    /**
     * The callback starts enabled. With two entries on the child stack, two presses pop both; the
     * third reaches the else branch.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                (childFragmentManager.backStackEntryCount >= 1) -> childFragmentManager.popBackStack()
                else -> {
                    // Once disabled, later back presses skip this callback and go to the next
                    // handler in the dispatcher.
                    isEnabled = false
                    mLiveEventManager.backEvent.value = null
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HeaderProgressOverlayBinding.inflate(inflater, container, false).apply {
            overlayViewModel = this@OverlayDialogFragment.overlayViewModel
            progressStepViewModel = this@OverlayDialogFragment.progressStepViewModel
            headerOverlayViewModel = this@OverlayDialogFragment.headerOverlayViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.setPageColor(2131100333)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        overlayViewModel.closeEvent.observe(viewLifecycleOwner){
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        // This turns the back callback on again after it disabled itself.
        overlayViewModel.backEvent.observe(viewLifecycleOwner){
            onBackPressedCallback.isEnabled = true
            mLiveEventManager.backEvent.value = null
        }

        overlayViewModel.resetEvent.observe(viewLifecycleOwner){
            mLiveEventManager.backEvent.value = null
        }

        overlayViewModel.fragmentEvent.observe(viewLifecycleOwner){
            // Each child replaces the previous one and is pushed under its class name, so back
            // returns to the earlier child.
            childFragmentManager.beginTransaction().replace(R.id.overlay_fragment_container, it, it::class.java.name)
                .addToBackStack(it::class.java.name).commit()
        }

        overlayViewModel.loading.observe(viewLifecycleOwner){
            binding.contentBinding.includedLayout.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        overlayViewModel.active.observe(viewLifecycleOwner){
            mLiveEventManager.activeEvent.value = it
        }

        overlayViewModel.pageState.observe(viewLifecycleOwner){
            mLiveEventManager.pageStateEvent.value = it
        }

        // The wizard's step index moves the header's progress steps.
        overlayViewModel.pageEvent.observe(viewLifecycleOwner){
            progressStepViewModel.currentStepLive.value = it
        }

        // Hiding the content also hides the included layout that the loading observer controls.
        overlayViewModel.hidden.observe(viewLifecycleOwner){
            if(it) {
                binding.contentBinding.root.visibility = View.GONE
                binding.contentBinding.includedLayout.root.visibility = View.GONE
            } else {
                binding.contentBinding.root.visibility = View.VISIBLE
                binding.contentBinding.includedLayout.root.visibility = View.VISIBLE
            }
        }

        overlayViewModel.numberEvent.observe(viewLifecycleOwner){
            mLiveEventManager.numberEvent.value = it
        }

        headerOverlayViewModel.onBackClicked.observe(viewLifecycleOwner){
            // A null value counts as not visible, so the first click sets it to true.
            overlayViewModel.setGoToSearchVisible(overlayViewModel.goToSearchVisible.value != true)
        }

        headerOverlayViewModel.onMenuClicked.observe(viewLifecycleOwner) {
            mLiveEventManager.menuEvent.value = Unit
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is set again on every resume, not only the first.
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pendingFragment?.let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.overlay_fragment_container, it, it::class.java.name)
            transaction.commit()
            // Clearing the field stops a later view re-creation from adding the same fragment
            // twice.
            pendingFragment = null
        }
    }
}
