/*
 * Routes one callback argument to one of several screen-specific handlers, with the choice fixed
 * by caseIndex at construction. The class works both as a one-argument Kotlin function and as a
 * LiveData Observer, and the observer path forwards every emitted value to invoke. Each branch
 * casts target to one specific fragment, view model, repository, activity or service, and casts
 * the argument to the payload type it expects, so a caseIndex paired with the wrong target or
 * payload fails with a ClassCastException. Most branches act only by side effects and return Unit.
 * A few compute a value, such as a filtered slot list, a height, a week or a found bene, which the
 * caller uses as a mapping result. The two constructor fields are the only state.
 */
package it.brirevio.sara

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.biometric.BiometricPrompt
import app.ui.model.BeneType
import app.sdk.callbacks.CallbackAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import app.home.combine.getStringResource as getString
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentDateFragment
import it.brirevio.sara.appointment.AppointmentItem
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneEditNameViewModel
import it.brirevio.sara.beni.BolloAutoFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScore
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel
import it.brirevio.sara.homepage.HomePageViewModel
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.login.BiometricAuthenticator
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.meteo.MeteoBottomPromptFragment
import it.brirevio.sara.more.AppointmentDetailsViewModel
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.model.response.CarroattrezziStatus
import it.brirevio.sara.network.model.response.GetCalendarAvailabilityResponse
import it.brirevio.sara.network.model.response.ProductsResponse
import it.brirevio.sara.network.model.response.SetAliasResponse
import it.brirevio.sara.network.model.response.StatoCarroattrezziDTO
import it.brirevio.sara.network.model.response.TimeDTO
import it.brirevio.sara.network.radio.RadioMetadataMonitor
import it.brirevio.sara.network.radio.RadioRefreshTask
import it.brirevio.sara.operations.CaseBeneChooserFragment
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.operations.CaseWhatHappenedFragment
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptFragment
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.radio.AciRadioService
import it.brirevio.sara.sarapass.SarapassChargedFragment
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.GridSpacingItemDecoration
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.appHas
import it.brirevio.sara.utils.binding.BindingListAdapter
import trip.model.TripSummary
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Timer

/**
 * Single-argument callback shared by several screens; [caseIndex] selects the
 * behaviour and [target] is the object the callback acts on.
 */
