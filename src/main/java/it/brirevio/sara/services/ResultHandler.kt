/*
 * Dispatches one callback on the integer kind, casting target and response to the types each
 * branch expects, so a pairing of kind and target that doesn't match fails with a cast error when
 * the branch runs. Each branch reads and writes the target's own view model, fragment binding or
 * repositories; none of them keeps state in this object. The result depends on the kind: Unit for
 * most branches, a string resource result for kinds 3, 5 and 9, and a Boolean for kind 8. Used as
 * a LiveData observer, the result is dropped.
 */
package it.brirevio.sara.services

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.home.combine.getStringResource
import app.storage.ResponseHelper.launchCall
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.model.response.ConfigurationResponse
import it.brirevio.sara.network.trafficovervoice.DeleteNotificationCall
import it.brirevio.sara.signup.SignUpStep2Fragment
import it.brirevio.sara.sinistro.AccidentCircumstanceFragment
import it.brirevio.sara.sinistro.SinistroCaiViewModel
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel
import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel
import it.brirevio.sara.sinistro.SinistroWhereHappenedFragment
import it.brirevio.sara.sinistro.VeicoloItem as VehicleItem
import it.brirevio.sara.splash.SplashViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Calendar
import java.util.Date

class ResultHandler(
    val target: Any,
    val kind: Int
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // Whatever invoke returns is discarded here, so observers only get the branch's side
        // effects.
        invoke(value)
    }


    /**
     * Kinds 0 to 11 have their own branches, and every other kind falls to the else branch.
     */
    override operator fun invoke(response: Any?): Any? = when (kind) {
        0 -> {
            // The cast is to a nullable type, so a null response gets through and does nothing.
            val error = response as NetworkError?
            if (error != null) {
                (target as TopDocumentsViewModel).apply {
                    liveEventManager.loading.postValue(false)
                    liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                    documentInfo = null
                }
            }
            Unit
        }

        1 -> {
            val d = response as Date?
            val fragment = target as SignUpStep2Fragment
            // The error flag is cleared before the null check, so it is reset even when no date
            // arrives.
            fragment.viewModel.hasError.value = false
            with(fragment.viewModel) {
                d?.let { date ->
                    isValid.value = date >= Calendar.getInstance().time
                    birthDate = date
                    birthDateText.value =
                        DateFormatUtils.formatDayMonthAndYearWithSlash(date.time)
                }
            }
            Unit
        }

        2 -> {
            val list = response as List<*>?
            with(target as AccidentCircumstanceFragment) {
                val layoutManager = binding.recyclerView.layoutManager
                // The scroll position is saved before the adapter is swapped and restored
                // afterwards, so a refreshed list stays where the user left it.
                val savedScrollState = layoutManager?.onSaveInstanceState()
                binding.recyclerView.run {
                    // A null or empty list keeps the existing adapter, but the saved scroll state
                    // is still restored onto it.
                    if (!list.isNullOrEmpty()) {
                        adapter = BindingListAdapter(
                            list.toList(),
                            R.layout.item_card_accident_circurmstance,
                            BR.item,
                            viewLifecycleOwner,
                            hashMapOf(BR.model to accidentViewModel)
                        )
                    }
                    this.layoutManager?.onRestoreInstanceState(savedScrollState)
                }
            }
            Unit
        }

        3 -> {
            with(target as SinistroCaiViewModel) {
                // The response is ignored: the result depends only on whether the claim form's CAI
                // type equals getCaiStatus().
                val defaultStatus = getCaiStatus()
                if (sinistroRepository.claimForm.tipoCAI == defaultStatus) {
                    getStringResource(R.string.caica)
                } else {
                    getStringResource(R.string.caina)
                }
            }
        }

        4 -> {
            (target as SinistroSummaryAccidentPhotosFragment).containerViewModel.navigateNext()
            Unit
        }

        5 -> {
            // The response must be a non-null list, since the cast is to a non-nullable type.
            val result = response as List<VehicleItem>
            with(target as SinistroSummaryLicenseViewModel) {
                // Equal sizes are needed first, then the plates must match in order: plates [A, B]
                // against a result of [B, A] give caina.
                if (result.size == sinistroRepository.claimForm.altriVeicoli.size) {
                    if (sinistroRepository.claimForm.altriVeicoli.map { it.targa }.toTypedArray()
                            .contentEquals(result.map { it.veicolo.targa }.toTypedArray())
                    ) {
                        getStringResource(R.string.caica)
                    } else {
                        getStringResource(R.string.caina)
                    }
                } else {
                    getStringResource(R.string.caina)
                }
            }
        }

        6 -> {
            val caiStatus = response as Boolean?
            with(target as SinistroSummaryWitnessViewModel) {
                // Only true acts; false or null leaves the witnesses untouched.
                if (caiStatus == true) {
                    // The selected entry's name and surname overwrite the witness slot at its
                    // index, and the live list is then set to the updated list.
                    sinistroRepository.selectedDamage?.let { damage ->
                        sinistroRepository.claimForm.testimoni[damage.index] =
                            Pair(damage.nome, damage.cognome)
                    }
                    _witnesses.value = sinistroRepository.claimForm.testimoni
                    sinistroRepository.loadingName.value = false
                }
            }
            Unit
        }

        7 -> {
            (target as SinistroWhereHappenedFragment).activitySinistroContainerViewModel.triggerReset()
            Unit
        }

        8 -> {
            // The branch returns true when a configuration arrived and false for null.
            val conf = response as ConfigurationResponse?
            if (conf != null) {
                (target as SplashViewModel).apply {
// Salva i dati locali
                    configurationRepository.configurationData.configuration =
                        conf.body?.configurazioni
// Aggiorna repository Distrazione Guida
                    val drive = conf.body?.configurazioni?.distractedDrive
                    Log.d(
                        DistrazioneGuidaRepository.TAG,
                        "[loginFlowResponse] setConfigurationData: $drive"
                    )
                    if (drive != null) {
                        distrazioneGuidaRepository.distrazioneDto.apply {
                            // A missing expiry becomes "-", and missing flags become false.
                            dataScadenzaString = drive.concorsoDataScadenza ?: "-"
                            attivo = drive.attivo ?: false
                            concorsoAttivo = drive.concorsoAttivo ?: false
                            linkTerminiCondizioni = drive.linkTerminiCondizioni
                            linkInformativaPrivacy = drive.linkInformativaPrivacy
                        }
                    }
// Aggiorna meteo repository
                    meteoRepository.pendingAddress =
                        conf.body?.configurazioni?.allertaMeteo?.linkInformativaPrivacy ?: ""
// Aggiorna Service Repository con menu dinamico
                    val configServizi = conf.body?.configurazioni?.configServizi
                    // The map is cleared and rebuilt, keyed by tipo: services without a tipo are
                    // skipped, and for a repeated tipo the last service wins.
                    serviceRepository.pendingRequests.apply {
                        clear()
                        configServizi?.servizi?.forEach { servizio ->
                            servizio.tipo?.let { put(it, servizio) }
                        }
                    }
// Aggiorna novità e menu della home
                    val homeServizi = conf.body?.configurazioni?.configServizi
                    with(homeConfigRepository) {
                        // Entries are keyed by tipo together with categoria, so a later novita
                        // with the same pair replaces the earlier one.
                        novitaConfig.clear()
                        homeServizi?.novita?.forEach { novita ->
                            novita.tipo?.let { novitaConfig[Pair(it, novita.categoria)] = novita }
                        }
                        // Only items with a destination are kept in the drawer: a built-in
                        // feature's by its tipo, a custom one's by its web link.
                        drawerItems.clear()
                        homeServizi?.drawerHome?.forEach { item ->
                            if (item.tipo != null && (item.tipo != "custom" || item.linkWeb != null)) {
                                drawerItems.add(item)
                            }
                        }
                    }
                    // A configuration asking for a newer app than this one opens the update prompt.
                    val required = conf.body?.configurazioni?.minAndroid?.split(".")?.map { it.toIntOrNull() ?: 0 }
                    // When the installed versionName is null, or no minimum is configured, no
                    // check is made.
                    val installed = getApplication<android.app.Application>().run { packageManager.getPackageInfo(packageName, 0).versionName }
                        ?.split(".")?.map { it.toIntOrNull() ?: 0 }
                    if (required != null && installed != null &&
                        (required.zip(installed).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a > b } ?: (required.size > installed.size)))
                        // This branch sets the value directly, while kind 0 posts its error with
                        // postValue.
                        liveEventManager.error.value = NetworkError.UPDATE_REQUIRED
                }
                true
            } else {
                false
            }
        }

        9 -> {
            // The response must be a non-null Boolean: true picks the Wi-Fi tutorial text, false
            // the continue text.
            val isWifiRequired = response as Boolean
            (target as TrafficOverVoiceFindLocationViewModel).getStringResource(
                if (isWifiRequired) R.string.tutorial_find_location_wifi
                else R.string.tutorial_find_location_continue
            )
        }

        10 -> {
            // The cast only checks the type; the value itself is unused, and the first tab is
            // selected either way.
            response as Boolean
            (target as TrafficOverVoiceNotificationsFragment).binding.tabLayout.getTabAt(0)?.select()
            Unit
        }

        11 -> {
            // Any non-null value, true or false, starts the deletion.
            val any = response as Boolean?
            if (any != null) {
                (target as TrafficOverVoiceResultFragment).viewModel.run {
                    // Loading is shown before the call. launchCall gets the view model scope, the
                    // delete call, the event manager and the repository's result, outcome and
                    // error events.
                    liveEventManager.loading.postValue(true)
                    launchCall(
                        viewModelScope,
                        DeleteNotificationCall(repository)::invoke,
                        liveEventManager,
                        repository.esitoResponseEvent,
                        repository.esitoEvent,
                        repository.errorEvent
                    )
                }
            }
            Unit
        }

        else -> {
            // The response must be a non-null Int.
            val result = response as Int
            (target as OverlayDialogFragment).progressStepViewModel.stepProgressList[0].value = when {
                result < 0 -> 0
                result > 100 -> 100
                else -> result
            }
            Unit
        }
    }
}
