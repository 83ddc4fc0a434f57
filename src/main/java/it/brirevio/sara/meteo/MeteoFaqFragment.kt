/*
 * Shows the meteo FAQ screen as an accordion layout. Fields are injected through inject,
 * onCreateView inflates the layout and binds an accordion view model owned by this fragment plus a
 * header view model shared with the parent, and onResume signals the live event manager.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.AccordionBinding3 as AccordionBinding
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class MeteoFaqFragment : InjectedFragment() {
    /**
     * Throws ClassCastException if the component does not implement MeteoFaqFragmentInjector.
     */
    override fun inject(component: Any) = (component as MeteoFaqFragmentInjector).injectMeteoFaqFragment(this)


    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel by viewModels<MeteoFaqViewModel>()

    private val accordionViewModel by viewModels<AccordionViewModel>()
    /**
     * Scoped to the parent fragment so header state is shared with it; requireParentFragment
     * throws when there is no parent.
     */
    private val secondLevelHeaderViewModel by viewModels<SecondLevelHeaderViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = androidx.databinding.DataBindingUtil.inflate<AccordionBinding>(inflater, it.brirevio.sara.R.layout.fragment_meteo_faq, container, false)
        // Creates the view model; the layout does not bind it.
        viewModel
        binding.setAccordionViewModel(accordionViewModel)
        binding.setHeaderViewModel(secondLevelHeaderViewModel)
        // Ties layout LiveData observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume, including returns from the back stack.
        mLiveEventManager.resumeEvent.value = true
    }
}
