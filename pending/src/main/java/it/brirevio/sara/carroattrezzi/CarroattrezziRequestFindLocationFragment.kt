package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import consumer.LiveDataConsumer
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarroattrezziRequestFindLocationBinding
import it.brirevio.sara.appointment.AppointmentFragmentCallback
import it.brirevio.sara.appointment.AppointmentResultMapper2
import it.brirevio.sara.appointment.UiActionHandler
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class CarroattrezziRequestFindLocationFragment :
    InjectedBottomSheet() {
    override fun inject(component: Any) = (component as CarroattrezziRequestFindLocationInjector).injectRequestFindLocation(this)

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Scoped to this fragment, so the view model outlives view recreation but is not shared with
     * the activity or sibling fragments.
     */
    private val viewModel: CarroattrezziRequestFindLocationViewModel by viewModels(ownerProducer = { this })

    private lateinit var binding: CarroattrezziRequestFindLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CarroattrezziRequestFindLocationBinding>(
            inflater, 2131558606, container, false, null
        ).apply {
            vm = viewModel
            // Bound LiveData follows the view's lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // Runs on every view creation, but Places is only initialized once because initPlaces
        // checks first.
        viewModel.initPlaces()

        // Observers are tied to viewLifecycleOwner so they are removed with the view and never
        // stack up after recreation.
        viewModel.fragmentEvent.observe(viewLifecycleOwner, AppointmentFragmentCallback(2))

        viewModel.addressInput.observe(viewLifecycleOwner, AppointmentResultMapper2(1))

        viewModel.searchResults.observe(viewLifecycleOwner, LiveDataConsumer(4))

        viewModel.locations.observe(viewLifecycleOwner, UiActionHandler(this, 4))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Fires on every resume, not just the first display.
        mLiveEventManager.onTowingRequestLocationFindLocationResumed.l(true)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
