/*
 * Runs one of 29 screen-specific actions, chosen by an integer kind, through a single function
 * object that takes an untyped input and returns an untyped result. The else branch handles every
 * kind outside 0–28. `invoke` casts `target` to the fragment or view model that the branch expects
 * and casts `input` to the value it delivers. It then updates that target's LiveData, adapters,
 * repositories or navigation, or computes and returns a value such as a label, a Bene, a flag or a
 * list. No state lives in the callback itself beyond `target` and `kind`; everything changed sits
 * in the target's view model or repositories. If a kind is paired with the wrong target or input
 * type, the casts throw ClassCastException.
 */
package it.brirevio.sara.appointment

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import domain.Bene
import domain.TipoBene
import app.home.combine.getStringResource
import it.brirevio.sara.beni.BeneDetailFragment
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.carroattrezzi.CarroattrezziBeneFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziCallbacks
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziNoBeneFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment
import it.brirevio.sara.guidobene.GuidoBeneViewModel
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.meteo.MeteoEnterViewModel
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.ChangeTelephoneViewModel
import it.brirevio.sara.more.MoreViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRequest
import it.brirevio.sara.network.model.response.CaseDTO
import it.brirevio.sara.network.model.response.ChangeProfileImageResponse
import it.brirevio.sara.network.model.response.MeteoEnterResponse
import it.brirevio.sara.network.model.response.PolizzaDTO
import it.brirevio.sara.network.model.response.ProfileUpdateResponse
import it.brirevio.sara.network.model.response.ResetPasswordResponse
import it.brirevio.sara.network.model.response.SarapassTripDTO
import it.brirevio.sara.network.model.response.TipoPolizza
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaDetailViewModel
import it.brirevio.sara.polizze.PolizzaInfoFragment
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.services.TopDocumentsFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel
import it.brirevio.sara.sinistro.SinistroBeneItem
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.ui.RightSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import location.fetchLastLocation
import java.math.BigDecimal

/**
 * Callbacks shared by several screens; [kind] selects the behaviour and [target]
 * is the screen or view model the callback works on.
 */
