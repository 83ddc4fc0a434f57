/*
 * Drives the meteo alert entry screen: it inflates the data-bound layout, attaches this screen's
 * view models, and shares a header view model with the parent fragment. A successful enter result
 * arriving through meteoDataLabel sets a Unit on singleLiveEvents, and that observer hands it to
 * ActionDispatcher. The header's navigation event pops the back stack. Every observer is tied to
 * viewLifecycleOwner, so each onCreateView registers them again for the new view.
 */
package it.brirevio.sara.meteo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MeteoEnterBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager
import it.brirevio.sara.appointment.ActionDispatcher

class MeteoEnterFragment : InjectableMeteoEnterFragment() {
    val meteoViewModel: MeteoEnterViewModel by viewModels()
    /**
     * The header view model is scoped to the parent fragment, so header state set here is shared
     * with the parent. requireParentFragment throws if this fragment is not nested.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel
            by viewModels(ownerProducer = { requireParentFragment() })
    private val accordionViewModel: AccordionViewModel by viewModels()


    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    lateinit var binding: MeteoEnterBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_meteo_enter, container, false)

        binding.meteoEnterViewModel = meteoViewModel
        // Creates the header view model and requires the live event manager to be injected
        secondLevelHeaderViewModel
        mLiveEventManager
        binding.accordionViewModel = accordionViewModel
        // Without a lifecycle owner, the layout's LiveData expressions would show only their first
        // values.
        binding.lifecycleOwner = this.viewLifecycleOwner

        secondLevelHeaderViewModel.pageIndex.value = R.drawable.cani
        secondLevelHeaderViewModel.titleEvent.value = getString(R.string.alert_title)
        secondLevelHeaderViewModel.setVisible(false)


        meteoViewModel.meteoStatusLabel.observe(viewLifecycleOwner, { response ->

        })

        // A label already held before this view observes is only replayed, so its first delivery is skipped.
        var replayedLabel = meteoViewModel.meteoDataLabel.value
        meteoViewModel.meteoDataLabel.observe(viewLifecycleOwner, {
            // A subscription the backend took opens the prompt that confirms it.
            if (it == "success" && replayedLabel == null) meteoViewModel.singleLiveEvents.value = Unit
            // This is cleared after the first delivery so that every later value, including a
            // repeated "success", goes through the check.
            replayedLabel = null
        })

        secondLevelHeaderViewModel.navigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
            // This runs after navigateUp has popped this destination.
            secondLevelHeaderViewModel.setCurrentStepAfterBackNavigation()
        }

        // A new ActionDispatcher is built with this fragment for each event.
        meteoViewModel.singleLiveEvents.observe(this.viewLifecycleOwner) {
            ActionDispatcher(this, 10)(it)
        }


        return binding.root
    }

    companion object
}
