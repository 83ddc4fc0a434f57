/*
 * Runs a data-bound screen for voice traffic notifications: it inflates the layout, gives the
 * binding the view model, and observes the view model's LiveData for as long as the view lifecycle
 * lasts. Each of the seven day flags enables or disables one toggle section, clears that section's
 * check when the day is disabled, and is also passed to its own ViewModelActionHandler. A true
 * pending-event value causes a click on the confirm button. onViewCreated then gives the view
 * model the four time pickers, which depends on onCreateView having already set binding.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TrafficOverVoiceNotificationsBinding
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class TrafficOverVoiceNotificationsFragment :
    InjectedFragment() {
    /**
     * The cast throws ClassCastException if the component passed in is not a
     * TrafficOverVoiceNotificationsFragmentComponent.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceNotificationsFragmentComponent).injectTrafficOverVoiceNotificationsFragment(this)


    /**
     * Set in onCreateView and read by the observers and by onViewCreated; reading it before
     * onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TrafficOverVoiceNotificationsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * viewModels() ties the view model to this fragment, so it survives a configuration change
     * while the view and binding are built again.
     */
    val viewModel: TrafficOverVoiceNotificationsViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val loopInfoBinding = DataBindingUtil.inflate<TrafficOverVoiceNotificationsBinding>(inflater, R.layout.fragment_traffic_over_voice_notifications, container, false)
        loopInfoBinding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        loopInfoBinding.setLifecycleOwner(viewLifecycleOwner)
        // Assigned before any observer is registered, because the observers read binding when they
        // fire.
        binding = loopInfoBinding

        loopInfoBinding.tabLayout.addOnTabSelectedListener(
            TrafficOverVoiceNotificationsTabListener(
                this
            )
        )

        // An empty observer still keeps this LiveData active while the view is started, even
        // though nothing reacts to its values; the same applies to the other empty observers
        // below.
        viewModel.loading.observe(viewLifecycleOwner) { }

        viewModel.failed.observe(viewLifecycleOwner) { }

        // The handler runs on every emitted value: true sends a click, and false does nothing.
        viewModel.pendingEvent.observe(viewLifecycleOwner, ::sendClickEvent)

        // Each day observer runs once with the current value when the view lifecycle reaches
        // STARTED, so the rows start in the right state without a separate setup step. The day
        // buttons stand in the binding in alphabetical order (Friday first), as it binds them.
        viewModel.dayOneEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.secondSection.setEnabled(enabled)
            if(!enabled){
                // Each day is one toggle section: a disabled day keeps no checked state. The other
                // six days repeat this pattern.
                (binding.secondSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.dayTwoEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.sixthSection.setEnabled(enabled)
            if(!enabled){
                (binding.sixthSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.dayThreeEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.seventhSection.setEnabled(enabled)
            if(!enabled){
                (binding.seventhSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.dayFourEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.fifthSection.setEnabled(enabled)
            if(!enabled){
                (binding.fifthSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.dayFiveEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.firstSection.setEnabled(enabled)
            if(!enabled){
                (binding.firstSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.daySixEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.thirdSection.setEnabled(enabled)
            if(!enabled){
                (binding.thirdSection.root as MaterialButton).isChecked = false
            }
        }

        viewModel.daySevenEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.fourthSection.setEnabled(enabled)
            if(!enabled){
                (binding.fourthSection.root as MaterialButton).isChecked = false
            }
        }

        // Each day's change recomputes the selection that the save button and the requests read.
        for (day in listOf(viewModel.dayOneEnabled, viewModel.dayTwoEnabled, viewModel.dayThreeEnabled, viewModel.dayFourEnabled,
                viewModel.dayFiveEnabled, viewModel.daySixEnabled, viewModel.daySevenEnabled)) {
            // A separate ViewModelActionHandler is built for each of the seven days, and every one
            // of them receives this fragment and 1.
            day.observe(viewLifecycleOwner, androidx.lifecycle.Observer(ViewModelActionHandler(this, 1)::invoke))
        }

        viewModel.andataEnabledLive.observe(viewLifecycleOwner) { }

        viewModel.ritornoEnabledLive.observe(viewLifecycleOwner) { }

        viewModel.dayListLive.observe(viewLifecycleOwner) { }

        viewModel.dayCountLive.observe(viewLifecycleOwner) { }

        return binding.root
    }

    /** A pending save sends its click to the confirm button. */
    private fun sendClickEvent(pending: Boolean) {
        // performClick runs whatever click listener the layout gives the confirm button; if the
        // button has no listener, nothing happens.
        if (pending) binding.confirmButton.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The boolean selects the start pickers (true) or the end pickers (false), as the pairing
        // with the start and end binding fields shows.
        viewModel.setupHourPicker(true, binding.startHourPicker)

        viewModel.setupMinutePicker(true, binding.startMinutePicker)

        viewModel.setupHourPicker(false, binding.endHourPicker)

        viewModel.setupMinutePicker(false, binding.endMinutePicker)
    }
}
