/*
 * Hosts the onboarding pager and keeps its page and the progress view model's current step in step
 * with each other, both ways. On view creation it binds both view models and starts the progress
 * at step 0 with auto-advance on. It then wires the pre-login events: navigate moves one page
 * forward, and login, dismiss and error each set the shared home event to null. The binding must
 * exist before the observers are added, since they read binding.pager.
 */
package it.brirevio.sara.prelogin

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import it.brirevio.sara.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PreLoginProgressBinding
import it.brirevio.sara.ui.ProgressStepViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class PreLoginFragment : PreLoginHiltBase() {

    @Inject lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: PreLoginProgressBinding

    val preLoginViewModel: PreLoginViewModel by viewModels()
    val progressStepViewModel: ProgressStepViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_prelogin, container, false)
        binding.preLoginViewModel = preLoginViewModel
        binding.progressStepViewModel = progressStepViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter is built on this fragment, so the page fragments follow this fragment's
        // lifecycle.
        val adapter = PreLoginPagerAdapter(this)
        binding.pager.adapter = adapter

        progressStepViewModel.apply {
            loadingState.postValue(true)
            updateCompletedSteps(4)
            autoAdvance = true
            Log.d("ProgressStepViewModel", "start")
            goToStep(0)
        }

        // Login, dismissal and the end of a touch (errorEvent) end the onboarding: the app goes on
        // to the login.
        preLoginViewModel.loginEvent.observe(viewLifecycleOwner) { _: Unit? -> mLiveEventManager.homeEvent.value = null }
        preLoginViewModel.dismissEvent.observe(viewLifecycleOwner) { _: Unit? -> mLiveEventManager.homeEvent.value = null }
        // Moves one page forward. On the last page ViewPager2 clamps the index, so the page stays
        // where it is.
        preLoginViewModel.navigateEvent.observe(viewLifecycleOwner) { _: Unit? -> binding.pager.currentItem = binding.pager.currentItem + 1 }
        preLoginViewModel.errorEvent.observe(viewLifecycleOwner) { _: Unit? -> mLiveEventManager.homeEvent.value = null }

        // Sync ViewModel's currentStep and pager position
        progressStepViewModel.currentStepLive.observe(viewLifecycleOwner) { step ->
            binding.pager.currentItem = step
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only a position that differs is forwarded. A page change caused by the
                // currentStepLive observer therefore does not call goToStep a second time.
                if (progressStepViewModel.currentStepLive.value != position) {
                    progressStepViewModel.goToStep(position)
                }
            }
        })

        // The root is returned only after every observer and callback is set, so no early step or
        // event is missed.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The loading overlay is cleared on every resume, not only the first.
        mLiveEventManager.loading.value = false
    }

    companion object
}
