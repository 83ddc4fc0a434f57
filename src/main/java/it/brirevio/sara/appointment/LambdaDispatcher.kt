/*
 * Routes callbacks from many screens through one class: each instance pairs a receiver object with
 * a case index, and invoke casts the receiver to the type that index expects and runs that branch.
 * An instance can be passed as a one-argument function value or registered as a LiveData observer,
 * where onChanged forwards to invoke. Some branches map the argument to a result (a filtered list,
 * a grouped map, formatted text, a lookup or validation result), while the rest only cause side
 * effects and return Unit. The receiver and index are fixed at construction, so a receiver of the
 * wrong type fails with a ClassCastException on the first call, not when the instance is built.
 */
package it.brirevio.sara.appointment

import it.brirevio.sara.R
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import android.location.Address
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.signup.FieldValidator as InputValidator
import app.ui.model.BeneType
import app.ui.model.Position
import app.home.combine.getStringResource
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.beni.BolloAutoViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovement
import it.brirevio.sara.findcar.FindCarViewModel
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.more.CloseAccountViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.model.response.CaseOpenResponse
import it.brirevio.sara.network.model.response.CreateAppointmentResponse
import it.brirevio.sara.network.model.response.FindCarResponse
import it.brirevio.sara.network.model.response.TimeDTO
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.operations.CaseDocumentsViewModel
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordFragment
import it.brirevio.sara.polizze.PolizzaDocumentsFragment
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel
import it.brirevio.sara.ruotalibera.RuotaLiberaItem
import it.brirevio.sara.sarapass.SarapassChargedViewModel
import it.brirevio.sara.signup.SignUpStep4ViewModel
import it.brirevio.sara.sinistro.SinistroCaiFragment
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment
import it.brirevio.sara.sinistro.SinistroEditPromptCaiFragment
import it.brirevio.sara.sinistro.SinistroInfoDriverFragment
import it.brirevio.sara.sinistro.SinistroMapFindLocationFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.utils.AppUtils
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.appointment.AppointmentItem as AppointmentTimeItem
import java.util.Calendar
import app.ui.model.SinistroStep

