/*
 * Shows a feedback alert whose icons, texts, buttons and actions come from the fragment arguments,
 * and runs the chosen action when a button or back is pressed. onCreateView binds the layout to
 * CustomFeedbackAlertViewModel, sets the parent overlay's state, and registers the back callback
 * and click observers. onViewCreated then copies the arguments into the view model. Every button
 * path ends in runButtonEvent, which applies any logout action to the overlay and then posts a
 * delayed pair to mLiveEventManager. The callback in that pair is whatever the opener set through
 * buttonHandler or extraButtonHandler.
 */
package it.brirevio.sara.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CustomFeedbackAlertBinding
import app.livedata.LiveEventManager
import androidx.core.text.HtmlCompat
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject

internal class CustomFeedbackAlertFragment : CustomFeedbackAlertFragmentBase() {

    companion object

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val feedbackViewModel : CustomFeedbackAlertViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this alert must be hosted inside another fragment;
     * otherwise requireParentFragment throws IllegalStateException.
     */
    private val overlayViewModel: OverlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Empty by default; replaced through buttonHandler and used by the main button and back press.
     */
    private var dismissCallback: () -> Unit = {}

    private var cancelCallback: () -> Unit = {}

    /**
     * Disables itself before acting, so a second back press is not handled here. It runs whatever
     * buttonEvent holds at that moment: the single button's action, or CLOSE once dismissEvent has
     * fired.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            handleButtonEvent(feedbackViewModel.buttonEvent)
        }
    }

    lateinit var binding: CustomFeedbackAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate<CustomFeedbackAlertBinding>(inflater, R.layout.fragment_alert_custom_feedback, container, false).apply {
            viewModel = feedbackViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.setLoading(false)
        overlayViewModel.setPageColor(R.color.overlay_alert_background)

        // Bound to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        feedbackViewModel.buttonClickEvent.observe(viewLifecycleOwner, ::handleButtonEvent)
        // The extra button runs its action with cancelCallback, not dismissCallback.
        feedbackViewModel.extraButtonClickEvent.observe(viewLifecycleOwner) { runButtonEvent(it, cancelCallback) }
        // Closes nothing by itself; it only makes a later back press run CLOSE, which matches no
        // overlay branch and just posts the callback.
        feedbackViewModel.dismissEvent.observe(viewLifecycleOwner) {
            feedbackViewModel.buttonEvent = FeedbackAction.CLOSE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The shared loading flag is cleared on every resume, not only the first.
        mLiveEventManager.loading.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()

        // With no argument the icon is 0. The animated icon falls back to DEFAULT_VALUE, which is
        // also 0.
        val feedbackIcon = arguments.getInt("argFeedbackIcon", 0)
        val feedbackAnimatedIcon = arguments.getInt("argFeedbackAnimatedIcon", CustomFeedbackAlertViewModel.DEFAULT_VALUE)
        val feedbackTitle = arguments.getString("argFeedbackTitle", "")
        val feedbackDescription = arguments.getString("argFeedbackDescription", "")

        // The default is null, so feedbackButtonText may hold null.
        val singleButtonString = arguments.getString("argFeedbackButton", null)

        // A missing key or a value of another type gives NONE.
        val singleButtonAction =
            arguments.getSerializable("argFeedbackButtonEvent").let {
                if (it is FeedbackAction)
                    it
                else
                    FeedbackAction.NONE
            }

        val primaryButtonString = arguments.getString("argFeedbackExtraButton", "")
        val secondaryButtonString = arguments.getString("argFeedbackCallButton", "")
        val tertiaryButtonString = arguments.getString("argFeedbackEmailButton", "")

        val primaryButtonAction =
            arguments.getSerializable("argFeedbackExtraButtonEvent").let {
                if (it is FeedbackAction)
                    it
                else
                    FeedbackAction.NONE
            }

        feedbackViewModel.apply {
            this.feedbackIcon.value = feedbackIcon
            this.feedbackAnimatedIcon.value = feedbackAnimatedIcon
            this.feedbackTitle.value = feedbackTitle
            // The description is parsed as HTML, so the arguments may carry markup.
            this.feedbackDescription.value = HtmlCompat.fromHtml(feedbackDescription ?: "", 63)
            this.feedbackButtonText.value = singleButtonString
            this.buttonEvent = singleButtonAction
            this.primaryButtonText.value = primaryButtonString
            this.secondaryButtonText.value = secondaryButtonString
            this.tertiaryButtonText.value = tertiaryButtonString
            this.extraButtonEvent = primaryButtonAction
        }

        // Without an animated icon, for example a missing argument that gives 0, the motion layout
        // jumps straight to its end state with a zero-length transition. Any other value leaves it
        // at the start.
        if (feedbackViewModel.feedbackAnimatedIcon.value == CustomFeedbackAlertViewModel.DEFAULT_VALUE) {
            binding.motionLayout.setTransitionDuration(0)
            binding.motionLayout.transitionToEnd()
        }
    }

    /**
     * Public so other code can trigger the main action; it pairs the action with dismissCallback.
     */
    fun handleButtonEvent(event: FeedbackAction) {
        runButtonEvent(event, dismissCallback)
    }

    /**
     * Only the three logout actions touch the overlay (reset, close and back respectively). Every
     * other action falls through to the post below unchanged.
     */
    private fun runButtonEvent(event: FeedbackAction, callback: () -> Unit) {
        when (event) {
            FeedbackAction.LOGOUT_AND_RESET -> overlayViewModel.reset()
            FeedbackAction.LOGOUT_AND_CLOSE -> overlayViewModel.close()
            FeedbackAction.LOGOUT_AND_BACK -> overlayViewModel.back()
            else -> {}
        }

        // Every action, including NONE and CLOSE, ends in a dismiss after 200 ms. The callback
        // stays the empty lambda unless reassigned.
        mLiveEventManager.delayedAction.value = Pair(200L, callback)
    }

    /** Runs after any button's action (given by whoever opens the alert). */
    var buttonHandler: () -> Unit
        get() = dismissCallback
        set(value) { dismissCallback = value }

    /** Runs when the alert is cancelled. */
    var extraButtonHandler: () -> Unit
        get() = cancelCallback
        set(value) { cancelCallback = value }
}
