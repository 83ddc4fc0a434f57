package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.databinding.MeteoBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoFragment: InjectedFragment() {
    override fun inject(component: Any) = (component as MeteoFragmentInjector).injectMeteoFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: MeteoBinding

    val viewModel: MeteoViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the header state set here is shared with the parent that
     * draws the header.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeteoBinding.inflate(inflater, container, false).apply {
            // set View Model
            viewModel = this@MeteoFragment.viewModel
            headerViewModel = this@MeteoFragment.headerViewModel
            liveEventManager = mLiveEventManager
            // Without a lifecycle owner, LiveData bound in the layout would not update; the view's
            // owner stops updates when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        headerViewModel.apply {
            icon.value = R.drawable.icon_96x96_meteo_header
            title.value = getString(R.string.menu_meteo)
            showAlert.value = false
            showBackButton.observe(viewLifecycleOwner) { isShown ->
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(isShown)
            }
        }

        // Location
        viewModel.location.observe(viewLifecycleOwner) { }

        viewModel.notificationEvent.observe(viewLifecycleOwner) { notificationEvent ->
            handleNotificationEvent(notificationEvent)
        }

        viewModel.notifications.observe(viewLifecycleOwner) { state ->
            this@MeteoFragment.handleNotifications(state)
            // The alert is refreshed only after the notifications state has been handled.
            this@MeteoFragment.updateAlert()
        }

        // Weather warning
        viewModel.warnings.observe(viewLifecycleOwner) { }

        // Forecasts
        viewModel.forecasts.observe(viewLifecycleOwner) { state ->
            updateForecastIndicator(
                when (state) {
                    is LoadingViewState.Success -> state.data
                    else -> {
                        // Every non-Success state, loading included, clears the indicator and
                        // sends this event; the flag is true only for Error.
                        mLiveEventManager.sendEvent(WeatherAlertEvent.ForecastError(state is LoadingViewState.Error))
                        null
                    }
                }
            )

            binding.forecasts = state
        }

        // Daily tips
        viewModel.dailyTips.observe(viewLifecycleOwner) { }

        // Tips
        viewModel.tips.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no arguments; a missing key yields null.
        requireArguments().apply {
            // set Bundle data
            viewModel.apply {
                // Set after the observers are registered, so they receive this value.
                location.value = getString("argIdBene")
                selectedLocation = getString("argIdNotification")
            }
        }
    }

    companion object
}
