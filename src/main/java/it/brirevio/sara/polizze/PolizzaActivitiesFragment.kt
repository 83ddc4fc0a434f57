/*
 * Shows the list of cases for one asset's policy, driven by the fragment arguments. onCreateView
 * binds the view model and registers observers first; onViewCreated then sets the benefit id. That
 * sets off the view model's chain: it looks up the asset, loads the policy's cases, and emits the
 * list. Each list emitted replaces the recycler adapter.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolizzaActivitiesBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

@AndroidEntryPoint
class PolizzaActivitiesFragment : PolizzaActivitiesFragmentBase() {
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel by viewModels<PolizzaActivitiesViewModel>()

    lateinit var binding: PolizzaActivitiesBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PolizzaActivitiesBinding.inflate(inflater, container, false).apply {
            viewModel = this@PolizzaActivitiesFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Observed only to keep the derived data active
        viewModel.titleData.observe(viewLifecycleOwner) { }
        // Empty observers keep these mapped values active, since a mapped LiveData does no work
        // until something observes it.
        viewModel.expiredFlag.observe(viewLifecycleOwner) { }
        viewModel.detailData.observe(viewLifecycleOwner) {
            // A new adapter is built for each emission, and a null list is shown as empty.
            binding.recyclerView.adapter = BindingListAdapter(it.orEmpty(), R.layout.item_polizza_case, 35, viewLifecycleOwner, hashMapOf(173 to viewModel))
            binding.invalidateAll()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireArguments().run {
            // A missing key gives false, and a missing id gives null; requireArguments throws if
            // no bundle was passed.
            viewModel.expiredFlag.value = getBoolean("argIdScaduto", false)
            viewModel.benefitId.value = getString("argIdBene")
        }
    }

    companion object
}
