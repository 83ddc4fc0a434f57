/*
 * Shows the full detail of one movement: the view inflates a data-binding layout wired to this
 * fragment's own view model and to a header view model owned by the parent fragment. Then
 * onViewCreated passes the movement id from the arguments to the view model, which loads the
 * detail.
 */
package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DistrazioneGuidaDetailBinding2
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

class DistrazioneGuidaMovementDetailFullFragment
    :
    DistrazioneGuidaMovementDetailFullFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding =
            DataBindingUtil.inflate<DistrazioneGuidaDetailBinding2>(
                inflater,
                R.layout.fragment_distrazioneguida_movement_detail_full,
                container,
                false
            )
        with(fragmentBinding) {
            setViewModel(this@DistrazioneGuidaMovementDetailFullFragment.viewModel)
            setVariable(BR.headerViewModel, this@DistrazioneGuidaMovementDetailFullFragment.secondLevelHeaderViewModel)
            // Without a lifecycle owner the binding would not observe LiveData used in the layout,
            // so loaded details would never show; tying it to the view lifecycle stops observation
            // when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the id starts the detail load through the view model's switchMap;
        // requireArguments throws if the fragment has no arguments, and a missing key yields null.
        viewModel.idMovement.value = requireArguments().getString(ARG_ID_MOVEMENT)
    }

    companion object {
        const val ARG_ID_MOVEMENT = "argIdMovement"
    }

    private val viewModel: DistrazioneGuidaMovementDetailFullViewModel by viewModels()

    // Shared with the parent fragment, which hosts the second level header
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
}
