package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.DistrazioneGuidaDetailBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject

/**
 * One journey of the distraction-at-the-wheel programme (deep link
 * native/distrazioneAllaGuidaMovementDetail, argument argIdMovement), hosted in a second-level
 * wrapper: its route, points and details, and the question whether the user was driving.
 */
class DistrazioneGuidaMovementDetailFragment : DistrazioneGuidaMovementDetailFragmentBase() {

    @Inject
    @JvmField
    var mLiveEventManager: LiveEventManager? = null

    lateinit var binding: DistrazioneGuidaDetailBinding

    val viewModel: DistrazioneGuidaMovementDetailViewModel by viewModels()

    // Shared with the second-level wrapper that hosts this page
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_movement_detail, container, false)
        binding.setDistrazioneGuidaViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        secondLevelHeaderViewModel
        viewModel.idMovementLiveData.value = requireArguments().getString(ARG_ID_MOVEMENT)
        viewModel.alertState.observe(viewLifecycleOwner) { }
        return binding.root
    }

    companion object {
        const val ARG_ID_MOVEMENT = "argIdMovement"
    }
}
