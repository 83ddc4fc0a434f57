/*
 * Inflates the regulation screen's accordion layout through data binding and binds two view models
 * to it: an accordion view model owned by this fragment and a header view model shared with the
 * parent fragment. The regulation view model is read once so that it gets created along with this
 * fragment. The injected live event manager's resume flag is set on every resume.
 */
package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SecondLevelAccordionBinding2
import it.brirevio.sara.R
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

@AndroidEntryPoint
class DistrazioneGuidaRegulationFragment : DistrazioneGuidaRegulationHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Created lazily, so it exists only once onCreateView reads it.
     */
    private val regulationViewModel by viewModels<DistrazioneGuidaRegulationViewModel>()
    private val accordionViewModel by viewModels<AccordionViewModel>()

    // Shared with the parent fragment
    private val secondLevelHeaderViewModel by viewModels<SecondLevelHeaderViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = R.layout.fragment_distrazioneguida_regulation

        val binding: SecondLevelAccordionBinding2 =
            DataBindingUtil.inflate(inflater, layout, container, false)

        // Creates the regulation view model; it is not bound to the layout
        regulationViewModel

        binding.accordionViewModel = accordionViewModel
        binding.headerViewModel = secondLevelHeaderViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not update the views; the
        // view lifecycle stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns to this screen, not only the first display.
        mLiveEventManager.resumeEvent.value = true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
