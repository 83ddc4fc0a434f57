package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.GuidoBeneMovementDetailBinding3
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.R
import it.brirevio.sara.network.guidobene.loadMovementDetail
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One trip of a telematics vehicle (deep link native/guidoBeneMovementDetail, arguments argIdBene
 * and argIdMovement): its detail is fetched with the vehicle's voucher.
 */
@AndroidEntryPoint
class GuidoBeneMovementDetailFragment : GuidoBeneMovementDetailFragmentBase() {

    @Inject
    @JvmField
    var mLiveEventManager: LiveEventManager? = null
    lateinit var binding: GuidoBeneMovementDetailBinding3
    val viewModel: GuidoBeneMovementDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guido_bene_movement_detail, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val idBene = requireArguments().getString("argIdBene")
        val idMovement = requireArguments().getString("argIdMovement")
        viewModel.idBeneInput.value = idBene
        viewModel.movementIdInput.value = idMovement
        // Without the vehicle's voucher or the trip id nothing is fetched; a trip that its row in the
        // trips list has just loaded is shown as it is.
        val voucher = idBene?.let { viewModel.walletRepository.findBene(it) }?.activeOptions?.octo?.numeroVoucher
        if (voucher != null && idMovement != null && viewModel.guidoBeneRepository.movementDetailEvent.value?.entityId != idMovement) {
            viewModel.liveEventManager.loading.value = true
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.guidoBeneRepository.loadMovementDetail(voucher, idMovement)
            }
        }
        return binding.root
    }
}
