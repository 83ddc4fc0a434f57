/*
 * Hosts a second-level screen: a header bound to SecondLevelHeaderViewModel over a child
 * container. Callers set pendingFragment, backTitle and pageTitle before the view is created.
 * onViewCreated then pushes the titles into the view model and places the pending fragment. Back
 * presses and resumes are reported through the shared LiveEventManager.
 */
package it.brirevio.sara.ui.secondlevel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.SecondLevelHeaderBinding3
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject
import kotlin.math.roundToInt

class SecondLevelFragment : HiltSecondLevelFragment() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SecondLevelHeaderBinding3

    private val viewModel by viewModels<SecondLevelHeaderViewModel>()

    // Lets the back press through once, unless the event manager currently holds it
    private val backCallback = object : OnBackPressedCallback(true) {
        // While backEnabled is true, the press is consumed and nothing else happens. Otherwise the
        // callback turns itself off, so the next press reaches the dispatcher's other handlers,
        // and then posts backEvent.
        override fun handleOnBackPressed() {
            if (mLiveEventManager.backEnabled.value == true) {
                return
            }
            isEnabled = false
            mLiveEventManager.backEvent.postValue(null)
        }
    }

    var pendingFragment: Fragment? = null

    var backTitle: String? = null
    var pageTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<SecondLevelHeaderBinding3>(inflater, R.layout.fragment_second_level, container, false)
            .apply {
                headerViewModel = viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        // Restores the header's saved position, starting at 0f when none was stored.
        binding.motionLayout.progress = viewModel.progress.value ?: 0f
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        return binding.root
    }

    /**
     * roundToInt snaps the saved progress to a whole value, so 0.7 becomes 1.0 and the header
     * comes back in one end state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Keep the header's motion progress for when the view is recreated
        viewModel.progress.postValue(binding.motionLayout.progress.roundToInt().toFloat())
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null titles become empty strings, and postValue applies them on the main thread later.
        viewModel.backTitle.postValue(backTitle ?: "")
        viewModel.pageTitle.postValue(pageTitle ?: "")
        val fr = pendingFragment
        if (fr != null) {
            val fManager = childFragmentManager
            val trans = fManager.beginTransaction()
            trans.replace(R.id.container, fr, fr::class.java.name)
            trans.commit()
            // Cleared so that later view creations don't place the same fragment again.
            pendingFragment = null
        }
    }

    companion object {}
}
