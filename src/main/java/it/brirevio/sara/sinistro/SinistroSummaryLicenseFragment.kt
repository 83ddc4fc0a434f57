package it.brirevio.sara.sinistro

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SinistroSummaryLicenseBinding
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentCallback
import it.brirevio.sara.signup.ScreenEventHandler
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter

class SinistroSummaryLicenseFragment : SinistroBaseFragmentL() {

    val licenseViewModel: SinistroSummaryLicenseViewModel by viewModels()
    /**
     * Scoped to the parent fragment so sibling steps share one container model.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    val containerViewModel: SinistroContainerViewModel by viewModels (
        ownerProducer = ::requireParentFragment
    )
    lateinit var binding: SinistroSummaryLicenseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sinistro_license_summary, container, false)
        binding.setViewModel(licenseViewModel)
        // Binding expressions observe LiveData only while the view lifecycle is active, and stop
        // when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Progress for this step is 12 of 13 slices of 50, so 12 * 3.846 = 46.15, truncated to 46.
        containerViewModel.setProgressPercent((12 * (50 / 13f)).toInt())
        licenseViewModel.navigateNextEvent.observe(viewLifecycleOwner) {
            licenseViewModel.resetLicenseState()
            containerViewModel.navigateNext()
        }
        licenseViewModel.licenses.observe(viewLifecycleOwner) { list ->
            // An empty list leaves the recycler view untouched, with no adapter or spacing set.
            if (!list.isNullOrEmpty()) {
                val recyclerView = binding.licensesList
                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(BottomSpacingItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.full_list_padding)))
                recyclerView.adapter = BindingListAdapter(
                    list.mapIndexed { i, v -> VeicoloItem(v, i) }, R.layout.item_card_license, 87, viewLifecycleOwner, hashMapOf(173 to licenseViewModel)
                )
            }
        }
        licenseViewModel.hasLicenses.observe(viewLifecycleOwner) { }
        // A vehicle's row opens its sheet (AppointmentCallback case 26).
        licenseViewModel.showDetailEvent.observe(viewLifecycleOwner) { AppointmentCallback(this, 26)(it) }
        // The sheet's delete sets the flag: the chosen vehicle leaves the claim and the list.
        licenseViewModel.coordinatesLoading.observe(viewLifecycleOwner) { ScreenEventHandler<Any?, Unit>(this, 5)(it) }
        licenseViewModel.selectedLicense.observe(viewLifecycleOwner) { }
        // The confirm button (enabled once a vehicle is on the list) goes on, as the passengers'
        // summary does.
        licenseViewModel.navigateBackEvent.observe(viewLifecycleOwner) {
            licenseViewModel.resetLicenseState()
            containerViewModel.navigateNext()
        }
        licenseViewModel.testimonyVisible.observe(viewLifecycleOwner) { }
        licenseViewModel.isLoading.observe(viewLifecycleOwner) { }

        // Set after the isLoading observer is registered, so that observer receives this initial
        // value.
        licenseViewModel.isLoading.value = containerViewModel.isFragmentBeingEdited(SinistroSummaryLicenseFragment::class.java.name)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(licenseViewModel.sinistroRepository) {
            Log.d("SINISTRO_LICENSE_SUMMARY", claimForm.toString())
            val list = licenseViewModel.licenses.value
            // Skipped while licenses has no value. Otherwise it refreshes only when
            // altriVeicoli has at least as many entries as that list, for example 3 against 2.
            if (list != null && claimForm.altriVeicoli.size >= list.size) {
                submitting = false
                licenseViewModel.licenses.value = claimForm.altriVeicoli
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
