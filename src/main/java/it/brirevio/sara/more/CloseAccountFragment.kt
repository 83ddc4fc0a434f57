/*
 * Shows the close-account screen, bound to CloseAccountViewModel, and turns that view model's
 * outcome into app-wide events on the injected LiveEventManager. A result sets the close event and
 * then posts a modal overlay that holds a success feedback alert, in that order. An error copies
 * the case error event into the shared error event. Both observers follow the view lifecycle, and
 * resuming the screen raises the close-account event again.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import app.databinding.CloseAccountBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.alert.GenericFeedbackAlertFragment
import it.brirevio.sara.alert.GenericFeedbackBuildingParams
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import javax.inject.Inject

class CloseAccountFragment : CloseAccountFragmentBase() {

    private lateinit var binding: CloseAccountBinding;
    private val viewModel: CloseAccountViewModel by viewModels();

    @Inject lateinit var mLiveEventManager: LiveEventManager;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate<CloseAccountBinding>(
            inflater, R.layout.fragment_close_account, container, false
        )
        binding.setCloseAccountViewModel(viewModel)
        // Without a lifecycle owner, the layout's bindings to the view model's LiveData would not
        // refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        // The request sent, this page gives way to the page that says so; a refused one shows its
        // error.
        viewModel.caseResult.observe(viewLifecycleOwner) {
            mLiveEventManager.closeEvent.value = null
            val feedback = GenericFeedbackAlertFragment.newInstance(GenericFeedbackBuildingParams(
                icon = R.drawable.bg_feedback_success,
                title = getString(R.string.generic_feedback_title_open_success),
                description = getString(R.string.generic_feedback_description_open_success),
                buttonText = getString(R.string.dismiss),
                buttonAction = FeedbackAction.CLOSE_OVERLAY
            ))
            // The alert is wrapped in OverlayContent, and its fragment becomes the overlay's
            // pending content.
            val overlay = OverlayDialogFragment().apply { pendingFragment = OverlayContent(feedback).fragment }
            mLiveEventManager.navigationEvent.value = createNavigationBundle(overlay, NavigationType.NAVIGATION_MODAL)
        }
        // The view model's caseError map writes closeCaseErrorEvent just before it emits, so this
        // reads the error that has just arrived.
        viewModel.caseError.observe(viewLifecycleOwner) { mLiveEventManager.error.value = mLiveEventManager.closeCaseErrorEvent.value }

        return binding.root;
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so returning to this screen sets the
        // event to true again.
        mLiveEventManager.closeAccountEvent.setValue(true)
    }

    companion object {
        const val ZERO = 0;
    }

}
