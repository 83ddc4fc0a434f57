package it.brirevio.sara.ruotalibera

import it.brirevio.sara.map.InjectedBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RuotaLiberaMovementsFilterBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject

class RuotaLiberaMovementsFilterFragment : InjectedBottomSheet() {
    override fun inject(component: Any) = (component as RuotaLiberaInjector).injectRuotaLiberaMovementsFilterFragment(this)


    private lateinit var binding: RuotaLiberaMovementsFilterBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: RuotaLiberaMovementsFilterViewModel by viewModels()

    companion object

    /**
     * Observers are tied to viewLifecycleOwner so they are dropped when the view is destroyed, and
     * a recreated view does not register them twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ruotalibera_movements_filter, container, false, null)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout would not refresh when the view model's LiveData
        // values change.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each date event is passed to publishEvent as epoch milliseconds.
        viewModel.fromDateEvent.observe(viewLifecycleOwner) { publishEvent(it.time) }
        viewModel.toDateEvent.observe(viewLifecycleOwner) { publishEvent(it.time) }

        return binding.root
    }
}
