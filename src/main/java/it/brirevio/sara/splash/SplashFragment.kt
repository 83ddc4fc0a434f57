/*
 * Shows the splash screen bound to SplashViewModel and chains its events. When a
 * notification-permission request arrives, the fragment asks for POST_NOTIFICATIONS on Android 13
 * and newer, or goes straight on with older versions. Either path sets navigateEvent, whose
 * observer calls continueAfterSplash. Every observer uses viewLifecycleOwner, so each one stops
 * when the view is destroyed.
 */
package it.brirevio.sara.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MotionBinding
import androidx.activity.result.contract.ActivityResultContracts
import io.didomi.sdk.Didomi
import it.brirevio.sara.BR
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class SplashFragment : SplashFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: MotionBinding
    
    val viewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<MotionBinding>(inflater, R.layout.fragment_splash, container, false)
            .apply {
            setVariable(BR.viewModel, viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
            
        // These observers are empty, but they keep the mapped LiveData active so that the map
        // functions run; a mapped LiveData with no observer is never evaluated.
        viewModel.configurationState.observe(viewLifecycleOwner) { }

        viewModel.esitoState.observe(viewLifecycleOwner) { }

        // Once the configuration has arrived the consent banner starts; when it is done the
        // notification permission is asked, and its answer lets the splash go on.
        viewModel.configurationLoaded.observe(viewLifecycleOwner, FragmentActionHandler(this, 0))
        viewModel.requestNotificationPermission.observe(viewLifecycleOwner) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
            // navigate at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                viewModel.navigateEvent.value = Unit
            }
        }


        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            viewModel.continueAfterSplash()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Didomi.getInstance().setupUI(activity)
    }

    
    /**
     * This is registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires; the callback navigates whether or not the permission was
     * granted.
     */
    val resultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { viewModel.navigateEvent.value = Unit }

    companion object {
        const val TAG = "SplashFragment"
    }
}
