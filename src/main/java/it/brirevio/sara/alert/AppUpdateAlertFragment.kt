/*
 * Shows the app-update alert screen by inflating its data-bound layout against a fragment-scoped
 * AppUpdateAlertViewModel. The fragment also keeps the shared LiveEventManager.alertVisible flag
 * true only while it is resumed.
 */
package it.brirevio.sara.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AppUpdateAlertBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class AppUpdateAlertFragment : AppUpdateAlertFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: AppUpdateAlertViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val binding = DataBindingUtil.inflate<AppUpdateAlertBinding>(inflater, R.layout.fragment_alert_app_update, group, false, null)
        binding.viewModel = viewModel
        // Using the view's lifecycle lets LiveData bindings stop updating once the view is
        // destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is set after super.onResume(). mLiveEventManager must already be injected, because
        // reading an unset lateinit throws.
        mLiveEventManager.alertVisible.value = true
    }

    override fun onPause() {
        // The flag is cleared before super.onPause(), so observers see the alert as hidden as soon
        // as pausing starts.
        mLiveEventManager.alertVisible.value = false
        super.onPause()
    }

    companion object
}
