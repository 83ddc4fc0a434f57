/*
 * Hosts a traffic result screen that shows a map and binds a data-bound layout to a result view
 * model and a player view model. onCreateView builds the binding, hides the shared header and
 * subscribes to the result view model's LiveData streams. It also consumes two
 * favourite-confirmation flags from the view model's repository. onViewCreated reads the binding
 * that onCreateView stored to reach the map fragment, and each onResume pushes the current
 * notification-permission state into the view model.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.SupportMapFragment
import common.LiveDataConsumer
import app.databinding.TrafficOverVoiceBinding2 as TrafficOverVoiceBinding
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentListMapperFunction
import it.brirevio.sara.appointment.AppointmentResultMapper2
import it.brirevio.sara.appointment.AppointmentValueMapperFunction
import it.brirevio.sara.carroattrezzi.ParentFragmentProvider
import it.brirevio.sara.services.ResultHandler
import it.brirevio.sara.sinistro.MultiCaseHandler
import it.brirevio.sara.sinistro.SinistroActionHandler2
import it.brirevio.sara.sinistro.SinistroCallbackAdapter
import it.brirevio.sara.sinistro.SinistroStepHandler
import it.brirevio.sara.sinistro.SinistroUiEventHandler
import it.brirevio.sara.SwitchFunction
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class TrafficOverVoiceResultFragment : InjectedFragment() {
    /**
     * The cast expects this exact component type; any other component throws ClassCastException
     * here.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceResultFragmentComponent).injectTrafficOverVoiceResultFragment(this)

    /**
     * Assigned in onCreateView; onViewCreated reads it, so any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TrafficOverVoiceBinding
    val viewModel: TrafficOverVoiceResultViewModel by viewModels()
    private val playerViewModel: TrafficOverVoicePlayerViewModel by viewModels()
    /**
     * The owner comes from the ParentFragmentProvider result, so this view model is shared with
     * that owner rather than scoped to this fragment; a result that is not a ViewModelStoreOwner
     * fails the cast on first access.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { ParentFragmentProvider(this, 6)() as androidx.lifecycle.ViewModelStoreOwner })
    @Inject lateinit var mLiveEventManager: LiveEventManager

    companion object {
        const val TAG: String = "TrafficOverVoiceResultFragment"
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val viewDataBinding = DataBindingUtil.inflate<TrafficOverVoiceBinding>(layoutInflater, R.layout.fragment_traffic_over_voice_result, viewGroup, false, null)
        viewDataBinding.setResultViewModel(viewModel)
        viewDataBinding.setPlayerViewModel(playerViewModel)
        // Bound expressions then update only while the fragment's view lifecycle is active.
        viewDataBinding.setLifecycleOwner(viewLifecycleOwner)
        binding = viewDataBinding
        // Nothing in this fragment sets the header visible again.
        headerViewModel.setVisible(false)
        // Each observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and not duplicated when the view is recreated.
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer(SinistroStepHandler(this, 5)::invoke))
        viewModel.openMapEvent.observe(viewLifecycleOwner, Observer(SinistroCallbackAdapter(this, 3)::invoke))
        viewModel.openSettingsEvent.observe(viewLifecycleOwner, Observer(SinistroUiEventHandler(this, 2)::invoke))
        viewModel.showHelpEvent.observe(viewLifecycleOwner, Observer(MultiCaseHandler(this, 3)::invoke))
        viewModel.retryState.observe(viewLifecycleOwner, Observer(AppointmentValueMapperFunction(23)))
        viewModel.recentList.observe(viewLifecycleOwner, AppointmentListMapperFunction(18))
        viewModel.savedList.observe(viewLifecycleOwner, Observer(SwitchFunction(15)::invoke))
        viewModel.favouritesList.observe(viewLifecycleOwner, Observer(SinistroActionHandler2(this, 3)::invoke))
        viewModel.destinationLabel.observe(viewLifecycleOwner, Observer(AppointmentResultMapper2(20)::invoke))
        viewModel.statusText.observe(viewLifecycleOwner, Observer(LiveDataConsumer(22)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(ResultHandler(this, 11)::invoke))
        viewModel.resultList.observe(viewLifecycleOwner, Observer(ViewModelActionHandler(this, 2)))
        // The favourite's prompts: a confirmed removal deletes the saved route (as the remove button does), a confirmed
        // replacement saves this route in its place; each confirmation is taken once.
        viewModel.repository.removeFavouriteConfirmed.observe(viewLifecycleOwner) {
            // LiveData replays its latest value to a new observer, so the flag is set back to
            // false before acting. Direct assignment is valid because observers run on the main
            // thread. errorEvent uses postValue, so it is delivered on a later main-thread pass.
            if (it == true) { viewModel.repository.removeFavouriteConfirmed.value = false; viewModel.errorEvent.postValue(true) }
        }
        viewModel.repository.replaceFavouriteConfirmed.observe(viewLifecycleOwner) {
            if (it == true) { viewModel.repository.replaceFavouriteConfirmed.value = false; viewModel.startRequest() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The container must already hold the map fragment, which is why this lookup waits until
        // the view exists.
        val mapFragment = binding.fragmentContainer.getFragment<SupportMapFragment>()
        // The map arrives later through ResultCallbackAdapter, not synchronously.
        mapFragment.getMapAsync(ResultCallbackAdapter(this))
    }

    override fun onResume() {
        // Refresh whether notifications are currently enabled for the app
        viewModel.loading.postValue(NotificationManagerCompat.from(viewModel.getApplication<Application>()).areNotificationsEnabled())
        super.onResume()
    }
}
