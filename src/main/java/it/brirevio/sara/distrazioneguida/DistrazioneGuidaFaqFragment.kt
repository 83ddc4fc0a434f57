/*
 * Shows the distrazione guida FAQ as an accordion. It inflates the layout, binds an accordion view
 * model scoped to this fragment and a header view model taken from the parent fragment, and forces
 * creation of the FAQ view model. It must be hosted inside a parent fragment, since
 * requireParentFragment throws otherwise. Each resume is signalled through the injected
 * LiveEventManager.
 */
package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AccordionSecondLevelBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.map.InjectedFragment
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

class DistrazioneGuidaFaqFragment : InjectedFragment() {

    /**
     * The component must implement FaqInjector or the cast throws ClassCastException. The
     * injection fills mLiveEventManager before onResume uses it.
     */
    override fun inject(component: Any) = (component as FaqInjector).injectDistrazioneGuidaFaqFragment(this)

    private val faqViewModel: DistrazioneGuidaFaqViewModel by viewModels()
    private val accordionViewModel: AccordionViewModel by viewModels()
    /**
     * Scoping to the parent's store gives the same header instance the parent and its other
     * children get.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AccordionSecondLevelBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_faq, container, false)

        with(binding) {
            // Creates the FAQ view model; the layout has no variable for it.
            faqViewModel
            setAccordionViewModel(this@DistrazioneGuidaFaqFragment.accordionViewModel)
            setHeaderViewModel(secondLevelHeaderViewModel)
            // Without a lifecycle owner, LiveData in the layout bindings would not update. The
            // view's lifecycle stops updates once the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This is set on every resume, not just the first one.
        mLiveEventManager.resumeEvent.value = true
    }
}
