/*
 * Shows the terms-and-conditions page, bound through data binding to its own view model and to a
 * header view model owned by the parent fragment. When the terms view model yields a document URI,
 * the fragment hands it to the shared event manager's PDF-open event and tells the view model it
 * was opened. Each resume posts a resume event.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TermsHeaderBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class TermsAndConditionsFragment : TermsAndConditionsBaseFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * The default owner is this fragment, so the terms model lasts as long as the fragment, across
     * recreations of its view.
     */
    val termsViewModel by viewModels<TermsAndConditionsViewModel>()

    // The header view model is shared with the parent fragment
    val headerViewModel by viewModels<SecondLevelHeaderViewModel>(
        ownerProducer = ParentFragmentProvider(
            this,
            0
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notice opens once: this observer outlives the page's view (the consents' pages
        // replace it).
        termsViewModel.pdfUri.observe(this) { uri -> uri?.let { mLiveEventManager.openPdfEvent.value = it; termsViewModel.onPdfOpened() } }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        val binding = DataBindingUtil.inflate<TermsHeaderBinding>(
            inflater,
            R.layout.fragment_termsandconditions,
            container,
            false,
            null
        ).also {
            it.termsViewModel = termsViewModel
            it.headerViewModel = headerViewModel
            // Using the view's lifecycle lets LiveData expressions update the layout only while
            // that view exists.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // postValue delivers on the main thread later, not during onResume itself.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    companion object {
        @JvmField
        val defaultId = 0
    }
}
