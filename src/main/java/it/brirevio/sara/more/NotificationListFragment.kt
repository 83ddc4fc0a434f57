/*
 * Inflates the notification inbox page and binds it to a list ViewModel owned by this fragment and
 * a header ViewModel shared with the parent fragment, then sets the header's icon and title. The
 * list ViewModel's LiveData feed handlers that are created on each emission. The header's
 * navigation event wraps the settings fragment in a new second-level page and hands it to the
 * app-wide LiveEventManager. Observers follow the view lifecycle, and onResume raises a resume
 * event each time the page returns.
 */
package it.brirevio.sara.more

import it.brirevio.sara.ui.secondlevel.SecondLevelFragment
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.alert.AlertActionHandler2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationListBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class NotificationListFragment : HiltNotificationListFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: NotificationListBinding
    private val notificationViewModel: NotificationListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this is the same header instance the enclosing page uses;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, container, false)
        binding.setNotificationListViewModel(notificationViewModel)
        binding.setHeaderViewModel(headerViewModel)
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.setLifecycleOwner(viewLifecycleOwner)

        headerViewModel.pageIndex.value = R.drawable.back_arrow_blue
        headerViewModel.titleEvent.value = getString(R.string.interactive_title_headers_notifications_list)
        // The list fills the inbox, a notification read on the backend opens its link; each observer
        // also keeps its mapped LiveData active, so the ViewModel's map blocks clear the loading flag.
        notificationViewModel.notificationListLiveData.observe(viewLifecycleOwner) {
            // The value and its body are read with safe calls, so a missing response passes null
            // to the handler.
            AppointmentCallback(this, 13)(it?.body?.notifiche)
        }
        notificationViewModel.selectedNotificationLiveData.observe(viewLifecycleOwner) {
            AlertActionHandler2(notificationViewModel, 17)(it)
        }
        notificationViewModel.esitoErrorLiveData.observe(viewLifecycleOwner) {
        }

        // The header's icon opens the push settings inside a second-level page.
        headerViewModel.navigationEvent.observe(viewLifecycleOwner) { _: Unit? ->
            val settings = SecondLevelFragment()
            settings.pendingFragment = NotificationSettingsFragment()
            settings.backTitle = getString(R.string.interactive_title_headers_notifications_list)
            settings.pageTitle = getString(R.string.more_notification_settings_title)
            mLiveEventManager.navigationEvent.value = app.deeplink.createNavigationBundle(settings, app.deeplink.NavigationType.NAVIGATION_CONTINUE)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }
}
