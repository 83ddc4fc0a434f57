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
import it.brirevio.sara.appointment.AppointmentLambda
import it.brirevio.sara.appointment.AppointmentResultMapper2
import it.brirevio.sara.appointment.DispatchLambda
import it.brirevio.sara.signup.ScreenEventHandler2
import util.LiveDataConsumer

class SinistroSummaryFragment2 : SinistroBaseFragmentL() {

    private val licenseViewModel: SinistroSummaryLicenseViewModel by viewModels()
    /**
     * Scoped to the parent fragment so sibling steps share one container model.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val containerViewModel: SinistroContainerViewModel by viewModels (
        ownerProducer = ::requireParentFragment
    )
    lateinit var binding: SinistroSummaryLicenseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sinistro_summary_license, container, false)
        binding.viewModel = licenseViewModel
        // Binding expressions observe LiveData only while the view lifecycle is active, and stop
        // when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        // Progress for this step is 12 of 13 slices of 50, so 12 * 3.846 = 46.15, truncated to 46.
        containerViewModel.setProgressPercent((12 * (50 / 13f)).toInt())
        licenseViewModel.primaryEvent.observe(viewLifecycleOwner, Observer(SinistroActionHandler(this, 4)))
        licenseViewModel.licenses.observe(
            viewLifecycleOwner,
            Observer(AppointmentLambda(14))
        )
        licenseViewModel.hasLicenses.observe(
            viewLifecycleOwner,
            Observer(
                DispatchLambda(
                    this,
                    27
                )
            )
        )
        licenseViewModel.tertiaryEvent.observe(
            viewLifecycleOwner,
            Observer(
                AppointmentCallback(
                    this,
                    26
                )
            )
        )

        licenseViewModel.selectionEvent.observe(viewLifecycleOwner, Observer( ScreenEventHandler2(this, 5)))

        licenseViewModel.secondaryEvent.observe(viewLifecycleOwner, Observer( SinistroActionHandler2(
                this,
                0
            )
        ))
        licenseViewModel.errorEvent.observe(
            viewLifecycleOwner,
            Observer(
                AppointmentResultMapper2(
                    17
                )
            )
        )
        licenseViewModel.isLoading.observe(viewLifecycleOwner, Observer(
            LiveDataConsumer(19)
        ))

        // Set after the isLoading observer is registered, so that observer receives this initial
        // value.
        licenseViewModel.isLoading.value = containerViewModel.isFragmentBeingEdited(SinistroSummaryFragment2::class.java.name)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        with(licenseViewModel.sinistroRepository) {
            Log.d("SINISTRO_LICENSE_SUMMARY", claimForm.toString())
            val list = licenseViewModel.hasLicenses.value
            // Skipped while hasLicenses has no value. Otherwise it refreshes only when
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