class ScreenCallbacks(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * The casts to generic types, such as `List<CaseDTO>` and the trip map, only check the raw
     * type at runtime, so element types are never verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Side-effect branches return Unit. Kinds 11, 14, 17 and 24 return null when the input
        // they need is absent. Other kinds return a computed value for the caller to use.
        return when (kind) {
            0 -> {
                val list = input as List<*>
                Log.d(AppointmentAgenciesMapFragment.TAG, "Entities: $list")
                val fragment = target as AppointmentAgenciesMapFragment
                // The map arrives asynchronously, so the entity list is handed to
                // `AgenciesMapReadyCallback`, which gets the map once it is ready.
                fragment.mapFragment.getMapAsync(AgenciesMapReadyCallback(fragment, list))
                Unit
            }
            1 -> {
                val position = input as Int
                val fragment = target as AppointmentPromptTimeFragment
                // The old selection is cleared before the clicked row is redrawn. The stored time
                // is then reset, so no time picked under the previous index survives the change of
                // index.
                fragment.clearSelectedTime()
                fragment.binding.recyclerView.adapter?.notifyItemChanged(position)
                fragment.viewModel.selectedIndex = position
                fragment.viewModel.selectedTime = null
                Unit
            }
            2 -> {
                val data = (target as BeneDetailFragment).viewModel.expanded
                // A null value counts as false, so the first toggle on unset data sets it to true.
                data.value = !(data.value ?: false)
                Unit
            }
            3 -> {
                val id = input as String?
                val model = target as BeneEditNameViewModel
                // Returns a label resource string for the bene's type. A bene that isn't found, or
                // a type outside the four listed, yields an empty string. A null id throws at
                // `id!!`.
                when (model.customerRepository.getBene(id!!)?.tipoBene) {
                    TipoBene.VEICOLO -> getStringResource(model, 2131886222)
                    TipoBene.PERSONA -> getStringResource(model, 2131886220)
                    TipoBene.CASA -> getStringResource(model, 2131886218)
                    TipoBene.ALTRO -> getStringResource(model, 2131886216)
                    else -> ""
                }
            }
            4 -> {
                val fragment = target as CarroattrezziMonitorMapFragment
                val context = fragment.requireContext()
                val permissions = CarroattrezziMonitorMapFragment.LOCATION_PERMISSIONS
                // When the permissions are missing, only the permission request is launched and no
                // location is fetched in this call.
                if (!AppUtils.hasPermissions(context, permissions)) {
                    fragment.permissionLauncher.launch(permissions)
                } else {
                    val activity = fragment.requireActivity()
                    val task = fetchLastLocation(activity)
                    val callback = CarroattrezziCallbacks(0, fragment, true)
                    // Only success is listened for; the location result is forwarded to
                    // `CarroattrezziCallbacks` kind 0. A failed task gets no handler here.
                    task.addOnSuccessListener { callback(it) }
                }
                Unit
            }
            5 -> {
                val beneId = input as String?
                val fragment = target as CarroattrezziRequestContainerFragment
                // The request is replaced with a fresh one on every call, even when navigation has
                // already been posted and the rest is skipped.
                fragment.viewModel.carroattrezziRepository.request = CarroattrezziRequest()
                val model = fragment.viewModel
                val navigation = model.navigation
                // Navigation is posted only once: when a destination already exists, a second
                // delivery changes nothing but the request.
                if (navigation.value == null) {
                    val customerRepository = model.customerRepository
                    val id = beneId
                        ?: customerRepository.beni.filterValues { it.isEligible() }.values.firstOrNull()?.id
                    // No usable bene leads to step 3 and `CarroattrezziNoBeneFragment`. A chosen
                    // bene leads to step 2 and `CarroattrezziBeneFragment`, and the Pair carries
                    // the fragment together with the step just stored.
                    val step = if (id == null) {
                        model.step = 3
                        Pair(CarroattrezziNoBeneFragment(), model.step)
                    } else {
                        model.selectedBeneId = id
                        val veicolo = customerRepository.getVeicolo(id)
                        // The vehicle is copied into the request only when the repository finds
                        // one for the id; otherwise the fresh request keeps its default.
                        if (veicolo != null) {
                            model.carroattrezziRepository.request.veicolo = veicolo
                        }
                        model.step = 2
                        Pair(CarroattrezziBeneFragment(), model.step)
                    }
                    navigation.postValue(step)
                }
                Unit
            }
            6 -> {
                (target as DistrazioneGuidaDrivingQuestionListFragment).binding.recyclerView.adapter
                    ?.notifyDataSetChanged()
                Unit
            }
            7 -> {
                // The prompt goes into the child fragment manager, tagged with its class name.
                DistrazioneGuidaScoreInfoBottomPromptFragment().show(
                    (target as DistrazioneGuidaScoreFragment).childFragmentManager,
                    DistrazioneGuidaScoreInfoBottomPromptFragment::class.java.name
                )
                Unit
            }
            8 -> {
                // Returns the matching Bene, or null when the repository has none. A null id
                // throws.
                val id = input as String?
                (target as GuidoBeneViewModel).customerRepository.getBene(id!!)
            }
            9 -> {
                val fragment = target as BiometricActivationFragment
                // The button is disabled first so it can't be pressed again while biometrics are
                // being turned off.
                fragment.confirmButton.isEnabled = false
                val model = fragment.viewModel
                val scope = model.viewModelScope
                val application = model.getApplication<Application>()
                model.biometricRepository.setBiometricEnabled(scope, application, false)
                // This uses `value` rather than `postValue`, so it sets the LiveData synchronously
                // and must run on the main thread.
                fragment.mLiveEventManager.navigateBack.value = null
                Unit
            }
            10 -> {
                val dialog = input as BottomSheetDialogFragment
                // The bottom sheet to show comes in as the input and is tagged with its own class
                // name.
                dialog.show((target as MainActivity).supportFragmentManager, dialog.javaClass.name)
                Unit
            }
            11 -> {
                val response = input as MeteoEnterResponse?
                val model = target as MeteoEnterViewModel
                // Loading is cleared whatever the outcome. A null response leaves all other state
                // untouched and returns null.
                model.liveEventManager.loading.postValue(false)
                if (response != null) {
                    // On success the analytics event is logged, meteo is marked active, and the
                    // close event is fired.
                    model.analytics.logEvent(null, "alert_meteo_attivazione_successo")
                    model.meteoRepository.meteoActive.postValue(true)
                    model.closeEvent.postValue(null)
                    Unit
                } else {
                    null
                }
            }
            12 -> {
                val model = target as MeteoNotificationViewModel
                // The input is ignored; the notification is looked up from the repository's
                // current value.
                val notifications = model.meteoRepository.notifications.value?.body?.notifications
                if (notifications != null) {
                    // The notification whose id equals `notificationId` is marked read and
                    // returned. A missing list or no match gives null.
                    val notification = notifications.firstOrNull { it.id == model.notificationId.value }
                    notification?.markAsRead()
                    notification
                } else {
                    null
                }
            }
            13 -> {
                // This is an error path whatever the input: loading stops and a generic network
                // error is posted.
                val model = target as AppointmentDetailsViewModel
                model.liveEventManager.loading.postValue(false)
                model.liveEventManager.networkError.postValue(NetworkError.GENERIC_ERROR)
                Unit
            }
            14 -> {
                val response = input as ProfileUpdateResponse?
                val model = target as ChangeTelephoneViewModel
                val manager = model.liveEventManager
                // Loading is cleared before the response is checked, so it is off even when null
                // is returned for a missing response, result or telephone.
                manager.loading.postValue(false)
                val telephone = response?.result?.telephone
                if (telephone != null) {
                    model.customerRepository.telephone.postValue(telephone)
                    manager.navigateBack.postValue(null)
                    // The message depends on whether the new number is blank. For example, ""
                    // selects resource 2131887662 instead of 2131887663.
                    val message = if (!telephone.isBlank()) {
                        getStringResource(model, 2131887663)
                    } else {
                        getStringResource(model, 2131887662)
                    }
                    manager.infoMessage.postValue(message)
                    Unit
                } else {
                    null
                }
            }
            15 -> {
                val error = input as NetworkError?
                if (error != null) {
                    (target as MoreViewModel).isLoading.postValue(false)
                    // Returns true only when an error arrived, and only then stops `MoreViewModel`
                    // loading; a null input returns false and touches nothing.
                    true
                } else {
                    false
                }
            }
            16 -> {
                (target as ProfileFragment).viewModel.editImage.value = true
                Unit
            }
            17 -> {
                val response = input as ChangeProfileImageResponse?
                val model = target as ProfileViewModel
                model.liveEventManager.loading.postValue(false)
                if (response != null) {
                    // The repository image is cleared and the message posted only when no image is
                    // pending. With a pending image, a successful response changes nothing beyond
                    // loading.
                    if (model.pendingImage == null) {
                        model.customerRepository.profileImageLiveData.postValue(null)
                        model.liveEventManager.infoMessage.postValue(getStringResource(model, 2131887651))
                    }
                    Unit
                } else {
                    null
                }
            }
            18 -> {
                (target as CaseContainerFragment).refreshCases()
                Unit
            }
            19 -> {
                val response = input as ResetPasswordResponse?
                Log.d("resetPasswordResponseEvent", "[otp screen] resend: ${response?.success}")
                // Loading is cleared and the message is shown only on success. A failed or missing
                // response leaves loading as it was.
                if (response != null && response.success) {
                    val model = target as PasswordRecoveryOtpViewModel
                    model.liveEventManager.loading.postValue(false)
                    model.liveEventManager.infoMessage.postValue(getStringResource(model, 2131887400))
                }
                Unit
            }
            20 -> {
                val cases = input as List<CaseDTO>?
                (target as PolizzaActivitiesViewModel).loading.postValue(false)
                Log.d(PolizzaActivitiesViewModel.TAG, "list: $cases")
                // Each case gets its index as its position; for example, three cases get 0, 1 and
                // 2. The same list is returned after this change, or null.
                cases?.forEachIndexed { index, item -> item.position = index }
                cases
            }
            21 -> {
                val fragment = input as Fragment
                val consentsFragment = target as PolizzaConsentsFragment
                // The background colour is set before the overlay is shown, so the overlay opens
                // with it already applied.
                consentsFragment.overlayViewModel.setBackgroundColor(2131100741)
                consentsFragment.overlayViewModel.showOverlay(fragment)
                Unit
            }
            22 -> {
                val id = input as String?
                val model = target as PolizzaDetailViewModel
                // A null `isArchived` value counts as not archived, so the active beni are
                // searched.
                val archived = model.isArchived.value == true
                val repository = model.customerRepository
                if (archived) {
                    // True only when the bene exists and its policy type is VITA. A missing bene
                    // or policy gives false, and a null id throws.
                    repository.getArchivedBene(id!!)?.polizza?.tipo == TipoPolizza.VITA
                } else {
                    repository.getBene(id!!)?.polizza?.tipo == TipoPolizza.VITA
                }
            }
            23 -> {
                val bene = input as Bene?
                val model = (target as PolizzaInfoFragment).viewModel
                val opzioni = bene?.opzioniAttive
                // Octo data is fetched only when the octo option is active and has a device id.
                // Otherwise nothing happens, and loading is not changed.
                if (opzioni != null && opzioni.isOctoActive()) {
                    val deviceId = opzioni.octo?.deviceId
                    if (deviceId != null) {
                        model.liveEventManager.loading.postValue(true)
                        model.guidoBeneRepository.fetchOctoData(deviceId, null, model.viewModelScope)
                    }
                }
                Unit
            }
            24 -> {
                val polizza = input as PolizzaDTO?
                if (polizza != null) {
                    val numero = polizza.numero
                    if (numero != null) {
                        val model = target as PolizzaRenewalListViewModel
                        // The previous renewal response is cleared before the new renewal starts,
                        // so a stale result isn't mistaken for this one.
                        model.renewalRepository.renewalResponse.postValue(null)
                        model.loading.postValue(true)
                        model.renewalRepository.renew(numero, polizza.codice, polizza.anno, model.viewModelScope)
                        Unit
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            25 -> {
                val tripsByKey = input as Map<String, List<SarapassTripDTO>?>?
                val items: MutableMap<String, BindingListAdapter.Variables> = LinkedHashMap()
                if (tripsByKey != null) {
                    for (key in tripsByKey.keys) {
                        val trips = tripsByKey[key]
                        // The amounts are summed per key. For example, trips of 10.50 and 4.50
                        // give 15.00 before formatting, and an empty list gives 0. A null list
                        // gives an empty string instead of an amount.
                        val total = if (trips != null) {
                            var sum = BigDecimal.valueOf(0L)
                            for (trip in trips) {
                                sum = sum.add(trip.importo)
                            }
                            sum
                        } else {
                            null
                        }
                        val formattedTotal = if (total != null) AppUtils.formatAmount(total) else ""
                        // The target is cast inside the loop, so a null or empty map never touches
                        // it.
                        val model = target as SarapassToChargeExportViewModel
                        // data binding variable ids
                        val variables = linkedMapOf(173 to model, 152 to key, 149 to formattedTotal, 151 to false)
                        items[key] = BindingListAdapter.Variables(variables)
                    }
                }
                items
            }
            26 -> {
                val documents = input as List<Any>?
                if (documents != null) {
                    val fragment = target as TopDocumentsFragment
                    val recyclerView = fragment.binding.recyclerView
                    val spacing = recyclerView.resources.getDimensionPixelSize(2131165713)
                    // The spacing decoration is added only if none is present yet, so repeated
                    // deliveries don't stack extra spacing.
                    if ((0 until recyclerView.itemDecorationCount).none { recyclerView.getItemDecorationAt(it) is RightSpacingItemDecoration }) {
                        recyclerView.addItemDecoration(RightSpacingItemDecoration(spacing))
                    }
                    // The adapter is rebuilt on every delivery; a null list leaves the current one
                    // in place.
                    recyclerView.adapter = BindingListAdapter(
                        documents,
                        2131558810,
                        58,
                        fragment.viewLifecycleOwner,
                        hashMapOf(173 to fragment.viewModel, 56 to fragment.mLiveEventManager)
                    )
                }
                Unit
            }
            27 -> {
                val imagePath = input as String?
                if (imagePath != null && !imagePath.isBlank()) {
                    val fragment = target as SinistroAccidentCircumstancePhotosFragment
                    val view = fragment.binding.imageViewCAI2
                    fragment.showPhoto(view, imagePath)
                }
                Unit
            }
            28 -> {
                val pair = input as Pair<*, *>
                val items = ArrayList<SinistroBeneItem>()
                // Only the pair's second element, the bene type, is used; a null type returns an
                // empty list.
                val tipo = pair.second as TipoBene?
                if (tipo != null) {
                    // The index counts only items actually added, so positions stay contiguous.
                    // For example, beni of a person with a VITA policy, a vehicle and a house give
                    // the vehicle position 0 and the house position 1.
                    var index = 0
                    for (bene in (target as SinistroBeneChooserViewModel).customerRepository.getBeniByTipo(tipo)) {
                        val polizza = bene.polizza
                        // persons are listed only when covered by a non-life policy
                        if (bene.tipoBene == TipoBene.PERSONA && (polizza == null || polizza.tipo == TipoPolizza.VITA)) {
                            continue
                        }
                        // Each type maps to its own drawable, and any other type falls back to a
                        // default icon.
                        val icon = when (bene.tipoBene) {
                            TipoBene.VEICOLO -> 2131231364
                            TipoBene.CASA -> 2131231372
                            TipoBene.PERSONA -> 2131231385
                            else -> 2131231357
                        }
                        items.add(SinistroBeneItem(polizza?.descrizione, bene.displayName(), icon, position = index))
                        index++
                    }
                }
                items
            }
            else -> {
                // Reached by every kind outside 0–28. When `backStackName` is null, nothing is
                // done.
                val fragment = target as SinistroContainerFragment
                val backStackName = fragment.viewModel.backStackName
                if (backStackName != null) {
                    val childFragmentManager = fragment.childFragmentManager
                    // The back-stack name is passed to `q_2`, and its result is passed to `s` on
                    // the same child fragment manager together with false.
                    childFragmentManager.s(childFragmentManager.q_2(backStackName), false)
                }
                Unit
            }
        }
    }
}
