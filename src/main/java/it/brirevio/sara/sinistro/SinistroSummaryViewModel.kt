/*
 * Drives the claim wizard: it picks the screen that follows the current one, decides which steps
 * apply to the claim, and builds the summary text shown for each step. Every decision reads the
 * shared claimForm held by sinistroRepository, mainly tipoEvento, the bene type, the number of
 * altriVeicoli and tipoCAI. The screen reports its current fragment class name to
 * onFragmentChanged, which stores the next name in destinationFragment, copies the current name
 * into the repository's claimNumber and emits the next name through destinationEvent.
 * fragmentNameForStep maps a step back to its fragment, and uses the summary builders to tell a
 * step still showing its placeholder title from one that holds entries.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.Asset
import app.ui.model.SinistroStep
import app.ui.model.BeneType
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.network.sinistro.SinistroRepository
import it.brirevio.sara.utils.DateFormatUtils
import javax.inject.Inject

class SinistroSummaryViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    private val walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository,
    val saraAnalytics: AnalyticsTracker,
) : AndroidViewModel(application) {

    /**
     * Starts as true, so the screen begins in the loading state.
     */
    val loading = MutableLiveData(true)

    /**
     * Seeded once with the claimForm object the repository holds when the view model is built;
     * nothing here reads it again.
     */
    val sinistroData = MutableLiveData(sinistroRepository.claimForm)

    /**
     * Starts as an empty string; onFragmentChanged sets it to the next fragment class name, or to
     * null when there is no next screen.
     */
    var destinationFragment: String? = ""
        private set

    val navigationEvent = SingleLiveEvent<Unit?>()
    /**
     * Carries the next fragment class name from onFragmentChanged; it is not emitted when that
     * name is null.
     */
    val destinationEvent = SingleLiveEvent<String>()
    val messageEvent = SingleLiveEvent<Unit?>()

    /**
     * Passes each openClaimResponse value through unchanged and exposes it as read-only LiveData.
     */
    val statusLiveData = sinistroRepository.openClaimResponse.map {
        it
    }

    companion object {
        const val TAG = "SinistroSummaryViewModel"
    }

    /**
     * Maps a two-letter damage code to its localized label; any code not listed gives an empty
     * label.
     */
    fun damageLabel(damageCode: String): String = when (damageCode) {
        "RC" -> getStringResource(R.string.damage_rcturno)
        "RS" -> getStringResource(R.string.damage_rcria)
        "FC" -> getStringResource(R.string.damage_furto)
        "FS" -> getStringResource(R.string.damage_furtoeparziale)
        "RD" -> getStringResource(R.string.damage_rkcfull)
        "FD" -> getStringResource(R.string.damage_rkcnofull)
        "CD" -> getStringResource(R.string.damage_cristalli)
        "CS" -> getStringResource(R.string.damage_cristalliparzial)
        else -> ""
    }

    // Steps are matched by their position in SinistroStep
    fun fragmentNameForStep(name: SinistroStep): String? = when (name.ordinal) {
        // Reordering SinistroStep changes which fragment each step opens; ordinal 0, ordinal 10
        // and ordinals above 14 give null.
        1 -> SinistroFragment::class.java.name
        2 -> SinistroInjuredFragment::class.java.name
        3 -> SinistroWhereHappenedFragment::class.java.name
        4 -> DriverInfoFragment::class.java.name
        5 -> SinistroDriverFragment::class.java.name
        // driversSummary returns exactly the title_step_7 text only when no passeggeri entry adds
        // non-blank text, so an empty list opens the passengers entry screen, while two entries
        // ("A B\nC D") open the container host. The comparison is case-sensitive.
        6 -> if (driversSummary().equals(getStringResource(R.string.title_step_7), ignoreCase = false)) {
            SinistroPassengersFragment::class.java.name
        } else {
            SinistroContainerFragmentHost::class.java.name
        }
        // The title_step_8 placeholder means no other vehicles are listed yet, so the entry screen
        // opens; otherwise the license summary opens.
        7 -> if (vehiclesSummary().equals(getStringResource(R.string.title_step_8), ignoreCase = false)) {
            SinistroOtherVehiclesFragment::class.java.name
        } else {
            SinistroSummaryLicenseFragment::class.java.name
        }
        // The title_step_9 placeholder means no witnesses are listed yet, so the witness entry
        // screen opens; otherwise the witness summary opens.
        8 -> if (witnessesSummary().equals(getStringResource(R.string.title_step_9), ignoreCase = false)) {
            SinistroWitnessFragment::class.java.name
        } else {
            SinistroWitnessSummaryFragment::class.java.name
        }
        9 -> SinistroCaiFragment::class.java.name
        11 -> SinistroAccidentCircumstancePhotosFragment::class.java.name
        12 -> SinistroDamagedPartsAFragment::class.java.name
        13 -> SinistroDamagedPartsBFragment::class.java.name
        14 -> SinistroAccidentPhotosFragment::class.java.name
        else -> null
    }

    // Steps are matched by their position in SinistroStep
    fun isContainerRequired(container: SinistroStep): Boolean = with(sinistroRepository) {
        // Vehicle claims follow the full flow; any other bene type, or a null beneItem, only shows
        // a few steps.
        if (claimForm.beneItem?.type == BeneType.VEICOLO) {
            when (container.ordinal) {
                // These steps apply to every vehicle claim.
                1, 3, 4, 14 -> true
                // These steps apply only when the event is an INCIDENTE; ALTRO or null gives
                // false.
                2, 5, 6, 7, 8, 15, 16 -> claimForm.tipoEvento == IncidentType.INCIDENTE
                // CAI and damaged-part steps need exactly one other vehicle, so a list of size 0
                // or 2 gives false.
                9, 11, 12, 13 -> claimForm.altriVeicoli.size == 1
                else -> false
            }
        } else {
            when (container.ordinal) {
                // Shown only when tipoEvento yields a label, that is when it is INCIDENTE or
                // ALTRO.
                1 -> incidentTypeLabel() != null
                // Shown when a date or a place has been set.
                3 -> dateAndPlaceText() != null
                4, 14 -> true
                else -> false
            }
        }
    }

    /**
     * A null name is only logged and changes no state.
     */
    fun onFragmentChanged(fragmentName: String?) {
        Log.d(TAG, "FRAGMENT NAME = $fragmentName")

        fragmentName?.let { current: String ->

            fun destinFragment(destin: String?) {
                // Set before the repository update, so the emit below reads the new value.
                destinationFragment = destin
                Log.d(TAG, "FRAGMENT DESTINATION = $destin")

                sinistroRepository.apply {
                    // The repository's claimNumber receives the current fragment name, not a claim
                    // number.
                    claimNumber = current
                    destinationFragment?.let { destinationEvent.value = it }
                }
            }

            if (current == SinistroFragment::class.java.name) {

                // A null tipoEvento, or any other value, gives a null destination, so no event is
                // sent.
                val newDest = when (sinistroRepository.claimForm.tipoEvento) {
                    IncidentType.INCIDENTE -> SinistroInjuredFragment::class.java.name
                    IncidentType.ALTRO -> SinistroWhereHappenedFragment::class.java.name
                    else -> null
                }

                destinFragment(newDest)
            } else if (current == SinistroInjuredFragment::class.java.name) {

                destinFragment(SinistroFAQAccidentFragment::class.java.name)

            } else if (current == SinistroWhereHappenedFragment::class.java.name) {
                val newDest = DriverInfoFragment::class.java.name
                destinFragment(newDest)
            } else if (current == DriverInfoFragment::class.java.name) {
                // The driver screen opens only if the CONDUCENTE step applies to this claim;
                // otherwise the flow jumps straight to the accident photos.
                val newDest =
                    if (isContainerRequired(SinistroStep.CONDUCENTE)) SinistroDriverFragment::class.java.name
                    else SinistroAccidentPhotosFragment::class.java.name

                destinFragment(newDest)
            } else if (
                current == SinistroDriverFragment::class.java.name ||
                current == SinistroInfoDriverFragment::class.java.name
            ) {
                // Both driver screens continue to the passengers screen.
                val newDest = SinistroPassengersFragment::class.java.name
                destinFragment(newDest)
            } else if (
                current == SinistroPassengersFragment::class.java.name ||
                current == SinistroContainerFragmentHost::class.java.name
            ) {
                // The passengers screen and the container host both lead on to other vehicles.
                val newDest = SinistroOtherVehiclesFragment::class.java.name
                destinFragment(newDest)
            } else if (
                current == SinistroOtherVehiclesFragment::class.java.name ||
                current == SinistroSummaryLicenseFragment::class.java.name
            ) {
                // The other-vehicles screen and the license summary both lead on to witnesses.
                val newDest = SinistroWitnessFragment::class.java.name
                destinFragment(newDest)
            } else if (
                current == SinistroWitnessFragment::class.java.name ||
                current == SinistroWitnessSummaryFragment::class.java.name
            ) {
                // Exactly one other vehicle leads to the CAI screen; zero or two or more skip
                // straight to the photos.
                val newDest: String? = if (sinistroRepository.claimForm.altriVeicoli.size == 1) {
                    // Se c'è un solo veicolo nell'incidente apro la pagina dei CAI
                    SinistroCaiFragment::class.java.name
                } else {
                    SinistroAccidentPhotosFragment::class.java.name
                }

                destinFragment(newDest)
            } else if (current == SinistroCaiFragment::class.java.name) {
                // A null or unlisted tipoCAI gives a null destination, which stops the flow here.
                val newDest: String? = when (sinistroRepository.claimForm.tipoCAI) {
                    // Se è stata fatta la compilazione cartacea apro la pagina per fare la foto del CAI
                    CaiStatus.CAISOLOME, CaiStatus.CAIENTRAMBE -> SinistroAccidentCircumstancePhotosFragment::class.java.name
                    // Se non è stata fatta la compilazione cartacea apro la pagina per fare la foto dell'incidente
                    CaiStatus.CAIASSENTE -> SinistroAccidentPhotosFragment::class.java.name
                    else -> null
                }

                destinFragment(newDest)
            } else if (current == SinistroAccidentCircumstancePhotosFragment::class.java.name) {
                // After the circumstance photos come the damaged parts, A and then B, and then the
                // accident photos.
                destinFragment(SinistroDamagedPartsAFragment::class.java.name)

            } else if (current == SinistroDamagedPartsAFragment::class.java.name) {
                destinFragment(SinistroDamagedPartsBFragment::class.java.name)

            } else if (current == SinistroDamagedPartsBFragment::class.java.name) {
                destinFragment(SinistroAccidentPhotosFragment::class.java.name)
            } else if (current == SinistroAccidentPhotosFragment::class.java.name) {
                // Only a vehicle claim with exactly one other vehicle, a CAI that is not
                // CAIASSENTE and non-null documentiCAI goes to the damage assessment; for example,
                // CAIASSENTE with one vehicle goes to the summary.
                val newDest = when (sinistroRepository.claimForm.beneItem?.type) {
                    BeneType.VEICOLO -> when {
                        (
                            sinistroRepository.claimForm.altriVeicoli.size == 1 &&
                                sinistroRepository.claimForm.tipoCAI != CaiStatus.CAIASSENTE &&
                                sinistroRepository.claimForm.documentiCAI != null
                            ) -> {
                            SinistroPeriziaDannoFragment::class.java.name
                        }

                        else -> SinistroSummaryFragment::class.java.name
                    }
                    else -> SinistroSummaryFragment::class.java.name
                }

                destinFragment(newDest)
            } else {
                // An unrecognised fragment sets destinationFragment to null and sends no event,
                // though claimNumber is still updated.
                destinFragment(null)
            }
        }
    }

    /**
     * Gives null when tipoEvento is null or is neither INCIDENTE nor ALTRO.
     */
    fun incidentTypeLabel(): String? = with(sinistroRepository) {
        claimForm.tipoEvento?.let { type ->
            when (type) {
                IncidentType.INCIDENTE -> getStringResource(R.string.title_section_3_summary)
                IncidentType.ALTRO -> getStringResource(R.string.title_section_3_summary_header)
                else -> null
            }
        }
    }

    /**
     * Builds one line per other vehicle as "plate · name surname", joined by newlines. When no
     * line adds non-blank text, it returns the title_step_8 placeholder that fragmentNameForStep
     * checks for.
     */
    fun vehiclesSummary(): String {
        var text = ""
        sinistroRepository.claimForm.altriVeicoli.forEachIndexed { index, it ->
            text += if (index == 0) {
                "${it.targa} · ${it.nome} ${it.cognome}"
            } else {
                "\n${it.targa} · ${it.nome} ${it.cognome}"
            }
        }

        if (text.isBlank()) {
            text = getStringResource(R.string.title_step_8)
        }

        return text
    }

    /**
     * Joins the two parts of each passeggeri pair with a space, one entry per line, and falls back
     * to the title_step_7 placeholder when the result is blank.
     */
    fun driversSummary(): String {
        var text = ""
        sinistroRepository.claimForm.passeggeri.forEachIndexed { index, it ->
            text += if (index == 0) {
                "${it.first} ${it.second}"
            } else {
                "\n${it.first} ${it.second}"
            }
        }

        if (text.isBlank()) {
            text = getStringResource(R.string.title_step_7)
        }

        return text
    }

    /**
     * Same layout for testimoni, with title_step_9 as the placeholder.
     */
    fun witnessesSummary(): String {
        var text = ""
        sinistroRepository.claimForm.testimoni.forEachIndexed { index, it: Pair<String, String> ->
            text += if (index == 0) {
                "${it.first} ${it.second}"
            } else {
                "\n${it.first} ${it.second}"
            }
        }

        if (text.isBlank()) {
            text = getStringResource(R.string.title_step_9)
        }

        return text
    }

    /**
     * A null asset or a null id returns null without asking the wallet repository.
     */
    fun findVehicle(it: Asset?): VeicoloDTO? {
        return it?.id?.let { id ->
            walletRepository.getVeicolo(id)
        }
    }

    /**
     * Returns null only when both the date and the address are missing. Otherwise it gives "date ·
     * time \naddress", with an empty address line when there is no place.
     */
    fun dateAndPlaceText(): String? {
        val incidentDate = sinistroRepository.claimForm.dataAvvenimento
        val incidentPlace = sinistroRepository.claimForm.posizione?.address

        return if (incidentDate == null && incidentPlace == null) null
        else DateFormatUtils.formatDayMonthAndYearWithSlash(incidentDate) +
            " · " + DateFormatUtils.formatHourAndMinute(incidentDate) + " \n" + incidentPlace.orEmpty()
    }
}
