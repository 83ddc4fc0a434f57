/*
 * Shows the notification settings screen by inflating its data-binding layout against the view
 * model, and on every resume signals the shared live event manager that the screen is in front
 * again.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationSettingsBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSettingsFragment : HiltNotificationSettingsFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager : LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = NotificationSettingsBinding.inflate(inflater, container, false)

        b.setViewModel(viewModel)
        // Binding observers follow the view's lifecycle and stop when the view is destroyed, even
        // if the fragment itself is kept.
        b.lifecycleOwner = viewLifecycleOwner

        return b.root
    }

    override fun onResume() {

        super.onResume()

        mLiveEventManager.resumeEvent.value = true
    }

    companion object

}
