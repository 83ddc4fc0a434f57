/*
 * Shows the user's vehicles for the Ruota Libera service. onCreateView inflates the data-bound
 * layout, binds the view model to the page and to every row, hides the parent's header and
 * observes the view model's events and vehicle list. onViewCreated then passes the bene id from
 * the arguments to the view model. A failed call is shown only as a generic error dialog.
 */
package it.brirevio.sara.ruotalibera

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.RuotaLiberaBeniBinding2 as RuotaLiberaBeniBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import it.brirevio.sara.appointment.AppointmentActionHandler2

class RuotaLiberaBeniFragment : InjectedFragment() {
    /**
     * The cast throws if the component is not a RuotaLiberaInjector.
     */
    override fun inject(component: Any) = (component as RuotaLiberaInjector).injectRuotaLiberaBeniFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: RuotaLiberaBeniBinding
    val viewModel: RuotaLiberaBeniViewModel by viewModels()
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })
    lateinit var listAdapter: BindingListAdapter

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ruotalibera_beni,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Initializes the header view model and requires the injected event manager.
        headerViewModel
        mLiveEventManager
        // Without a lifecycle owner, the layout's LiveData bindings would never update.
        binding.lifecycleOwner = viewLifecycleOwner

        // The list starts empty, and the extra map binds the same view model into every row as
        // BR.viewModel.
        listAdapter = BindingListAdapter(
            emptyList<RuotaLiberaBeniViewItem>(), R.layout.item_ruotalibera_bene, BR.item, viewLifecycleOwner,
            hashMapOf(BR.viewModel to viewModel)
        )

        binding.recyclerView.run {
            // Adds a BottomSpacingItemDecoration sized from the bottom_list_padding dimension.
            resources.getDimensionPixelSize(R.dimen.bottom_list_padding)
                .let { addItemDecoration(BottomSpacingItemDecoration(it)) }
            adapter = listAdapter
        }

        // The header model is scoped to the parent fragment, so this hides the parent's header;
        // requireParentFragment throws if this fragment has no parent.
        headerViewModel.setVisible(false)

        // The view model posts this event once, at its creation: the vehicles load then.
        viewModel.closeEvent.observe(viewLifecycleOwner,
            Observer(AppointmentActionHandler2(this, 25)::invoke))

        viewModel.messageEvent.observe(viewLifecycleOwner,
            Observer {
                // The posted message text is ignored, so every event shows the same generic API
                // error string.
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.generic_api_error))
                    .setPositiveButton(getString(R.string.guido_bene_positive_button), null)
                    .show()
            })

        viewModel.vehicleList.observe(viewLifecycleOwner,
            Observer {
                // Each row binds the vehicle's totals (BR.item); a tap opens it through the view model.
                it?.let { rows -> listAdapter.updateItems(rows.map { row -> row.item }) }
            }
        )

        viewModel.esitoResult.observe(viewLifecycleOwner,
            Observer {
            })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so idBene is still null while the observers above are
        // being registered; requireArguments throws if the fragment has no arguments.
        viewModel.idBene = requireArguments().getString("argIdBene")
    }

}
