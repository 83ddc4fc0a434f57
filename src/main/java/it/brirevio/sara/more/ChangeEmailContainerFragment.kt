/*
 * Hosts a multi-step flow of child screens and mirrors its progress on an overlay owned by the
 * parent fragment. The view model's single-shot events drive it: fragmentEvent swaps the child
 * screen, pageEvent moves the overlay page, and the confirm, cancel and reset events end, step
 * back or release the flow. The step index lives in the view model so it survives view recreation,
 * and each push or pop updates it before it is emitted to the overlay. Back presses are caught by
 * a callback that closes the overlay until confirm or reset disables it.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChangeEmailContainerBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.CalendarActionListener
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class ChangeEmailContainerFragment : ChangeEmailContainerFragmentBase(), CalendarActionListener {

    @Inject lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: ChangeEmailContainerBinding

    val viewModel: ChangeEmailContainerViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so the parent sees the same loading, page and index state;
     * requireParentFragment throws if this fragment is not nested.
     */
    val overlayViewModel: OverlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate<ChangeEmailContainerBinding>(inflater, R.layout.fragment_change_email_container, viewGroup, false, null).apply {
            // Initializes the lazy view model
            this@ChangeEmailContainerFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.apply {
            setLoading(true)
            setPageColor(R.color.sign_up_step_color)
            setActive(false)
            // Replays page and index from the view model, so a recreated view restores the overlay
            // where the flow left it.
            showPage(viewModel.startIndex)
            emitIndex(viewModel.index)
        }

        // Bound to the view lifecycle, so the callback is dropped with the view and re-added on
        // recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        viewModel.apply {
            fragmentEvent.observe(viewLifecycleOwner) { data: Pair<Fragment, Int> ->
                val fragment0 = data.first
                val num = data.second

                childFragmentManager.commit {
                    replace(binding.fragmentContainer.id, fragment0)
                    // Only flag 1 pushes a step; for example Pair(X, 1) at index 0 adds a back
                    // stack entry and emits 1, while the seed Pair(ChangeEmailFragment(), 2)
                    // replaces without a back stack entry and leaves the index alone.
                    if (num == 1) {
                        addToBackStack(null)
                        index++
                    }
                }
                overlayViewModel.emitIndex(index)
            }

            confirmEvent.observe(viewLifecycleOwner) {
                backCallback.isEnabled = false
                overlayViewModel.close()
            }
            cancelEvent.observe(viewLifecycleOwner) {
                goBack()
            }
            resetEvent.observe(viewLifecycleOwner) {
                backCallback.isEnabled = false
            }
            backEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
            }
            pageEvent.observe(viewLifecycleOwner) {
                overlayViewModel.showPage(viewModel.startIndex + it)
            }
            // Seeds the first screen only once, so a recreated view keeps the existing child
            // stack.
            if (fragmentEvent.value == null) {
                fragmentEvent.value = Pair(ChangeEmailFragment(), 2)
            }
        }
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removed here because onCreateView adds it again each time the view is built.
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = false
    }

    fun goBack() {
        // With an empty back stack nothing is popped and the index is not lowered, so after one
        // push a goBack returns it from 1 to 0.
        if (childFragmentManager.backStackEntryCount >= 1) {
            childFragmentManager.popBackStack()

            overlayViewModel.emitIndex(--viewModel.index)
        }
    }

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onConfirm()
        }
    }

    val backStackListener = BackStackChangeListener(this)

    override fun onCancel() {
        goBack()
    }

    override fun onConfirm() {
        // Disabled before closing, so later back presses reach the other callbacks or the activity
        // instead of closing again.
        backCallback.isEnabled = false
        overlayViewModel.close()
    }

    override fun onReset() {
        backCallback.isEnabled = false
    }

    companion object
}
