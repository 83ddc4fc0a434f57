/*
 * Shows the weather tips screen. It inflates a data-bound layout and gives it three view models:
 * one for the tips text, one for the accordion, and one for the header, which belongs to the
 * parent fragment. Injection goes through inject, which casts the component it is given. On every
 * resume, the fragment sets resumeEvent on the shared live event manager to true.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MeteoTipsBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

class MeteoTipsFragment : InjectedFragment() {
    /**
     * The cast throws ClassCastException for any other component type, and mLiveEventManager stays
     * uninitialized until this call has run.
     */
    override fun inject(component: Any) = (component as MeteoTipsFragmentInjector).injectMeteoTipsFragment(this)


    companion object

    @Inject
    lateinit var mLiveEventManager : LiveEventManager

    private val meteoTipsViewModel by viewModels<MeteoTipsViewModel>()
    private val accordionViewModel: AccordionViewModel by viewModels()
    // The header view model is scoped to the parent fragment
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = {
        requireParentFragment() })


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = DataBindingUtil.inflate<MeteoTipsBinding>(inflater, R.layout.fragment_meteo_tips, container, false)

        binding.meteoTips = meteoTipsViewModel
        binding.accordion = accordionViewModel
        binding.secondLevelHeader = secondLevelHeaderViewModel
        // Binding to the view lifecycle lets the layout's LiveData update while the view exists
        // and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }
}
