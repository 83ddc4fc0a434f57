/*
 * Shows one weather alert, chosen by the notification id in the fragment's arguments. onCreate
 * logs the navigation, and onCreateView binds the layout to both view models and attaches
 * observers. onViewCreated then sets the id on the meteo view model, which starts the lookup that
 * every bound value derives from.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MeteoAccordionBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.AccordionViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoNotificationFragment : InjectedFragment() {
    /**
     * Throws ClassCastException if the given component does not implement
     * MeteoNotificationFragmentInjector.
     */
    override fun inject(component: Any) = (component as MeteoNotificationFragmentInjector).injectMeteoNotificationFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: MeteoAccordionBinding

    private val meteoViewModel: MeteoNotificationViewModel by viewModels()
    private val accordionViewModel: AccordionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment has no arguments bundle, and a missing key
        // yields null, so no navigation is logged.
        val idNotification = requireArguments().getString("argIdNotification")

        if (idNotification != null) {
            meteoViewModel.saraAnalytics.logNavigation(Bundle().apply { putString("target", idNotification) }, "alert_meteo_notifica")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_meteo_notification,
            container,
            false
        )

        binding.setMeteoViewModel(meteoViewModel)
        // Fails fast when the live event manager has not been injected
        mLiveEventManager
        binding.setAccordionViewModel(accordionViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Observed only to keep the mapped sources active
        meteoViewModel.notification.observe(viewLifecycleOwner) { }
        // Keeping this source active is what marks an unread notification as read through the
        // repository.
        meteoViewModel.repositoryStateOne.observe(viewLifecycleOwner) { }
        meteoViewModel.repositoryStateTwo.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val idNotification = requireArguments().getString("argIdNotification")
        // This runs after the observers are attached in onCreateView.
        meteoViewModel.notificationId.value = idNotification
    }

    companion object
}
