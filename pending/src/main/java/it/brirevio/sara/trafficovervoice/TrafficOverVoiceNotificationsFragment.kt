package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TrafficOverVoiceNotificationsBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class TrafficOverVoiceNotificationsFragment :
    InjectedFragment() {
    override fun inject(component: Any) = (component as TrafficOverVoiceNotificationsFragmentComponent).injectTrafficOverVoiceNotificationsFragment(this)


    lateinit var binding: TrafficOverVoiceNotificationsBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel: TrafficOverVoiceNotificationsViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        val loopInfoBinding = DataBindingUtil.inflate<TrafficOverVoiceNotificationsBinding>(inflater, R.layout.fragment_traffic_over_voice_notifications, container, false)
        loopInfoBinding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh on
        // later changes.
        loopInfoBinding.setLifecycleOwner(viewLifecycleOwner)
        // The observers below read binding, so this lateinit must be set before any of them can
        // fire.
        binding = loopInfoBinding

        loopInfoBinding.tabLayout.addOnTabSelectedListener(
            TrafficOverVoiceNotificationsTabListener(
                this
            )
        )

        // Even with an empty body, an observer makes this LiveData active while the view lifecycle
        // is at least STARTED.
        viewModel.loading.observe(viewLifecycleOwner) { }

        viewModel.failed.observe(viewLifecycleOwner) { }

        viewModel.pendingEvent.observe(viewLifecycleOwner, ::sendClickEvent)

        // Each day observer runs once with the current value when the view lifecycle reaches
        // STARTED, so the rows start in the right state without a separate setup step.
        viewModel.dayOneEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.lunediLayout.isEnabled = enabled
            if(enabled){
                binding.lunediStart.visibility = View.VISIBLE
                binding.lunediEnd.visibility = View.VISIBLE
            }else{
                // Selection is cleared before hiding so a disabled day keeps no checked option.
                // INVISIBLE, unlike GONE, keeps the start and end views' space, so the row layout
                // does not shift when a day is toggled. The other six days repeat this pattern.
                binding.lunediRadioGroup.clearCheck()
                binding.lunediStart.visibility = View.INVISIBLE
                binding.lunediEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.dayTwoEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.martediLayout.isEnabled = enabled
            if(enabled){
                binding.martediStart.visibility = View.VISIBLE
                binding.martediEnd.visibility = View.VISIBLE
            }else{
                binding.martediRadioGroup.clearCheck()
                binding.martediStart.visibility = View.INVISIBLE
                binding.martediEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.dayThreeEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.mercolediLayout.isEnabled = enabled
            if(enabled){
                binding.mercolediStart.visibility = View.VISIBLE
                binding.mercolediEnd.visibility = View.VISIBLE
            }else{
                binding.mercolediRadioGroup.clearCheck()
                binding.mercolediStart.visibility = View.INVISIBLE
                binding.mercolediEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.dayFourEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.giovediLayout.isEnabled = enabled
            if(enabled){
                binding.giovediStart.visibility = View.VISIBLE
                binding.giovediEnd.visibility = View.VISIBLE
            }else{
                binding.giovediRadioGroup.clearCheck()
                binding.giovediStart.visibility = View.INVISIBLE
                binding.giovediEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.dayFiveEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.venerdiLayout.isEnabled = enabled
            if(enabled){
                binding.venerdiStart.visibility = View.VISIBLE
                binding.venerdiEnd.visibility = View.VISIBLE
            }else{
                binding.venerdiRadioGroup.clearCheck()
                binding.venerdiStart.visibility = View.INVISIBLE
                binding.venerdiEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.daySixEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.sabatoLayout.isEnabled = enabled

            if(enabled){
                binding.sabatoStart.visibility = View.VISIBLE
                binding.sabatoEnd.visibility = View.VISIBLE
            }else{
                binding.sabatoRadioGroup.clearCheck()
                binding.sabatoStart.visibility = View.INVISIBLE
                binding.sabatoEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.daySevenEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.domenicaLayout.isEnabled = enabled

            if(enabled){
                binding.domenicaStart.visibility = View.VISIBLE
                binding.domenicaEnd.visibility = View.VISIBLE
            }else{
                binding.domenicaRadioGroup.clearCheck()
                binding.domenicaStart.visibility = View.INVISIBLE
                binding.domenicaEnd.visibility = View.INVISIBLE
            }
        }

        viewModel.andataEnabledLive.observe(viewLifecycleOwner) { }

        viewModel.ritornoEnabledLive.observe(viewLifecycleOwner) { }

        viewModel.dayListLive.observe(viewLifecycleOwner) { }

        viewModel.dayCountLive.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Here the picker views already exist. true sets up the outward pickers and false the
        // return pickers.
        viewModel.setupHourPicker(true, binding.pickerOutwardHours)

        viewModel.setupMinutePicker(true, binding.pickerOutwardMinutes)

        viewModel.setupHourPicker(false, binding.pickerReturnHours)

        viewModel.setupMinutePicker(false, binding.pickerReturnMinutes)
    }
}
