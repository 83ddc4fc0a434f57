/*
 * Builds the view for a second-level accordion screen. It inflates an accordion binding and
 * attaches two view models: a header view model shared with the parent fragment and an accordion
 * view model owned by this fragment. The binding is tied to the view lifecycle. Injection runs
 * through a cast on the supplied component.
 */
package it.brirevio.sara.trafficovervoice

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AccordionSecondLevelBinding
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class TrafficOverVoiceInfoFragment : InjectedFragment() {
    /**
     * The component passed in must be a TrafficOverVoiceInfoFragmentComponent, otherwise the cast
     * throws ClassCastException.
     */
    override fun inject(component: Any) = (component as TrafficOverVoiceInfoFragmentComponent).injectTrafficOverVoiceInfoFragment(this)



    @Inject
    @JvmField
    var mLiveEventManager: LiveEventManager? = null
    private val trafficOverVoiceViewModel: TrafficOverVoiceInfoViewModel by viewModels()
    private val accordionViewModel: AccordionViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every fragment resolving it through that parent gets the
     * same instance.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccordionSecondLevelBinding.inflate(inflater, container, false)!!
        // Reading the lazy delegate creates the view model during view creation rather than on
        // first use.
        trafficOverVoiceViewModel
        binding.setHeaderViewModel(secondLevelHeaderViewModel)
        binding.setAccordionViewModel(accordionViewModel)
        // Without a lifecycle owner, LiveData bound in the layout never updates it; the view
        // lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object
}
