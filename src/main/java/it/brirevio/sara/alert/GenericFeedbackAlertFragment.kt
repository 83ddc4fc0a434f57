/*
 * Shows a configurable feedback alert inside an overlay owned by the parent fragment: an icon or
 * animation, a title, an HTML description, an optional link and up to two buttons. The factories
 * put texts and FeedbackAction values into the arguments bundle and keep the callbacks in plain
 * fields rather than in the bundle. onViewCreated copies the arguments into the view model, which
 * the layout binds to. Button, dismiss and close events come back from the view model. Each button
 * first applies its FeedbackAction to the shared OverlayViewModel, then runs its callback.
 */
package it.brirevio.sara.alert

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.databinding.GenericFeedbackAlertBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject

class GenericFeedbackAlertFragment : GenericFeedbackAlertFragmentBase() {

    private val viewModel: GenericFeedbackAlertViewModel by viewModels()
    lateinit var binding: GenericFeedbackAlertBinding
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Scoped to the parent fragment, so this alert shares overlay state with its host;
     * requireParentFragment throws if the fragment is not nested.
     */
    private val overlayViewModel: OverlayViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Public so callers can swap the primary callback after creation; it defaults to a no-op, as
     * createDefault never sets it.
     */
    var primaryAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}
    private var dismissAction: () -> Unit = {}

    /**
     * Disables itself first so a second back press goes to the dispatcher's next handler instead
     * of repeating the action. It then applies the primary button's event type and hands
     * primaryAction to LiveEventManager.delayedAction with the value 200L, rather than calling it
     * directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            handleButtonEvent(viewModel.buttonEventType)
            mLiveEventManager.delayedAction.setValue(Pair(200L, primaryAction))
        }
    }

    /**
     * Translates a FeedbackAction into an overlay signal. REFRESH_LIST and BACK_TO_PRENOTAZIONI
     * fire resetEvent and backEvent by setting a value, which needs those LiveData to be
     * MutableLiveData at runtime or the cast throws. CLOSE_OVERLAY closes the overlay, and NONE or
     * any other value does nothing.
     */
    fun handleButtonEvent(event: FeedbackAction) = when(event){
        FeedbackAction.REFRESH_LIST -> (overlayViewModel.resetEvent as MutableLiveData<Unit>).value = null
        FeedbackAction.CLOSE_OVERLAY -> overlayViewModel.close()
        FeedbackAction.BACK_TO_PRENOTAZIONI -> (overlayViewModel.backEvent as MutableLiveData<Unit>).value = null
        else -> Unit
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_generic_feedback, container, false, null)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        overlayViewModel.setLoading(false)
        overlayViewModel.setPageColor(2131100741)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        viewModel.apply {
            primaryEvent.observe(viewLifecycleOwner) { event ->
                handleButtonEvent(event)
                primaryAction()
            }
            negativeEvent.observe(viewLifecycleOwner) { event ->
                handleButtonEvent(event)
                negativeAction()
            }
            dismissEvent.observe(viewLifecycleOwner) { dismissAction() }
            // Close takes the same path as a back press, so it also disables the back callback.
            closeEvent.observe(viewLifecycleOwner) { backPressedCallback.handleOnBackPressed() }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireArguments()){
            viewModel.apply {
                iconRes.setValue(getInt(ARG_FEEDBACK_ICON, 0))
                animatedIconRes.setValue(getInt(ARG_FEEDBACK_ANIMATED_ICON, 0))
                title.setValue(getString(ARG_FEEDBACK_TITLE, ""))
                // A missing description becomes an empty string, which parses to an empty styled
                // text.
                description.setValue(HtmlCompat.fromHtml(getString(ARG_FEEDBACK_DESCRIPTION, "") ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
                link.setValue(getString(ARG_FEEDBACK_LINK))
                buttonText.setValue(getString(ARG_FEEDBACK_BUTTON))
                // A missing or non-FeedbackAction value falls back to NONE, so pressing that
                // button only runs its callback.
                buttonEventType = getSerializable(ARG_FEEDBACK_BUTTON_EVENT) as? FeedbackAction ?: FeedbackAction.NONE
                negativeButtonText.setValue(getString(ARG_FEEDBACK_NEGATIVE_BUTTON))
                negativeButtonEventType = getSerializable(ARG_FEEDBACK_NEGATIVE_BUTTON_EVENT) as? FeedbackAction ?: FeedbackAction.NONE
            }
        }
        // Without an animated icon the motion layout jumps straight to its final state
        if(viewModel.animatedIconRes.getValue() == 0){
            binding.motionLayout.setTransitionDuration(0)
            binding.motionLayout.transitionToEnd()
        }
    }

    companion object {
        /**
         * A null icon or animation is stored as 0. onViewCreated treats an animation of 0 as none
         * and jumps the motion layout to its end.
         */
        fun newInstance(params: GenericFeedbackBuildingParams): GenericFeedbackAlertFragment =
            GenericFeedbackAlertFragment().apply {
                val args = bundleOf(
                    ARG_FEEDBACK_ICON to (params.icon ?: 0),
                    ARG_FEEDBACK_ANIMATED_ICON to (params.animatedIcon ?: 0),
                    ARG_FEEDBACK_TITLE to params.title,
                    ARG_FEEDBACK_DESCRIPTION to params.description,
                    ARG_FEEDBACK_LINK to params.link,
                    ARG_FEEDBACK_BUTTON to params.buttonText,
                    ARG_FEEDBACK_BUTTON_EVENT to params.buttonAction,
                    ARG_FEEDBACK_NEGATIVE_BUTTON to params.negativeButtonText,
                    ARG_FEEDBACK_NEGATIVE_BUTTON_EVENT to params.negativeButtonAction
                )
                primaryAction = params.buttonCallback
                negativeAction = params.negativeButtonCallback
                dismissAction = params.linkAction
                arguments = args
            }

        /**
         * Builds a loading alert that plays R.raw.loader and has one close button bound to
         * CLOSE_OVERLAY; it sets no callbacks, so every action stays a no-op.
         */
        fun createDefault(ctx: Context) : GenericFeedbackAlertFragment =
            GenericFeedbackAlertFragment().apply {
                arguments = bundleOf(
                    ARG_FEEDBACK_ANIMATED_ICON to R.raw.loader,
                    ARG_FEEDBACK_TITLE to ctx.getString(R.string.field_sara_common_label_wait),
                    ARG_FEEDBACK_DESCRIPTION to ctx.getString(R.string.field_sara_common_msg_generic_loading),
                    ARG_FEEDBACK_BUTTON to ctx.getString(R.string.field_sara_common_button_close),
                    ARG_FEEDBACK_BUTTON_EVENT to FeedbackAction.CLOSE_OVERLAY
                )
            }

        private const val ARG_FEEDBACK_ICON = "argFeedbackIcon"
        private const val ARG_FEEDBACK_ANIMATED_ICON = "argFeedbackAnimatedIcon"
        private const val ARG_FEEDBACK_TITLE = "argFeedbackTitle"
        private const val ARG_FEEDBACK_DESCRIPTION = "argFeedbackDescription"
        private const val ARG_FEEDBACK_LINK = "argFeedbackLink"
        private const val ARG_FEEDBACK_BUTTON = "argFeedbackButton"
        private const val ARG_FEEDBACK_BUTTON_EVENT = "argFeedbackButtonEvent"
        private const val ARG_FEEDBACK_NEGATIVE_BUTTON = "argFeedbackNegativeButton"
        private const val ARG_FEEDBACK_NEGATIVE_BUTTON_EVENT = "argFeedbackNegativeButtonEvent"
    }
}
