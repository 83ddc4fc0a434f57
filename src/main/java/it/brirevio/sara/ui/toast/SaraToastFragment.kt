/*
 * Shows a transient message as a fragment. The companion show puts the background, text color,
 * icon, message and duration into arguments and adds the fragment to the R.id.fragment_dialog
 * container with enter and exit animations. onViewCreated copies those arguments into
 * SaraToastViewModel's LiveData, which the data-bound layout reads. The duration observer set in
 * onCreateView then schedules the fragment's own removal, and onResume moves accessibility focus
 * to the message text.
 */
package it.brirevio.sara.ui.toast

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.databinding.SaraToastBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Toast fragment
 */
class SaraToastFragment : ToastFragmentBase() {
    @Inject
    lateinit var liveEventManager: LiveEventManager
    private val viewModel: SaraToastViewModel by viewModels()
    /**
     * Assigned in onCreateView, so it is ready by the time onResume reads it.
     */
    private lateinit var binding: SaraToastBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<SaraToastBinding>(inflater, R.layout.layout_toast, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
            // The observer is registered before onViewCreated sets duration, so it receives that
            // value. Because the ViewModel outlives the view, each recreated view posts a new
            // delayed removal.
            viewModel.duration.observe(viewLifecycleOwner) { duration ->
                // close the toast once its duration has elapsed
                binding.root.postDelayed({
                    // The isAdded check covers a runnable that fires after the fragment is already
                    // gone. commitAllowingStateLoss lets removal proceed after state is saved,
                    // where commit would throw.
                    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                }, duration)
            }
        }.root
    }

    @SuppressLint("AccessibilityFocus")
    override fun onResume() {
        super.onResume()
        // TalkBack - focus the message text so as to read the content immediately
        if (isVisible) {
            binding.messageText.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            // setting the dynamic toast content
            viewModel.run {
                background.value = ContextCompat.getDrawable(getApplication<Application>(), getInt("argToastBb"))
                textColor.value = getInt("argToastTextColor")
                icon.value = getInt("argToastIcon")
                // The "" default keeps message non-null when the key is absent.
                message.value = getString("argToastMessage", "")
                // getLong returns 0 for a missing key, so removal is then posted with no delay.
                duration.value = getLong("argToastDuration")
            }
        }
    }

    companion object {
        /**
         * Show toast
         */
        fun show(manager: FragmentManager, bb: Int, textColor: Int, iconResource: Int, message: String, duration: Long) {
            manager.beginTransaction().apply {
                // toast_in plays on add and toast_out on the later remove. The pop animations are
                // 0 because the transaction is never put on the back stack.
                setCustomAnimations(R.anim.toast_in, R.anim.toast_out, 0, 0)
                // Every toast uses the class name as its tag, so several can be stacked at once.
                add(R.id.fragment_dialog, SaraToastFragment().apply {
                    arguments = Bundle().apply {
                        putInt("argToastBb", bb)
                        putInt("argToastTextColor", textColor)
                        putInt("argToastIcon", iconResource)
                        putString("argToastMessage", message)
                        putLong("argToastDuration", duration)
                    }
                }, SaraToastFragment::class.java.name)
            }.commit()
        }
    }
}
