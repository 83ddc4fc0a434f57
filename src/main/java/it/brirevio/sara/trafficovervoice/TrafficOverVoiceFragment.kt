/*
 * Shows a second-level screen whose layout is bound to two view models: one scoped to this
 * fragment and a header view model shared with the parent fragment. In onViewCreated the id
 * argument becomes the search query, unless the view model reports a swap, and emitting it on
 * searchEvent starts a place search when it is non-null. Picker events request a route, and submit
 * events post a navigation link through the injected LiveEventManager. Injection must happen
 * before the view is created, since the manager is read there.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SecondLevelHeaderTrafficBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

class TrafficOverVoiceFragment : InjectedFragment() {
    /**
     * The component passed in must be a TrafficOverVoiceFragmentComponent; any other type throws a
     * ClassCastException.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceFragmentComponent).injectTrafficOverVoiceFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SecondLevelHeaderTrafficBinding

    val trafficOverVoiceViewModel: TrafficOverVoiceViewModel by viewModels()

    /**
     * ownerProducer scopes this view model to the parent fragment, so header state is shared with
     * it; requireParentFragment throws if there is no parent.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_traffic_over_voice, container, false)
        binding.setTrafficViewModel(trafficOverVoiceViewModel)
        binding.setHeaderViewModel(secondLevelHeaderViewModel)
        // Fails early when injection has not happened yet.
        mLiveEventManager
        // Ties bound expressions to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Empty observers keep these LiveData active while the view is started, without acting on
        // their values.
        trafficOverVoiceViewModel.originResult.observe(viewLifecycleOwner) { }
        trafficOverVoiceViewModel.destinationResult.observe(viewLifecycleOwner) { }
        trafficOverVoiceViewModel.openPickerEvent.observe(viewLifecycleOwner) { trafficOverVoiceViewModel.requestRoute() }
        // The route is ready: the result page opens with the spoken bulletin.
        trafficOverVoiceViewModel.submitEvent.observe(viewLifecycleOwner) {
            mLiveEventManager.navigationUrlEvent.postValue(
                "saraconme://view/native/tpaResult?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=" +
                    getString(2131887380)
            )
        }
        trafficOverVoiceViewModel.routeResult.observe(viewLifecycleOwner) { }
        trafficOverVoiceViewModel.errorResult.observe(viewLifecycleOwner) { }
        // A scheduled bulletin to open (its id came with the link) is looked up.
        trafficOverVoiceViewModel.searchEvent.observe(viewLifecycleOwner) { if (it != null) trafficOverVoiceViewModel.searchPlaces() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Setting value directly needs the main thread, which onResume runs on.
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val viewModel = trafficOverVoiceViewModel
        val arg = args.getString(ARG_ID)
        // Example: argId "42" with isSwapped false gives the query "42" and a search; with
        // isSwapped true the query is null, so the searchEvent observer skips the search.
        if(!viewModel.isSwapped) {
            viewModel.searchQuery = arg
        } else {
            viewModel.searchQuery = null
        }
        // A missing argument makes getString return null, so no search runs.
        viewModel.searchEvent.value = viewModel.searchQuery
    }

    companion object {
        private const val ARG_ID = "argId"
    }
}
