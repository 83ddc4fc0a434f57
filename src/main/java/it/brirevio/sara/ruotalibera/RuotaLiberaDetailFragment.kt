/*
 * Shows the detail of one asset whose id arrives in the "argIdBene" argument. onCreateView
 * inflates the data-bound layout, gives it the view model and the LiveEventManager callback, hides
 * the second-level header and registers observers tied to the view lifecycle. onViewCreated then
 * writes the id into beneId, which drives the view model's derived values; the observers are
 * already registered by then, so they receive it.
 */
package it.brirevio.sara.ruotalibera

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RuotaLiberaDetailBinding
import app.dispatch.ActionDispatcher2
import it.brirevio.sara.FragmentInjectorImpl
import it.brirevio.sara.R
import it.brirevio.sara.appointment.ActionDispatcher
import it.brirevio.sara.appointment.AppointmentActionHandler
import it.brirevio.sara.appointment.AppointmentDispatchFunction
import it.brirevio.sara.meteo.MeteoLambda
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class RuotaLiberaDetailFragment : InjectedFragment() {
    override fun inject(component: Any) = (component as FragmentInjectorImpl).injectRuotaLiberaDetailFragment(this)


    /**
     * Must be injected before onCreateView runs, since that method passes it to the layout as its
     * callback.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: RuotaLiberaDetailBinding
    val viewModel: RuotaLiberaDetailViewModel by viewModels()
    /**
     * Unlike viewModel, its owner comes from the MeteoLambda producer rather than this fragment.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = MeteoLambda(this, 4))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<RuotaLiberaDetailBinding>(inflater, R.layout.fragment_ruotalibera_detail, container, false, null).apply {
            setViewModel(this@RuotaLiberaDetailFragment.viewModel)
            setCallback(mLiveEventManager)
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = viewLifecycleOwner
        }

        headerViewModel.setVisible(false)
        headerViewModel.navigationEvent.observe(viewLifecycleOwner, AppointmentDispatchFunction(12))

        viewModel.beneId.observe(viewLifecycleOwner, AppointmentActionHandler(17))
        viewModel.titleLive.observe(viewLifecycleOwner, ActionDispatcher2(this, 19))
        viewModel.messageEvent.observe(viewLifecycleOwner, ActionDispatcher(this, 21))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment has no arguments bundle; a missing key gives
        // null, which is then stored as the id.
        viewModel.beneId.setValue(requireArguments().getString("argIdBene"))
    }

    companion object {
        const val TAG = "RuotaLiberaDetailFragment"
    }

}
