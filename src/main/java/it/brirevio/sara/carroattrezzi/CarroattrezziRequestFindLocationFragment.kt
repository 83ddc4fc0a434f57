/*
 * A bottom sheet that lets the user search for an address by typing. It inflates its layout, binds
 * it to a view model scoped to this sheet, and makes sure Places is set up before any query runs.
 * It then watches the view model's LiveData for as long as the view exists. Each new list of
 * suggestions replaces the list's adapter. A back event pops the sheet off the back stack.
 */
package it.brirevio.sara.carroattrezzi

import it.brirevio.sara.map.InjectedBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CarroattrezziRequestFindLocationBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class CarroattrezziRequestFindLocationFragment :
    InjectedBottomSheet() {
    /**
     * The `as` cast throws ClassCastException if the component given is not this injector type.
     */
    override fun inject(component: Any) = (component as CarroattrezziRequestFindLocationInjector).injectRequestFindLocation(this)

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Because the owner is this fragment, the view model lives and dies with the sheet and is not
     * shared with its parent.
     */
    val viewModel: CarroattrezziRequestFindLocationViewModel by viewModels(ownerProducer = { this })

    lateinit var binding: CarroattrezziRequestFindLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<CarroattrezziRequestFindLocationBinding>(
            inflater, 2131558606, container, false, null
        ).apply {
            setViewModel(this@CarroattrezziRequestFindLocationFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // Runs before searchResults is observed. If the configured key is missing or blank, Places
        // stays uninitialised and queries longer than two characters post no suggestions.
        viewModel.initPlaces()

        // Empty observers keep these LiveData sources active for the view's lifetime.
        viewModel.fragmentEvent.observe(viewLifecycleOwner) { }

        viewModel.addressInput.observe(viewLifecycleOwner) { }

        // Observed so that each typed query reaches Places.
        viewModel.searchResults.observe(viewLifecycleOwner) { }

        viewModel.locations.observe(viewLifecycleOwner) { locations ->
            // A null list keeps whatever adapter is already set.
            // The row binds the suggestion as its item (87) and this view model as its viewModel (173).
            if (locations != null) {
                // A new adapter is built for every non-null list. The map passes the view model to
                // each row as an extra binding variable.
                binding.locationList.adapter = BindingListAdapter(
                    locations, R.layout.item_carroattrezzi_find_address, BR.item, viewLifecycleOwner,
                    hashMapOf(BR.viewModel to viewModel)
                )
            }
            viewModel.isLoading.postValue(!locations.isNullOrEmpty())
        }

        // The sheet's back button (and its map button, before opening the map) leaves the sheet as back does.
        mLiveEventManager.sinistroStartSearchCentroLiquidatoreEvent.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // setValue delivers synchronously, so observers see the resume before this method returns.
        mLiveEventManager.resumeEvent.setValue(true)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
