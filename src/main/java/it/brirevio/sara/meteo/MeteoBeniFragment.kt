/*
 * Inflates the data-bound weather-alert asset screen, ties its meteo view model to both the layout
 * and a list adapter, and sets up the header view model it shares with the parent fragment. Every
 * observer is bound to the view lifecycle, so all of them are removed when the view is destroyed.
 * Those observers refresh the list, show toasts, forward the title to the header and run the
 * deactivation exit. The notification id is read from the arguments in onViewCreated, after all of
 * this wiring is done.
 */
package it.brirevio.sara.meteo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.MeteoBeniBinding
import it.brirevio.sara.BR
import it.brirevio.sara.BeneSubDetailInjector
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoBeniFragment : InjectableMeteoBeniFragment() {

    lateinit var binding: MeteoBeniBinding
    lateinit var listAdapter: BindingListAdapter

    /**
     * Scoped to this fragment, so it outlives view recreation but not the fragment.
     */
    val meteoViewModel: MeteoBeniViewModel by viewModels()

    /**
     * Owned by the parent fragment, so this fragment and its parent act on one header instance;
     * requireParentFragment throws when there is no parent.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {

        // The view is not attached to parent here, because the fragment manager adds the returned
        // root itself.
        DataBindingUtil.inflate<MeteoBeniBinding>(inflater, R.layout.fragment_meteo_beni, parent, false).apply {
            setViewModel(meteoViewModel)
            // Creates the header view model and requires the live event manager to be injected
            this@MeteoBeniFragment.headerViewModel
            mLiveEventManager
            // Binds the LiveData in the layout to the view lifecycle, so the layout stops updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // The binding must be stored before the RecyclerView setup below, which reads
            // binding.recyclerView.
            this@MeteoBeniFragment.binding = this

            // adapter initialization
            listAdapter = BindingListAdapter(
                emptyList(),
                R.layout.item_meteo_bene,
                BR.item,
                viewLifecycleOwner,
                hashMapOf(BR.viewModel to meteoViewModel),
            )
            binding.recyclerView.apply {
                addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.spacing_xl)))
                adapter = listAdapter
            }

            // Header initialisation
            headerViewModel.apply {
                // Posted values arrive on a later main-thread pass; titleText's observer also
                // posts once the view starts, so its title replaces this one.
                pageIndex.postValue(R.drawable.ic_reload)
                titleEvent.postValue(getString(R.string.meteo_manuale_title))
                setVisible(false)
                // The header's icon opens the service's options (FAQ, terms, tips, unsubscribe).
                navigationEvent.observe(viewLifecycleOwner, BeneSubDetailInjector(this@MeteoBeniFragment, 17))
            }

            // Viewmodel events broadcasted ot the fragment
            meteoViewModel.uiEvents.observe(viewLifecycleOwner) {
                // Any emission, the null one included, rebinds every row.
                listAdapter.notifyDataSetChanged()
            }
            meteoViewModel.messageEvent.observe(viewLifecycleOwner) {
                // A null or empty message falls back to the generic no-data text.
                Toast.makeText(
                    requireContext(),
                    if (it.isNullOrEmpty()) getString(R.string.no_data_right_now) else it,
                    Toast.LENGTH_SHORT
                ).show()
            }

            // The unsubscribe prompt's confirmation withdraws the subscription at the backend; it is taken once.
            meteoViewModel.meteoRepository.deactivateEvent.observe(viewLifecycleOwner) {
                // Resetting to false before exit keeps a repeated delivery of true, such as after
                // view recreation, from calling exit twice; exit gets the view model's scope,
                // which is cancelled when the view model is cleared.
                if (it == true) { meteoViewModel.meteoRepository.deactivateEvent.value = false; meteoViewModel.meteoRepository.exit(meteoViewModel.viewModelScope) }
            }

            meteoViewModel.beniList.observe(viewLifecycleOwner) {
                listAdapter.updateItems(it)
            }

            // Observed only to keep the mapped source active
            meteoViewModel.gridItems.observe(viewLifecycleOwner) {}

            meteoViewModel.titleText.observe(viewLifecycleOwner) {
                headerViewModel.titleEvent.postValue(it)
            }

            // Observed only to keep the mapped source active
            meteoViewModel.subtitle.observe(viewLifecycleOwner) {}

            // Observed only to keep the mapped source active
            meteoViewModel.icon.observe(viewLifecycleOwner) {}

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments; the id waits in the view model
        // until openMeteoNotifications uses it, and it is reassigned each time the view is
        // created.
        meteoViewModel.notificationId = requireArguments().getString("argIdNotification")
    }

    companion object
}
