/*
 * Drives a multi-step claim wizard as a state machine keyed by the name of the step on screen. The
 * host sets currentFragmentName and then calls navigateNext, which reads answers from
 * sinistroRepository.claimForm and emits a new fragment instance on navigationEvent.
 * createInitialFragment picks the first step the same way. The other events carry the title, the
 * progress and reset or close signals to observers, and onCleared resets the repository that every
 * routing decision reads.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.BeneType
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroContainerViewModel @Inject constructor(application: Application, liveEventManager: LiveEventManager,
     val walletRepository: BeniRepository,
     val sinistroRepository: SinistroRepository
)
    : AndroidViewModel(application) {

    companion object {
        private val TAG = SinistroContainerViewModel::class.java.simpleName
    }

    val navigationLiveData = MutableLiveData<Pair<String, BeneType>?>()

    /**
     * This is the key navigateNext switches on, so it must hold the simple class name of the
     * visible step; null or an unmatched name hits the empty else branch and emits nothing.
     */
    var currentFragmentName: String? = null

    var pendingFragmentName: String? = null

    val initialFragmentEvent = SingleLiveEvent<Fragment>()

    val backEvent = SingleLiveEvent<Unit>()

    val navigationEvent = SingleLiveEvent<Fragment>()

    val previousFragmentEvent = SingleLiveEvent<Fragment>()

    val titleEvent = SingleLiveEvent<String>()

    val subtitleEvent = SingleLiveEvent<String>()

    val resetEvent = SingleLiveEvent<Unit?>()

    val closeEvent = SingleLiveEvent<Unit?>()

    val dismissEvent = SingleLiveEvent<Unit?>()

    val progressPercentEvent = SingleLiveEvent<Int>()

    /**
     * This starts false and is read only in the SinistroContainerFragmentHost branch, which sends
     * the user once to the passenger info step and then clears it.
     */
    val hasPassengersLiveData = MutableLiveData(false)



    /**
     * The first step depends on the bene type. For example, HOME yields
     * SinistroWhereHappenedFragment, while a null beneItem or any unlisted type falls through to
     * DriverInfoFragment.
     */
    fun createInitialFragment(): Fragment {
        when (sinistroRepository.claimForm.beneItem?.type) {
            BeneType.VEICOLO ->  return SinistroFragment()
            BeneType.SCOOTER ->  return SinistroFragment()
            BeneType.HEALTH ->  return SinistroWhereHappenedFragment()
            BeneType.HOME ->  return SinistroWhereHappenedFragment()
            else -> {}
        }

        return DriverInfoFragment()
    }

    fun navigateNext() {

        Log.d("SINISTRO_CONTAINER", currentFragmentName.toString())

        // Some branches match string literals rather than ::class.java.simpleName, so renaming
        // those fragment classes would leave their branch unreachable without any compile error;
        // every branch builds a fresh fragment instance.
        when (currentFragmentName) {
            SinistroBeneChooserFragment::class.java.simpleName -> {
                // From the bene chooser, a vehicle skips straight to SinistroSummaryLicenseFragment.
                when (sinistroRepository.claimForm.beneItem?.type) {
                    BeneType.VEICOLO -> navigationEvent.value = SinistroSummaryLicenseFragment()
                    // A scooter reached from the chooser starts at DriverInfoFragment, while
                    // createInitialFragment starts it at SinistroFragment.
                    BeneType.SCOOTER -> navigationEvent.value = DriverInfoFragment()
                    BeneType.HEALTH -> navigationEvent.value = SinistroWhereHappenedFragment()
                    else -> {
                        navigationEvent.value = DriverInfoFragment()
                    }
                }
            }
            SinistroFragment::class.java.simpleName -> {
                // A null or unlisted tipoEvento emits nothing, so the user stays on this step.
                when (sinistroRepository.claimForm.tipoEvento) {
                    IncidentType.INCIDENTE -> navigationEvent.value = SinistroInjuredFragment()
                    IncidentType.ALTRO -> navigationEvent.value = SinistroWhereHappenedFragment()
                    else -> {}
                }
            }
            SinistroInjuredFragment::class.java.simpleName -> {
                navigationEvent.value = SinistroFAQAccidentFragment()
            }
            SinistroFAQAccidentFragment::class.java.simpleName -> {
                navigationEvent.value = SinistroWhereHappenedFragment()
            }
            SinistroWhereHappenedFragment::class.java.simpleName -> {
                // next fragment is the same for all bene type
                navigationEvent.value = DriverInfoFragment()
            }
            DriverInfoFragment::class.java.simpleName -> {// next step depends on event type
                when (sinistroRepository.claimForm.tipoEvento) {
                    IncidentType.INCIDENTE ->
                        navigationEvent.value = SinistroDriverFragment()
                    else ->
                        navigationEvent.value = SinistroAccidentPhotosFragment()
                }
            }
            SinistroDriverFragment::class.java.simpleName -> {
                // The check is == false, so an unanswered (null) value routes to passengers just
                // as true does.
                if (sinistroRepository.claimForm.conducenteProprietario == false)
                    navigationEvent.value = SinistroInfoDriverFragment()
                else
                    navigationEvent.value = SinistroPassengersFragment()

            }
            "SinistroInfoDriverFragment" -> {
                navigationEvent.value = SinistroPassengersFragment()
            }
            SinistroPassengersFragment::class.java.simpleName -> {
                // Only an explicit true leads to the host; null is treated as no other people
                // involved.
                if (sinistroRepository.claimForm.altrePersoneCoinvolte == true)
                    navigationEvent.value = SinistroContainerFragmentHost()
                else
                    navigationEvent.value = SinistroOtherVehiclesFragment()
            }
            SinistroContainerFragmentHost::class.java.simpleName -> {
                // postValue applies the reset later on the main thread, so a second call in the
                // same frame would still read true.
                if (hasPassengersLiveData.value == true) {
                    navigationEvent.value = SinistroInfoPassengersFragment()
                    hasPassengersLiveData.postValue(false)
                } else {
                    navigationEvent.value = SinistroOtherVehiclesFragment()
                }
            }
            SinistroOtherVehiclesFragment::class.java.simpleName -> {
                // When other vehicles are involved, the flow jumps to the license summary and from
                // there to witnesses; otherwise it goes straight to witnesses.
                if (sinistroRepository.claimForm.altriVeicoliCoinvolti == true)
                    navigationEvent.value = SinistroSummaryLicenseFragment()
                else {
                    navigationEvent.value = SinistroWitnessFragment()
                }
            }
            SinistroSummaryLicenseFragment::class.java.simpleName -> {
                navigationEvent.value = SinistroWitnessFragment()
            }
            SinistroWitnessFragment::class.java.simpleName -> {
                if (sinistroRepository.claimForm.testimoniPresenti == true) {
                    // if there is a witness we should display summary fragment
                    navigationEvent.value = SinistroWitnessSummaryFragment()
                } else {
                    // Exactly one other vehicle leads to the CAI step. For example, a size of 0 or
                    // 2 goes to photos instead; the same rule repeats in the next branch.
                    if (sinistroRepository.claimForm.altriVeicoli.size == 1)
                        navigationEvent.value = SinistroCaiFragment()
                    else
                        navigationEvent.value = SinistroAccidentPhotosFragment()
                }
            }
            SinistroWitnessSummaryFragment::class.java.simpleName -> {
                if (sinistroRepository.claimForm.altriVeicoli.size == 1)
                    navigationEvent.value = SinistroCaiFragment()
                else
                    navigationEvent.value = SinistroAccidentPhotosFragment()
            }
            SinistroCaiFragment::class.java.simpleName -> {
                // Both CAI kinds that carry a document continue to the circumstances. A null
                // tipoCAI emits nothing.
                when (sinistroRepository.claimForm.tipoCAI) {
                    CaiStatus.CAISOLOME -> navigationEvent.value = AccidentCircumstanceFragment()
                    CaiStatus.CAIENTRAMBE -> navigationEvent.value = AccidentCircumstanceFragment()
                    CaiStatus.CAIASSENTE -> navigationEvent.value = SinistroAccidentPhotosFragment()
                    else -> {}
                }
            }
            AccidentCircumstanceFragment::class.java.simpleName ->{
                navigationEvent.value = SinistroAccidentCircumstancePhotosFragment()
            }
            "SinistroAccidentCircumstancePhotosFragment" -> {
                navigationEvent.value = SinistroVehicleTypeFragment()
            }
            SinistroVehicleTypeFragment::class.java.simpleName -> {
                navigationEvent.value = SinistroDamagedPartsAFragment()
            }
            "SinistroDamagedPartsAFragment" -> {
                navigationEvent.value = SinistroDamagedPartsBFragment()
            }
            "SinistroDamagedPartsBFragment" -> {
                navigationEvent.value = SinistroAccidentPhotosFragment()
            }
            "SinistroAccidentPhotosFragment" -> {
                // Only true shows the photo summary first; both paths then converge on
                // navigateAfterPhotos.
                if (sinistroRepository.claimForm.isAccidentPhoto == true) {
                    navigationEvent.value = SinistroSummaryAccidentPhotosFragment()
                } else {
                navigateAfterPhotos()
                }

            }

            "SinistroSummaryAccidentPhotosFragment" -> {
                navigateAfterPhotos()
            }

            SinistroPeriziaDannoFragment::class.java.simpleName -> {
                // A true value adds the number confirmation before the summary; false or null goes
                // straight to the summary.
                if (sinistroRepository.claimForm.isPeriziaDannoSolo == true) {
                    navigationEvent.value = SinistroConfirmNumberFragment()
                } else {
                    navigationEvent.value = SinistroSummaryFragment()
                }
            }
            SinistroConfirmNumberFragment::class.java.simpleName -> {
                    navigationEvent.value = SinistroSummaryFragment()
            }
            else -> {

            }
        }
    }

    /**
     * The damage appraisal is offered only for exactly one other vehicle, a CAI status other than
     * CAIASSENTE and non-null CAI documents. For example, size 1, tipoCAI null and documents
     * present gives SinistroPeriziaDannoFragment, because null passes the != check; anything else
     * ends at the summary.
     */
    fun navigateAfterPhotos() {
        val size = sinistroRepository.claimForm.altriVeicoli.size
        when {
            size == 1 && sinistroRepository.claimForm.tipoCAI != CaiStatus.CAIASSENTE &&
                    sinistroRepository.claimForm.documentiCAI != null ->
                navigationEvent.value = SinistroPeriziaDannoFragment()
            else -> navigationEvent.value = SinistroSummaryFragment()
        }
    }


    /**
     * The given name is compared with the repository's claimNumber. The result is null when the
     * name is null, otherwise true or false.
     */
    fun isFragmentBeingEdited(fragment: String?): Boolean? {
        val msg = "given Fragment= $fragment \n fragmentToEdit = ${sinistroRepository.claimNumber}"
        Log.d(TAG, msg)
        return fragment?.let {
            fragment == sinistroRepository.claimNumber
        }
    }

    fun triggerReset() {
        // The event type is Unit?, so null is the emitted value and carries no data.
        resetEvent.value = null
    }

    fun setProgressPercent(percent: Int) {
        Log.d(TAG, "setProgressPercent [$percent]")
        // The percent is passed through unchecked, with no clamping to a range.
        progressPercentEvent.value = percent
    }


    override fun onCleared() {

        // The repository holds the claimForm read by every branch above, so resetting it here ties
        // that form's lifetime to this ViewModel's.
        sinistroRepository.reset()

        super.onCleared()

    }


}
