/*
 * Shows one pre-login widget, chosen by the WIDGET_TYPE argument, and turns taps on its container
 * into events on a view model shared with the parent fragment. onCreate stores the widget type in
 * the widget's own view model. onCreateView binds the layout and builds the gesture detector
 * before it attaches the touch listener that reads it. A tap on the right part of the screen sets
 * loginEvent; a tap anywhere else sets dismissEvent.
 */
package it.brirevio.sara.prelogin

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.PreLoginWidgetBinding
import it.brirevio.sara.R

class PreLoginWidgetFragment : PreLoginInjectBase() {
    private val widgetViewModel by viewModels<PreLoginWidgetViewModel>()
    /**
     * This view model is scoped to the parent fragment so the events set here reach that parent;
     * requireParentFragment throws if there is no parent.
     */
    internal val preLoginViewModel by viewModels<PreLoginViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    private lateinit var binding: PreLoginWidgetBinding
    internal lateinit var gestureDetector: GestureDetectorCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist they must hold WIDGET_TYPE as a PreLoginState, or the cast throws.
            widgetViewModel.selectedWidget.value =
                it.getSerializable("WIDGET_TYPE") as PreLoginState
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prelogin_widget, container, false)
        binding.setViewModel(widgetViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        gestureDetector = GestureDetectorCompat(
            requireContext(),
            TapGestureListener(requireContext(), preLoginViewModel)
        )

        binding.container.setOnTouchListener(PreLoginTouchListener(this))
        return binding.root
    }

    class TapGestureListener(
        val context: Context,
        val viewModel: PreLoginViewModel
    ) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true on down lets the detector go on to report the confirmed single tap.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Tap position as a percentage of the screen width
            val eventX = (e.x * 100 / context.resources.displayMetrics.widthPixels).toInt()
            // For example, a tap at x=756 on a screen 1080 pixels wide gives 756*100/1080 = 70,
            // which falls in the right 30 percent and sets loginEvent.
            if(eventX >= 70) {
                viewModel.loginEvent.value = null
            } else {
                viewModel.dismissEvent.value = null
            }
            return true
        }
    }
}
