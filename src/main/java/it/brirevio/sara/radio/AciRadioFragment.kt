/*
 * Inflates fragment_aci_radio with data binding and binds it to AciRadioViewModel. It also exposes
 * an OverlayViewModel shared with its parent fragment. On each resume it signals the shared
 * LiveEventManager.
 */
package it.brirevio.sara.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.R
import app.databinding.AciRadioBinding
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject

@AndroidEntryPoint
class AciRadioFragment : AciRadioFragmentHiltBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<AciRadioViewModel>()

    /**
     * Scoped to the parent fragment, so this instance is shared with the parent and the parent's
     * other children; requireParentFragment throws if the fragment has no parent.
     */
    val overlayViewModel : OverlayViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<AciRadioBinding>(
        inflater,
        R.layout.fragment_aci_radio,
        container,
        false,
        null,
    ).run {
        this.setViewModel(this@AciRadioFragment.viewModel)
        // Using the view's lifecycle lets bound LiveData update the layout and stop updating once
        // the view is destroyed.
        setLifecycleOwner(viewLifecycleOwner)
        root
    }

    override fun onResume() {
        super.onResume()
        // Posts true every time the fragment resumes, not only the first time.
        mLiveEventManager.resumeEvent.postValue(true)
    }

}