// Shared callback body; the case index selects which screen's logic runs on the receiver.
class LambdaDispatcher(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        // The result of invoke is dropped here, so branches that return a mapped value only matter
        // when the instance is called as a function.
        invoke(value)
    }

    /**
     * Indexes 0 to 28 each have their own branch; any other value, negatives included, falls to
     * the final else branch, which expects a SinistroSummaryAccidentPhotosFragment receiver.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as AppointmentAgenciesMapFragment).binding.root.requestFocus()
            Unit
        }
        1 -> {
            // Case 1 resets the container, clears the back event, then pops the back stack, so
            // observers reading the event after the pop see null.
            val fragment = receiver as AppointmentContainerFragment
            fragment.onReset()
            fragment.mLiveEventManager.backEvent.value = null
            fragment.popBackStackIfPossible()
            Unit
        }
        2 -> {
            // Case 2 keeps the slots whose start hour is at or after the hour of the selected
            // date; a null list gives an empty result.
            val list = p1 as List<TimeDTO>?
            val afternoonTimes = ArrayList<AppointmentTimeItem>()
            if (list != null) {
                var position = 0
                for (timeDto in list) {
                    // A start time that fails to parse gives a null date and then a null calendar,
                    // so that slot is skipped, not an error.
                    val date = DateFormatUtils.parseDate(timeDto.startDateTime, "yyyy-MM-dd'T'HH:mm:ss")
                    val calendar = if (date != null) {
                        Calendar.getInstance().apply { time = date }
                    } else {
                        null
                    }
                    // The selected date is read again on each pass, and a null selection drops
                    // every slot.
                    val selectedDate = (receiver as AppointmentPromptTimeViewModel).selectedDate
                    // Only HOUR_OF_DAY is compared, so minutes and the calendar day are ignored:
                    // with a selected hour of 14, slots at 9:30, 14:45 and 16:00 keep only 14:45
                    // and 16:00.
                    if (selectedDate != null && calendar != null &&
                        selectedDate.get(Calendar.HOUR_OF_DAY) <= calendar.get(Calendar.HOUR_OF_DAY)
                    ) {
                        afternoonTimes.add(AppointmentTimeItem(timeDto, position))
                        // The position counts kept slots only, so the items are numbered 0, 1, 2
                        // and so on with no gaps; in the example above they get 0 and 1.
                        position++
                    }
                }
            }
            Log.d(AppointmentPromptTimeViewModel.TAG, "afternoon appointments: ${afternoonTimes.size}")
            afternoonTimes
        }
        3 -> {
            (receiver as AppointmentDateFragment).selectDateViewModel.confirmEvent.postValue(null)
            Unit
        }
        4 -> {
            // Case 4 ends the loading state first, whatever the response, then raises the share
            // event only for a result code of exactly 200.
            val response = p1 as CreateAppointmentResponse?
            val model = receiver as AppointmentSummaryViewModel
            model.liveEventManager.loading.postValue(false)
            if (response != null) {
                val esito = response.esito
                if (esito != null) {
                    val code = esito.codice
                    if (code != null && code == 200) {
                        // A missing agency or body turns into an empty string in the shared pair,
                        // not a skipped event.
                        val agencyName = model.appointmentRepository.state.agency?.nome ?: ""
                        val appointmentDate = response.body?.getIdAppointment() ?: ""
                        // A null response, a null result or any other code, such as 500, leaves
                        // only the loading flag cleared.
                        model.shareEvent.setValue(Pair(agencyName, appointmentDate))
                    }
                }
            }
            Unit
        }
        5 -> {
            // Case 5 maps a bene id to its type, and an id the wallet does not know maps to ALTRO.
            val beneId = p1 as String?
            val bene = (receiver as BeneDetailViewModel).walletRepository.getBene(beneId!!)
            bene?.type ?: BeneType.ALTRO
        }
        6 -> {
            val model = receiver as BeneEditNameViewModel
            model.liveEventManager.loading.postValue(false)
            model.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
            Unit
        }
        7 -> {
            // Case 7 returns the wallet's bene for the id, or whatever the lookup returns when it
            // is not found.
            val beneId = p1 as String?
            (receiver as BolloAutoViewModel).walletRepository.getBene(beneId!!)
        }
        8 -> {
            val model = receiver as DistrazioneGuidaDrivingQuestionListViewModel
            // Case 8 filters the movements against the current time, unchecks every remaining one,
            // then groups them by the view model's day key.
            val movements = DistrazioneGuidaRepository.filterLastTwoDays(
                System.currentTimeMillis(),
                p1 as List<DistrazioneGuidaMovement>?
            )
            for (movement in movements) {
                movement.checked = false
            }
            // groupBy keeps keys in order of first appearance, so the day groups follow the order
            // of the filtered list.
            movements.groupBy { model.getDayKey(it) }
        }
        9 -> {
            // Case 9 follows the response down to the last-seen text; any null link in the chain,
            // or blank text, returns null.
            val lastPosition = (p1 as FindCarResponse?)?.body?.datiVeicolo?.formatLastSeen
            if (lastPosition != null && !lastPosition.isBlank()) {
                // The text is put into the string resource template and then parsed as compact
                // HTML, so the template's markup becomes styled text.
                HtmlCompat.fromHtml(
                    String.format((receiver as FindCarViewModel).getStringResource(R.string.find_car_last_position), lastPosition),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                null
            }
        }
        10 -> {
            (receiver as GuidoBeneFragment).viewModel.pageSelection.postValue(1)
            Unit
        }
        11 -> {
            val model = receiver as MainViewModel
            // Case 11 reports a generic error and ends loading only when the cancelled flag is not
            // set, so a cancelled call shows nothing.
            if (!model.isCancelled.get()) {
                val sharedViewModel = model.liveEventManager
                sharedViewModel.loading.postValue(false)
                sharedViewModel.error.postValue(NetworkError.GENERIC_ERROR)
            }
            Unit
        }
        12 -> {
            val fragment = receiver as MapFragment
            // Case 12 clears markers and stops following the user before any permission check, so
            // both happen whether or not permission is then granted.
            fragment.viewModel.resetMarkers()
            fragment.viewModel.setFollowingUser(false)
            val context = fragment.requireContext()
            val permissions = MapFragment.LOCATION_PERMISSIONS
            // Without every location permission, the launcher asks for the whole set; otherwise
            // the granted path runs at once.
            if (!AppUtils.hasAllPermissions(context, permissions)) {
                fragment.permissionLauncher.launch(permissions)
            } else {
                fragment.onLocationPermissionGranted()
            }
            Unit
        }
        13 -> {
            val model = (receiver as MeteoBeniFragment).meteoViewModel
            // Case 13 shows loading, then asks for notifications in the view model's scope, so
            // that work stops when the view model is cleared.
            model.loading.postValue(true)
            val meteoCall = model.meteoRepository
            meteoCall.getNotifications(model.viewModelScope)
            Unit
        }
        14 -> {
            // Case 14 clears loading in all cases; only a non-null response logs the analytics
            // event and raises the close-case result, and a null response returns null.
            val response = p1 as CaseOpenResponse?
            val model = receiver as CloseAccountViewModel
            val sharedViewModel = model.liveEventManager
            sharedViewModel.loading.postValue(false)
            if (response != null) {
                model.saraAnalytics.logEvent(null, "apertura_case")
                sharedViewModel.closeCaseResultEvent.postValue(null)
                Unit
            } else {
                null
            }
        }
        15 -> {
            val fragment = receiver as CaseContainerFragment
            // Case 15 resets the case container before cancelling it.
            fragment.onReset()
            fragment.onCancel()
            Unit
        }
        16 -> {
            val model = receiver as CaseDocumentsViewModel
            // Case 16 clears the pending media request, then opens the camera for PHOTO or the
            // gallery for DOCUMENT; null or any other type does nothing.
            when (p1 as CaseRepository.CaseOpenMediaType?) {
                CaseRepository.CaseOpenMediaType.PHOTO -> {
                    model.caseRepository.mediaRequest.setValue(null)
                    // The camera event is posted while the gallery event below is set at once, so
                    // only the camera one may be called off the main thread.
                    model.cameraEvent.postValue(null)
                }
                CaseRepository.CaseOpenMediaType.DOCUMENT -> {
                    model.caseRepository.mediaRequest.setValue(null)
                    model.galleryEvent.setValue(null)
                }
                else -> {}
            }
            Unit
        }
        17 -> {
            // Case 17 fills the actions list with a three-column spacing decoration and a binding
            // adapter, sharing the fragment's event manager; a null list leaves the view as it is.
            val list = p1 as List<*>?
            if (list != null) {
                val fragment = receiver as OperationsFragment
                val recyclerView = fragment.binding.actionsList
                val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.appt_operations_filter_grid_spacing)
                recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
                recyclerView.adapter = BindingListAdapter(
                    list,
                    R.layout.item_card_operations_quickaction,
                    141,
                    fragment.viewLifecycleOwner,
                    hashMapOf(56 to fragment.mLiveEventManager)
                )
            }
            Unit
        }
        18 -> {
            (receiver as PasswordRecoveryPasswordFragment).containerViewModel.passwordLiveData.setValue(p1 as String?)
            Unit
        }
        19 -> {
            // Case 19 sends a non-null list to the adapter and ignores a null one.
            val list = p1 as List<*>?
            if (list != null) {
                val fragment = receiver as PolizzaDocumentsFragment
                // fails early if the view has not been created yet
                fragment.binding
                fragment.adapter.updateItems(list)
            }
            Unit
        }
        20 -> {
            val targa = p1 as String?
            val model = receiver as PolizzaInfoViewModel
            // Case 20 treats a null expired value as not expired, so only an explicit true
            // searches the historic list rather than the active benes.
            val isStorico = model.expired.value == true
            val beniRepository = model.walletRepository
            if (isStorico) {
                beniRepository.findInList(targa!!)
            } else {
                beniRepository.findBene(targa!!)
            }
        }
        21 -> {
            (receiver as PreLoginFragment).progressStepViewModel.stepAnimator?.resume()
            Unit
        }
        22 -> {
            // Case 22 needs both period dates; if either is null the result is null, with no
            // placeholder text.
            val item = p1 as RuotaLiberaItem
            val startDate = item.dataInizio
            val endDate = item.dataFine
            if (startDate != null && endDate != null) {
                String.format((receiver as RuotaLiberaDetailViewModel).getStringResource(R.string.ruota_libera_period), startDate, endDate)
            } else {
                null
            }
        }
        23 -> {
            val beneId = p1 as String?
            (receiver as SarapassChargedViewModel).walletRepository.getBene(beneId!!)
        }
        24 -> {
            val value = p1 as String?
            InputValidator.validate(value!!.trim(), (receiver as SignUpStep4ViewModel).getStringResource(R.string.password_rule_digit))
        }
        25 -> {
            val fragment = receiver as SinistroCaiFragment
            // Cases 25 to 27 follow one pattern: clear their own claim step, then hand this
            // fragment to the previous-fragment event.
            fragment.containerViewModel.sinistroRepository.claimForm.clearStep(SinistroStep.TIPO_CAI)
            fragment.containerViewModel.previousFragmentEvent.value = fragment
            Unit
        }
        26 -> {
            val fragment = receiver as SinistroDamagedPartsAFragment
            fragment.viewModel.claimForm.clearStep(SinistroStep.DANNI_VEICOLO_A)
            fragment.containerViewModel.previousFragmentEvent.value = fragment
            Unit
        }
        27 -> {
            val fragment = receiver as SinistroInfoDriverFragment
            fragment.viewModel.sinistroRepository.claimForm.clearStep(SinistroStep.CONDUCENTE)
            fragment.containerViewModel.previousFragmentEvent.value = fragment
            Unit
        }
        28 -> {
            // Case 28 acts only when both an address and a selected location exist; otherwise
            // nothing changes.
            val address = p1 as Address?
            if (address != null) {
                val model = (receiver as SinistroMapFindLocationFragment).viewModel
                val latLng = model.selectedLocation.value
                if (latLng != null) {
                    val sinistroRepository = model.sinistroRepository
                    val aperturaSinistro = sinistroRepository.claimForm
                    val addressLine = address.getAddressLine(0)
                    val locality = address.locality
                    // The stored position combines the first address line and the locality with
                    // the map's coordinates, not the geocoded ones.
                    aperturaSinistro.posizione = Position(addressLine, locality, latLng)
                    // The selection flag is set before navigating back, so the next screen finds
                    // it already set.
                    sinistroRepository.locationSelected = true
                    model.liveEventManager.navigateBack.setValue(null)
                }
            }
            Unit
        }
        else -> {
            // The default case opens the edit prompt dialog in the child fragment manager, tagged
            // with the dialog's class name.
            SinistroEditPromptCaiFragment().show(
                (receiver as SinistroSummaryAccidentPhotosFragment).childFragmentManager,
                SinistroEditPromptCaiFragment::class.java.name
            )
            Unit
        }
    }
}
