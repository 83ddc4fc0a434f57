package it.brirevio.sara.findcar

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.D_2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FindCarBaseBinding
import app.dispatch.ActionDispatcher
import app.dispatch.ActionDispatcher2
import dispatch.ObserverDispatcher
import it.brirevio.sara.R
import it.brirevio.sara.appointment.DispatchFunction
import it.brirevio.sara.network.NetworkError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.LiveEventManager
import lookup.LookupRequest

@AndroidEntryPoint
class FindCarFragment : FindCarHiltBase() {

    private lateinit var binding: FindCarBaseBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private val viewModelLazy = viewModels<FindCarViewModel>()
    val viewModel: FindCarViewModel
        get() = viewModelLazy.value

    var locationClient: LookupRequest? = null
    var settingsClient: LookupRequest? = null

    /**
     * Registered as a property initializer, so it is in place before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), D_2(this, 5))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FindCarBaseBinding>(inflater, R.layout.fragment_find_car, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, bound LiveData values would not update the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.setStatus(false)

        // Observe 'viewModel.carStatuses'
        viewModel.carStatuses.observe(viewLifecycleOwner, DispatchFunction(3))

        // Observe 'viewModel.carPrices'
        viewModel.carPrices.observe(viewLifecycleOwner, ObserverDispatcher(this, 7))

        // Observe 'viewModel.singleEvents'
        viewModel.singleEvents.observe(viewLifecycleOwner, ActionDispatcher(this, 8))

        // Observe 'viewModel.voucherLabel'
        viewModel.voucherLabel.observe(viewLifecycleOwner, ActionDispatcher2(this, 7))

        return binding.root
    }

    companion object {
        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // This runs on every resume. When the bene or its voucher number is missing,
            // GENERIC_ERROR is posted instead of fetching.
            voucherId.value?.let { idBene ->
                walletRepository.findBene(idBene)?.activeOptions?.octo?.numeroVoucher?.let { voucher ->
                    liveEventManager.loading.postValue(true)
                    Log.d(FindCarViewModel.TAG, "voucher: $voucher")
                    // This defaults to false when the bene or its options are missing.
                    val isGuidoBene = walletRepository.findBene(idBene)?.activeOptions?.isGuidoBene ?: false
                    val scope = viewModelScope
                    // Results already fetched for this voucher are served from the cache
                    if (findCarRepository.cache[voucher] == null) {
                        // The fetch runs on IO under the repository's exception handler. It uses
                        // viewModelScope, so it ends with the ViewModel, not with this view.
                        scope.launch(findCarRepository.exceptionHandler + Dispatchers.IO) {
                            findCarRepository.findCar(voucher, isGuidoBene, scope)
                        }
                        // Returns so a cache miss does not also assign the empty cached entry
                        // below.
                        return
                    }
                    // onResume is on the main thread, so the cached result can be set directly.
                    findCarRepository.findCar.value = findCarRepository.cache[voucher]
                } ?: liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            }
        }

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // onViewCreated runs before onResume, so voucherId is set by the time the fetch runs. A
        // missing "argIdBene" leaves voucherId null, and then onResume does nothing.
        // requireArguments throws if the fragment has no arguments.
        val str = requireArguments().getString("argIdBene")
        viewModel.voucherId.value = str
    }
}