class BeneSubDetailInjector(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /**
     * Handles cases 0 to 28 explicitly; any other index, negative or larger, falls to the final
     * branch, so such an instance needs a SarapassToChargeExportViewModel target.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The payload must be a non-null InitializationStatus; a null value fails the
                // cast.
                val initializationStatus = p1 as InitializationStatus
                // Only status code 1 is labelled SUCCESS, and any other code, for example 0 or 2,
                // becomes FAILURE; the label only feeds the log line.
                val status = if (initializationStatus.status == 1) {
                    "SUCCESS"
                } else {
                    "FAILURE"
                }
                val holder = target as MarketingCloudConnector
                Log.d(holder.tag, "initializationStatus: $status")
                // The SDK instance is requested whatever the status was; the result goes to a
                // CallbackAdapter built on the same holder with index 3.
                MarketingCloudSdk.requestSdk(CallbackAdapter(holder, 3))
                Unit
            }
            1 -> {
                // The cast is to non-null Boolean, so a null emission fails here.
                val show = p1 as Boolean
                (target as AppointmentAgenciesMapFragment).viewModel.showProgress(show)
                Unit
            }
            2 -> {
                // Keeps only slots whose start hour is strictly earlier than the hour of the view
                // model's selectedDate, and ignores minutes: with selectedDate at 13:40, a 09:30
                // slot passes because 13 > 9, and a 13:15 slot is dropped because 13 > 13 is
                // false.
                val dtoList = p1 as List<*>?
                val morningApt = ArrayList<AppointmentItem>()
                if (dtoList != null) {
                    // This counter advances only for kept slots, so kept items are numbered 0, 1,
                    // 2 with no gaps even when dropped slots lie between them.
                    var index = 0
                    dtoList.forEachIndexed { _, item ->
                        val dto = item as TimeDTO
                        // If parseDate returns null, calendar stays null and the slot is skipped.
                        val calendar: Calendar? = DateFormatUtils.parseDate(
                            dto.startDateTime,
                            "yyyy-MM-dd'T'HH:mm:ss"
                        )?.let { date ->
                            Calendar.getInstance().apply { time = date }
                        }
                        // If the view model has no selectedDate, no slot passes and the method
                        // returns an empty list.
                        val timeOfDayEvening: Calendar? = (target as AppointmentPromptTimeViewModel).selectedDate
                        if (timeOfDayEvening != null && calendar != null && timeOfDayEvening[Calendar.HOUR_OF_DAY] > calendar[Calendar.HOUR_OF_DAY]) {
                            morningApt.add(
                                AppointmentItem(
                                    timeItem = dto,
                                    index = index,
                                    isMorningItem = true
                                )
                            )
                            index += 1
                        }
                    }
                }
                Log.d(AppointmentPromptTimeViewModel.TAG, "morning appointments: ${morningApt.size}")
                // The returned list is never null; a null input list also yields an empty one.
                morningApt
            }
            3 -> {
                val fragment = target as AppointmentDateFragment
                // Clears any previously chosen time before the time prompt opens, so the prompt
                // starts with no selection.
                fragment.viewModel.appointmentRepository.state.appointmentTime.value = null
                AppointmentPromptTimeFragment().run {
                    show(fragment.childFragmentManager, this::class.java.name)
                }
                Unit
            }
            4 -> {
                // Adds the maximum header dimension to the emitted height: 120 px emitted plus a
                // 300 px dimension returns 420.
                val height = p1 as Int?
                val dimensionPixelSize = (target as BeneDetailViewModel).getApplication<SaraConMeApplication>()
                    .resources.getDimensionPixelSize(R.dimen.bene_detail_header_height_maximum)
                height!! + dimensionPixelSize
            }
            5 -> {
                // A null response means the alias call failed. In that case loading is hidden but
                // there is no navigation, and the branch returns null instead of Unit.
                val setAliasResult = p1 as SetAliasResponse?
                val viewModel = target as BeneEditNameViewModel
                val liveEventManager = viewModel.liveEventManager
                liveEventManager.displayLoading.postValue(false)
                if (setAliasResult != null) {
                    // The map key comes from nameInput and the new alias from aliasInput; if
                    // either is null, the wallet is left unchanged but the screen still navigates
                    // back.
                    val beneId = viewModel.nameInput.value
                    val newAlias = viewModel.aliasInput.value
                    if (beneId != null && newAlias != null) {
                        val r = viewModel.walletRepository
                        // The entry is mutated and then stored again under the same key; an id
                        // missing from the map changes nothing.
                        r.beni[beneId]?.let { a ->
                            a.alias = newAlias
                            r.beni[beneId] = a
                        }
                    }
                    liveEventManager.navigateBack.postValue(null)
                    Unit
                } else {
                    null
                }
            }
            6 -> {
                val sheet = p1 as BottomSheetDialogFragment
                sheet.show((target as BolloAutoFragment).childFragmentManager, sheet.javaClass.name)
                Unit
            }
            7 -> {
                // A null DTO matches none of the named statuses and so takes the generic error
                // branch.
                val carroAttrezziStatus = p1 as StatoCarroattrezziDTO?
                when (carroAttrezziStatus?.status) {
                    // These two statuses leave the polling timer running and do nothing else.
                    CarroattrezziStatus.LIVELLATA,
                    CarroattrezziStatus.PERSA -> {
                        // nothing to do
                    }
                    // A terminal status stops polling, leaves the screen and publishes the mission
                    // result derived from the DTO.
                    CarroattrezziStatus.INCHIESTA -> {
                        val fragment = target as CarroattrezziMonitorMapFragment
                        val repository = fragment.viewModel.carroattrezziRepository
                        repository.cancelTimer()
                        repository.cancelTimer()
                        fragment.mLiveEventManager.navigateBack.postValue(null)
                        fragment.mLiveEventManager.missionResultEvent.postValue(carroAttrezziStatus!!.getMissionResult())
                    }
                    else -> {
                        val fragment = target as CarroattrezziMonitorMapFragment
                        val repository = fragment.viewModel.carroattrezziRepository
                        repository.cancelTimer()
                        repository.cancelTimer()
                        fragment.mLiveEventManager.navigateBack.postValue(null)
                        fragment.mLiveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
                Unit
            }
            8 -> {
                // A null list leaves the adapter's current items in place.
                val movements = p1 as List<*>?
                if (movements != null) {
                    val fragment = target as DistrazioneGuidaMovementListFragment
                    fragment.binding.run {
                        fragment.movementListAdapter.updateItems(movements)
                    }
                }
                Unit
            }
            9 -> {
                // Hides loading, then builds the subtitle from the repository's lastUpdateDate,
                // formatted as time and date and inserted in that order.
                val score = p1 as DistrazioneGuidaScore?
                val viewModel = target as DistrazioneGuidaScoreViewModel
                viewModel.liveEventManager.displayLoading.postValue(false)
                Log.d(DistrazioneGuidaScoreViewModel.TAG, "score: $score")
                val day = viewModel.distrazioneGuidaRepository.lastUpdateDate
                val hhmm = DateFormatUtils.hourMinuteFormat.format(day)
                val dateString = DateFormatUtils.slashDateFormat.format(day)
                viewModel.subtitle.postValue(
                    viewModel.getString(R.string.distrazione_guida_score_sub_title)
                        .format(
                            hhmm, dateString
                        )
                )
                // Shows at most two decimals: 7.5 gives "7.5", 8.0 gives "8" and 6.257 gives
                // "6.26"; a null score gives "-". The score itself is returned unchanged.
                viewModel.title.postValue(score?.let { DecimalFormat("0.##").format(it.getScore()) }
                    ?: "-")
                score
            }
            10 -> {
                // A null index is ignored, and an index with no tab makes getTabAt return null, so
                // nothing is selected.
                val nPageIndex = p1 as Int?
                nPageIndex?.let {
                    (target as GuidoBeneFragment).binding.tabLayout.getTabAt(nPageIndex)?.select()
                }
                Unit
            }
            11 -> {
                // Any non-null error is shown as GENERIC_ERROR, so its specific kind is dropped;
                // null means no error and does nothing.
                val networkError = p1 as NetworkError?
                if (networkError != null) {
                    (target as GuidoBeneMovementListViewModel).liveEventManager.run {
                        displayLoading.postValue(false)
                        error.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
                Unit
            }
            12 -> {
                val networkError = p1 as NetworkError?
                val viewModel = target as HomePageViewModel
                // Stops polling first and then posts the error as received, including null.
                viewModel.carroattrezziRepository.cancelTimer()
                viewModel.carroattrezziErrorEvent.postValue(networkError)
                Unit
            }
            13 -> {
                val error = p1 as BiometricAuthenticator.BiometricError
                val viewModel = (target as BiometricActivationFragment).viewModel
                // The negative button and user cancellation are treated as deliberate dismissals
                // and show no message; every other biometric error code shows its message.
                if (error.code != BiometricPrompt.ERROR_NEGATIVE_BUTTON && error.code != BiometricPrompt.ERROR_USER_CANCELED) {
                    viewModel.liveEventManager.errorMessage.postValue(error.message.toString())
                }
                Unit
            }
            14 -> {
                // A null path does nothing. Otherwise the calendar file is offered through a
                // chooser.
                val path = p1 as String?
                if (path != null) {
                    val activity = target as MainActivity
                    try {
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(Uri.parse(path), "text/calendar")
                            // NO_HISTORY keeps the viewer out of the back stack, NEW_TASK starts
                            // it in its own task, and the read grant lets the chosen app read the
                            // URI.
                            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }.run {
                            activity.startActivity(Intent.createChooser(this, "Apri con:"))
                        }
                    } catch (x: Throwable) {
                        // Any failure to start the chooser, such as no app handling text/calendar,
                        // is reported to the user and logged with its exception.
                        val liveEventManager = activity.mLiveEventManager
                        liveEventManager.errorMessage.postValue(activity.getString(R.string.calendar_open_error))
                        Log.e(MainActivity.TAG, "onReceive: unable to open file", x)
                    }
                }
                Unit
            }
            15 -> {
                val productsResponse = p1 as ProductsResponse?
                val viewModel = target as MainViewModel
                // While a navigation is pending, the response is ignored entirely, and loading is
                // not hidden either.
                if (!viewModel.navigationPending.get()) {
                    if (productsResponse != null) {
                        val products = productsResponse.body?.prodotti
                        val catalog = viewModel.freeUtilitiesRepository
                        // Replaces the whole product list instead of merging it, so stale entries
                        // are gone. A body without prodotti leaves the list empty but still marks
                        // the catalog as loaded.
                        catalog.products.clear()
                        if (products != null) {
                            catalog.products.addAll(products)
                        }
                        catalog.productsLoaded = true
                        viewModel.refreshActiveProducts()
                    }
                    // Loading is hidden even when the response is null, in which case the catalog
                    // keeps its previous contents.
                    viewModel.liveEventManager.displayLoading.postValue(false)
                }
                Unit
            }
            16 -> {
                val fragment = target as MapFragment
                val context = fragment.requireContext()
                when {
                    // If the permissions are already held, the fragment proceeds at once;
                    // otherwise the launcher asks for them and its own callback handles the
                    // result.
                    context appHas MapFragment.LOCATION_PERMISSIONS -> fragment.onLocationPermissionGranted()
                    else -> fragment.permissionLauncher.launch(MapFragment.LOCATION_PERMISSIONS)
                }
                Unit
            }
            17 -> {
                val fragment = target as MeteoBeniFragment
                val backTitle = fragment.getString(R.string.meteo_bottom_prompt_title)
                MeteoBottomPromptFragment().apply {
                    arguments = Bundle().apply {
                        // The prompt reads its back-button title from the arguments under this
                        // key.
                        putSerializable("argIdBackTitle", backTitle)
                    }
                }.show(fragment.childFragmentManager, MeteoBottomPromptFragment::class.java.name)
                Unit
            }
            18 -> {
                // Hides loading in every case, then returns the week only when the outcome code is
                // exactly 200; a null response or any other code, for example 500, yields null.
                val response = p1 as GetCalendarAvailabilityResponse?
                (target as AppointmentDetailsViewModel).liveEventManager.displayLoading.postValue(false)
                when {
                    response?.esito?.codice == 200 -> response!!.body?.week

                    else -> null
                }
            }
            19 -> {
                (target as ProfileFragment).profileImagePicker.launch(arrayOf("image/jpeg"))
                Unit
            }
            20 -> {
                // A null summary records GENERIC_ERROR both as a one-shot event and as stored
                // state. A non-null summary is wrapped into a score, which is published and also
                // kept for later reads.
                val tripSummary = p1 as TripSummary?
                val repository = target as DistrazioneGuidaRepository
                when (tripSummary) {
                    null -> {
                        repository.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                        repository.errorState = NetworkError.GENERIC_ERROR
                    }
                    else -> {
                        val newScore = DistrazioneGuidaScore(tripSummary)
                        repository.statusEvent.postValue(newScore)
                        repository.currentStatus = newScore
                    }
                }
                Unit
            }
            21 -> {
                // The payload is a pair of an optional bene id and an optional bene type.
                val (beneIdFromNavigation, ramoFromNavigation) = p1 as Pair<*, *>
                var beneId = beneIdFromNavigation as String?
                val beneRamo = ramoFromNavigation as BeneType?
                val viewModel = (target as CaseContainerFragment).caseViewModel
                val step = viewModel.fragmentEvent
                // Acts only while no step has been chosen yet, so a later emission cannot replace
                // a step that was already posted.
                if (step.value == null) {
                    val repository = viewModel.walletRepository
                    // Without an id, the first bene of the requested type is used, in the map's
                    // iteration order. With neither id nor type, the chooser step follows.
                    if (beneId == null) {
                        beneId = if (beneRamo != null) {
                            repository.beni
                                .filterValues { asset -> asset.type == beneRamo }
                                .values
                                .firstOrNull()?.id
                        } else {
                            null
                        }
                    }
                    // With no bene found, the flow starts at the chooser with offset 4. Otherwise
                    // it skips to the "what happened" step with offset 3, and the offset is posted
                    // together with the fragment.
                    val fragmentAndStepTuple = if (beneId == null) {
                        viewModel.viewOffset = 4
                        CaseBeneChooserFragment() to viewModel.viewOffset
                    } else {
                        val asset = repository.findBene(beneId)
                        // An id that findBene cannot resolve still leads to the "what happened"
                        // step, but the case data is not prefilled.
                        if (asset != null) {
                            val data = viewModel.caseRepository.openCaseData
                            data.bene = asset
                            data.nomeBene = asset.name
                            data.tipoBene = asset.type
                            val polizza = asset.polizza
                            data.numeroPolizza = polizza?.numeroContratto
                            data.nomePolizza = polizza?.nomePolizza
                        }
                        viewModel.viewOffset = 3
                        CaseWhatHappenedFragment() to viewModel.viewOffset
                    }
                    step.postValue(fragmentAndStepTuple)
                }
                Unit
            }
            22 -> {
                val dto = p1 as List<*>?
                if (dto != null) {
                    val fragment = target as OperationsFragment
                    // update layout
                    val recyclerView = fragment.binding.actionsList
                    val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_m)
                    // Lays out the services in a three-column grid spaced by spacing_m, and builds
                    // a new adapter that binds each service into item_card_service with the live
                    // event manager as an extra variable.
                    recyclerView.addItemDecoration(GridSpacingItemDecoration(3, spacing, false))
                    recyclerView.adapter = BindingListAdapter(
                        dto,
                        R.layout.item_card_service,
                        BR.service,
                        fragment.viewLifecycleOwner,
                        hashMapOf(BR.liveEventManager to fragment.mLiveEventManager),
                    )
                }
                Unit
            }
            23 -> {
                (target as PolizzaConsentHelpBottomPromptFragment).dismiss()
                Unit
            }
            24 -> {
                // Passes a non-null string through unchanged; null is replaced by the contract
                // receiver text from resources.
                p1 as String? ?: (target as PolizzaConsentsViewModel).getString(R.string.contract_bene_receiver)
            }
            25 -> {
                val beneId = p1 as String?
                val viewModel = target as PolizzaInfoViewModel
                // A null expired value counts as not expired, so findBene is used; expired benes
                // are looked up with findInList instead. The lookup in the log message runs again
                // for the returned value.
                val isExpired = viewModel.expired.value == true
                val repository = viewModel.walletRepository
                when {
                    isExpired -> {
                        Log.d(PolizzaInfoViewModel.TAG, "BENE SCADUTO:  ${repository.findInList(beneId!!)}")
                        repository.findInList(beneId)
                    }
                    else -> {
                        Log.d(PolizzaInfoViewModel.TAG, "BENE:  ${repository.findBene(beneId!!)}")
                        repository.findBene(beneId)
                    }
                }
            }
            26 -> {
                (target as PreLoginFragment).progressStepViewModel.stepAnimator?.pause()
                Unit
            }
            27 -> {
                // Playing publishes STATE_PLAYING at position 0 and speed 1, then starts the
                // metadata monitor on this service's media session.
                val play = p1 as Boolean
                val service = target as AciRadioService
                when (play) {
                    true -> {
                        service.mediaSession.setPlaybackState(
                            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1F).build()
                        )
                        val monitor = service.repository
                        val mediaSession = service.mediaSession
                        val scope = service.scope
                        Log.d(RadioMetadataMonitor.TAG, "startMetadataMonitor")
                        monitor.mediaSession = mediaSession
                        // Cancels any earlier timer before creating a new one, so at most one
                        // refresh task runs for this monitor.
                        monitor.metadataTimer?.cancel()
                        // refresh the metadata every 5 seconds
                        val timer = Timer(false)
                        // The first refresh runs immediately, then one runs every 5000 ms on a
                        // non-daemon timer thread. The timer is stored so that stopping the
                        // monitor can cancel it.
                        timer.scheduleAtFixedRate(RadioRefreshTask(monitor, scope), 0L, 5000L)
                        monitor.metadataTimer = timer
                    }
                    else -> {
                        // Pausing publishes STATE_PAUSED and stops the metadata monitor.
                        service.mediaSession.setPlaybackState(
                            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 0, 1F).build()
                        )
                        service.repository.apply {
                            stopMetadataMonitor()
                        }
                    }
                }
                Unit
            }
            28 -> {
                // A null list leaves the recycler view unchanged. Otherwise it gets bottom spacing
                // of spacing_xxxxl and a new adapter that binds each item as chargedItem, with the
                // fragment's view model as an extra variable.
                val list = p1 as List<*>?
                list?.let {
                    val fragment = target as SarapassChargedFragment
                    // update layout
                    val recyclerView = fragment.binding.recyclerView
                    val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xxxxl)
                    recyclerView.addItemDecoration(BottomSpacingItemDecoration(spacing))
                    recyclerView.adapter = BindingListAdapter(
                        list,
                        R.layout.item_sarapass_trip_charged_accordion,
                        BR.chargedItem,
                        fragment.viewLifecycleOwner,
                        hashMapOf(BR.viewModel to fragment.viewModel),
                    )
                }
                Unit
            }
            else -> {
                // Loading is always hidden; only a non-null error is then reported, as
                // GENERIC_ERROR.
                val error = p1 as NetworkError?
                val viewModel = target as SarapassToChargeExportViewModel
                viewModel.liveEventManager.displayLoading.postValue(false)
                when {
                    error != null -> viewModel.liveEventManager.error.postValue(NetworkError.GENERIC_ERROR)
                }
                Unit
            }
        }
    }
}
