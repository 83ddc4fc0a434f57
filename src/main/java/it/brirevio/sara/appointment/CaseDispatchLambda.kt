/*
 * Routes one value to the screen logic picked by caseId. The same object can be passed as a plain
 * function or registered as a LiveData observer, and either path ends in invoke. Invoke casts
 * receiver to the class each case expects and runs that case inside a with block, so the
 * receiver's members can be used directly. The value from the block's last expression is returned
 * to the caller. Some branches, such as reason lists, labels, booleans and names, produce results
 * that callers use; the rest only change the receiver's state and return Unit or null.
 */
package it.brirevio.sara.appointment

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.dispatch.ActionDispatcher
import app.home.combine.getStringResource
import it.brirevio.sara.R
import it.brirevio.sara.SaraConMeApplication
import it.brirevio.sara.beni.BeneDetailViewModel
import it.brirevio.sara.beni.BeneSubDetailFragment
import it.brirevio.sara.beni.BolloPromptRegionViewModel
import it.brirevio.sara.beni.BolloRegionItem
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel
import it.brirevio.sara.findcar.BeneChooserFragment
import it.brirevio.sara.findcar.BeneChooserViewModel
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel
import it.brirevio.sara.homepage.NewFeatureInfoFragment
import it.brirevio.sara.main.activity.MainActivity
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.map.MapViewModel
import it.brirevio.sara.more.PolizzeActiveListFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.TermsAndConditionsConsentViewModel
import it.brirevio.sara.network.NetworkError
import it.brirevio.sara.network.caseopen.CasePhotoItem
import it.brirevio.sara.network.model.response.CarroattrezziResponse
import it.brirevio.sara.network.model.response.EntityDTO
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetAppointmentReasonsResponse
import it.brirevio.sara.network.model.response.ResetPasswordResponse
import it.brirevio.sara.operations.BottomPromptEditFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.operations.CaseDocumentsViewModel
import androidx.lifecycle.ViewModelProvider
import it.brirevio.sara.operations.CaseWhatHappenedFragment
import it.brirevio.sara.operations.CaseWhatHappenedViewModel
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel
import it.brirevio.sara.polizze.PolizzaConsentsViewModel
import it.brirevio.sara.polizze.PolizzaInfoViewModel
import it.brirevio.sara.polizze.PolizzaRenewalViewModel
import it.brirevio.sara.preferences.setNewFeatureInfoShown
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment
import it.brirevio.sara.sarapass.SarapassHeaderViewModel
import it.brirevio.sara.signup.SignUpConsentsFragment
import it.brirevio.sara.signup.SignUpStep2ViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.TimePickerFragment
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.FileUtils
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.calendar.MyCalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.ui.model.Asset as AssetPrintableRrc
import app.ui.model.BeneType
import java.util.Calendar
import java.util.Date

/**
 * Shared callback: [caseId] selects which screen's logic runs against [receiver].
 */
class CaseDispatchLambda(
    val receiver: Any,
    val caseId: Int,
) : Function1<Any?, Any?>, androidx.lifecycle.Observer<Any?> {
    /** As an observer, each value goes to [invoke]. */
    override fun onChanged(value: Any?) {
        invoke(value)
    }


    /**
     * Both receiver and p1 are cast without checks, so the caseId must match the receiver's class.
     * A mismatch, or a null p1 where a non-null cast is used, throws instead of falling through to
     * another case.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Swaps the child fragment into the container, using the fragment's simple class
                // name as the tag. The same name is stored as currentFragment, so the tag and the
                // stored value always match.
                with(receiver as AppointmentContainerFragment) {
                    val fragment = (p1 as Fragment)
                    val manager = childFragmentManager
                    val transaction = manager.beginTransaction()
                    transaction.replace(R.id.fragment_container, fragment, fragment::class.java.simpleName)
                    transaction.commit()
                    containerViewModel.currentFragment = fragment::class.java.simpleName
                }
            }

            1 -> {
                with(receiver as AppointmentPromptTypeViewModel) {
                    // A null response, or a response with no body or no reasons, produces an empty
                    // mutable list instead of null.
                    val response = p1 as GetAppointmentReasonsResponse?
                    Log.d(
                        AppointmentPromptTypeViewModel.TAG,
                        "RESULTS OF APPOINTMENT REASONS: ${response?.body}"
                    )
                    liveEventManager.loading.postValue(false)
                    val appointmentReasons = response?.body?.appointmentReasons?.let {
                        // Each reason is wrapped together with its position. For example, reasons
                        // [A, B] become items with index 0 and index 1.
                        it.mapIndexed { index, reason ->
                            AppointmentReasonItem(
                                reason = reason,
                                index = index
                            )
                        }
                    } ?: mutableListOf()
                    Log.d(
                        AppointmentPromptTypeViewModel.TAG,
                        "RESULTS OF APPOINTMENT REASONS: $appointmentReasons"
                    )
                    // This list is what invoke returns to the caller.
                    appointmentReasons
                }
            }

            2 -> {
                with(receiver as AppointmentSelectDateViewModel) {
                    val dayItem = (p1 as MyCalendarView.DayItem)
                    // Returns the label for the day. A taken day gets the date_taken text. Any
                    // other day gets the select_date text, a space, and the day formatted with the
                    // pattern "d MMMM".
                    if (dayItem.taken) {
                        getStringResource(R.string.date_taken)
                    } else {
                        "${getStringResource(R.string.select_date)} ${
                            DateFormatUtils.formatDate("d MMMM", dayItem.day)
                        }"
                    }
                }
            }

            3 -> {
                with(receiver as BeneDetailViewModel) {
                    val p1 = (p1 as Int?)
                    liveEventManager.loading.postValue(false)
                    // A value of exactly 1 uses the fixed second-degree text. Every other value,
                    // including null, is inserted into the riga_degree_more format string.
                    val degree = if (p1 == 1) {
                        getStringResource(R.string.riga_degree_second)
                    } else {
                        String.format(getStringResource(R.string.riga_degree_more), p1)
                    }
                    // The chosen text is parsed as HTML before it is stored, so the resource
                    // strings may contain markup.
                    description.setValue(
                        HtmlCompat.fromHtml(
                            degree,
                            63
                        )
                    )
                }
            }

            4 -> {
                with(receiver as BeneSubDetailFragment) {
                    val beneType = (p1 as BeneType?)
                    // Passes the bene type, or null, straight into the tip data.
                    tipViewModel.tipData.setValue(beneType)
                }
            }

            5 -> {
                with(receiver as BolloPromptRegionViewModel) {
                    // Returns whether the picked region counts as a change. Null gives false. With
                    // no current code, any region gives true. Otherwise the result is true only
                    // when the codes differ; for example, current "A" and picked "A" gives false.
                    val selectedRegion = p1 as BolloRegionItem?
                    if (selectedRegion != null) {
                        val currentCode = regions.value?.code
                        currentCode == null || selectedRegion.code != currentCode
                    } else {
                        false
                    }
                }
            }

            6 -> {
                with(receiver as CarroattrezziRequestWhereHappenedViewModel) {
                    // The loading flag is cleared on every call. The navigation event is posted
                    // only when a response is present.
                    val continueClick = p1 as CarroattrezziResponse?
                    liveEventManager.loading.postValue(false)
                    continueClick?.let {
                        navigationEvents.postValue(null)
                    }
                }
            }

            7 -> {
                with(receiver as BeneChooserViewModel) {
                    // Returns whatever assetsFor produces for the given action.
                    assetsFor(p1 as BeneChooserFragment.BeneChooserAction?)
                }
            }

            8 -> {
                with(receiver as GuidoBeneDiscountViewModel) {
                    // p1 must be a non-null bene id. When the bene has no voucher, nothing else
                    // runs and the branch yields null.
                    val voucher =
                        walletRepository.getBene(p1 as String)?.activeOptions?.octo?.numeroVoucher
                    voucher?.let {
                        val repository = guidoBeneRepository
                        repository.discountErrorEvent.postValue(null)
                        loading.postValue(true)
                        val scope = viewModelScope
                        // serve cached discounts or cached errors, otherwise fetch them
                        if (repository.discountByVoucher[it] == null) {
                            if (repository.errorsCache[it] == null) {
                                repository.discount(it, scope)
                            } else {
                                // A cached error entry is a pair. Its first element feeds the
                                // error event and its second element feeds the discount result.
                                repository.discountErrorEvent.postValue(repository.errorsCache[it]?.first)
                                repository.discountResult.postValue(repository.errorsCache[it]?.second)
                            }
                        } else {
                            repository.discountBodyEvent.setValue(repository.discountByVoucher[it])
                        }
                        // Makes the let return Unit whichever path above ran.
                        Unit
                    }
                }
            }

            9 -> {
                with(receiver as NewFeatureInfoFragment) {
                    // The pair holds a feature name and an optional variant.
                    val p1 = p1 as Pair<String, String?>
                    val model = viewModel
                    val featureLiveData = model.stateLiveData
                    val repository = model.homeRepository
                    val name = p1.first
                    val variant = p1.second
                    // Selects the first home item whose class simple name equals the name,
                    // ignoring case. The category is also compared, ignoring case, but only when
                    // the variant is non-blank.
                    featureLiveData.setValue(
                        repository.homeItems.value?.firstOrNull { item ->
                            item::class.simpleName.equals(name, false) &&
                                (if (!variant.isNullOrBlank()) item.category.equals(variant, false) else true)
                        }
                    )
                    // Builds the key used to mark the feature as shown. ("Foo", "bar") gives
                    // "Foo_bar" and ("Foo", null) gives "Foo". Because this checks only for null,
                    // ("Foo", "") gives "Foo_".
                    val feature =
                        p1.first + if (p1.second != null) "_${p1.second}" else ""
                    val application = model.getApplication<Application>()
                    // The preference write runs on the IO dispatcher. argsLiveData is posted right
                    // away, without waiting for the write to finish.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        setNewFeatureInfoShown(application, feature)
                    }
                    model.argsLiveData.postValue(p1)
                }
            }

            10 -> {
                with(receiver as MainActivity) {
                    // The picker is seeded with the current time from a new Calendar.
                    val (date, event) = (p1 as Pair<Date?, SingleLiveEvent<Pair<Int, Int>>>)
                    val calendar = Calendar.getInstance()
                    TimePickerFragment().apply {
                        selectedDate = calendar.time
                        // The chosen time is forwarded to the paired event through an
                        // ActionDispatcher built with case 10.
                        onTimeSelected = { ActionDispatcher(event, 10)(it) }
                    }.show(supportFragmentManager, TimePickerFragment::class.java.name)
                }
            }

            // Only stops loading; p1 is ignored.
            11 -> {
                (receiver as MainViewModel).liveEventManager.loading.postValue(false)
            }

            12 -> {
                // Only entities whose tipologia is "CA" produce text. Their additional-service
                // label ids are turned into strings and joined with newlines. Missing services
                // give an empty string. Other entities, or a null entity, give null.
                with(receiver as MapViewModel) {
                    val dto = p1 as EntityDTO?
                    if (dto?.getTipologia() == "CA") {
                        (dto.getServiziAggiuntivi()?.getServiceLabelIds() ?: emptyList()).map {
                            getStringResource(it)
                        }.joinToString("\n")
                    } else null

                }
            }

            13 -> {
                with(receiver as PolizzeActiveListFragment) {
                    (p1 as List<AssetPrintableRrc>?)?.let {
                        // A null list leaves the RecyclerView as it is.
                        binding.recyclerView.apply {
                            val bottomSpacing =
                                resources.getDimensionPixelSize(R.dimen.margin_100)
                            // Spacing is added below the list items, using the margin_100
                            // dimension.
                            addItemDecoration(BottomSpacingItemDecoration(bottomSpacing))
                            // A new adapter is built for each list. When the list is empty, one
                            // extra footer item shows the empty-page layout; otherwise no extra
                            // items are added.
                            adapter = BindingListAdapter(
                                myModel = it,
                                layoutId = R.layout.item_card_polizza,
                                variableId = 20,
                                lifecycleOwner = this@with.viewLifecycleOwner,
                                extraVariables = hashMapOf(
                                    56 to mLiveEventManager,
                                    12 to getString(R.string.cc_dettaglio_bene)
                                ),
                                footerLayoutId = R.layout.layout_page_empty, extraItemCount = if (it.isEmpty()) 1 else 0
                            )
                        }
                    }

                }
                // Makes the branch return Unit rather than the let result.
                Unit
            }

            14 -> {
                with(receiver as ProfileFragment) {
                    val model = profileViewModel
                    // Biometric preferences are cleared in the view model's scope before the reset
                    // event fires.
                    model.preferencesRepository.clearBiometricPreferenceStatus(
                        model.viewModelScope,
                        model.getApplication<Application>()
                    )
                    model.resetEvent.setValue(null)
                }
            }

            15 -> {
                with(receiver as TermsAndConditionsConsentViewModel) {
                    // Stops loading and always posts a generic error. saveInProgress flips on each
                    // call: null or false becomes true, and true becomes false.
                    liveEventManager.loading.postValue(false)
                    saveInProgress.setValue(saveInProgress.value != true)
                    liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                }
            }

            16 -> {
                with(receiver as BottomPromptEditFragment) {
                    // Closes the prompt; p1 is ignored.
                    dismiss()
                }
            }

            17 -> {
                with(receiver as CaseDocumentsFragment) {
                    // The view model is scoped to this fragment through ViewModelProvider. When no
                    // document is selected, or it has no path, nothing happens.
                    val viewModel = ViewModelProvider(this)[CaseDocumentsViewModel::class.java]
                    val currentSelectedDocument = viewModel.selectedDocument.value
                    currentSelectedDocument?.let { document ->
                        val path = document.path
                        if (path != null) {
                            // decode scaled bitmap from path
                            val decorationDimension =
                                (viewModel.getApplication<Application>() as SaraConMeApplication).resources.getDimension(
                                    R.dimen.margin_33
                                )

                            // Decodes the image at the path as a bitmap scaled to a square whose
                            // side is the margin_33 dimension, and stores it as the document's
                            // preview.
                            val rawBitmap = FileUtils.decodeScaledBitmap(
                                application = viewModel.getApplication<Application>(),
                                widthDp = decorationDimension,
                                heightDp = decorationDimension,
                                path = path
                            )
                            viewModel.selectedDocument.value?.previewImage = rawBitmap

                            // add photo to case file collection
                            val photoItem = CasePhotoItem(
                                previewImage = viewModel.selectedDocument.value?.previewImage,
                                path = viewModel.selectedDocument.value?.path
                            )
                            // The photo takes the current counter as both its index and its map
                            // key. The counter is then advanced so the next photo gets a new key.
                            // The path is also appended to the open-case path list.
                            val caseRepository = viewModel.caseRepository
                            photoItem.index = caseRepository.photoCounter
                            caseRepository.photos[caseRepository.photoCounter] = photoItem
                            photoItem.path?.let { caseRepository.openCaseData.pathList.add(it) }
                            caseRepository.photoCounter++
                            caseRepository.photosLiveData.setValue(caseRepository.photos.values.toList())
                        }
                    }
                }
                // Makes the branch return Unit rather than the let result.
                Unit
            }

            18 -> {
                with(receiver as CaseWhatHappenedFragment) {
                    // The description is copied into the open-case data before resolveNextFragment
                    // runs, so the next step sees the current text.
                    val whatHappen = whatHappenedViewModel
                    containerViewModel.caseRepository.openCaseData.description =
                        whatHappen.descriptionText.value

                    Log.d(
                        CaseWhatHappenedViewModel.TAG,
                        "saveChanges: ${whatHappen.descriptionText.value}"
                    )
                    containerViewModel.resolveNextFragment()
                }
            }

            19 -> {
                with(receiver as PasswordRecoveryContainerFragment) {
                    // Pops the back stack through the fragment's own check; p1 is ignored.
                    popBackStackIfNeeded()
                }
            }

            20 -> {
                with(receiver as PasswordRecoveryPasswordViewModel) {
                    val response = p1 as ResetPasswordResponse?
                    Log.d(
                        "resetPasswordResponseEvent",
                        "[password screen] resend: ${response?.resend}"
                    )
                    // Resend responses, and null responses, change no state. Only a non-resend
                    // response stops loading, publishes the password and posts navigation.
                    response?.let {
                        if (!it.resend) {
                            liveEventManager.loading.postValue(false)
                            resetEvent.postValue(it.password)
                            navigationEvent.postValue(null)
                        }
                    }
                }
                // Makes the branch return Unit rather than the let result.
                Unit
            }

            21 -> {
                with(receiver as PolizzaConsentsViewModel) {
                    (p1 as String?)?.let {
                        // Returns whether the bene's policy is isDivisione03. A null id, a missing
                        // bene or a missing policy all give false through the elvis operator.
                        walletRepository.getBene(it)?.policy?.isDivisione03()
                    } ?: false
                }
            }

            22 -> {
                with(receiver as PolizzaInfoViewModel) {
                    val bene = (p1 as AssetPrintableRrc?)
                    // Gives true only when isPercorrenzeViaggi is true. A null bene or null
                    // options give false, and the value is returned as well as logged.
                    val ruotaLiberaAvailable = bene?.activeOptions?.isPercorrenzeViaggi == true
                    Log.d(PolizzaInfoViewModel.TAG, "BENE ruotaLiberaAvailable:  $ruotaLiberaAvailable")
                    bene?.activeOptions?.isPercorrenzeViaggi == true
                }
            }

            23 -> {
                with(receiver as PolizzaRenewalViewModel) {
                    // Stops loading and posts a generic error; p1 is ignored.
                    liveEventManager.loading.postValue(false)
                    liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                }
            }

            24 -> {
                with(receiver as RuotaLiberaBeniFragment) {
                    (p1 as List<AssetPrintableRrc>?)?.let {
                        binding.apply {
                            // Replaces the adapter's items with the list. A null list leaves the
                            // adapter unchanged.
                            listAdapter.updateItems(it)
                        }
                    }
                }
                // Makes the branch return Unit rather than the let result.
                Unit
            }

            25 -> {
                with(receiver as RuotaLiberaMovementsFragment) {
                    // The last id is posted on every call. Movements load only on the first call
                    // while isFirstPage is true, because compareAndSet switches it to false at the
                    // same time.
                    viewModel.ruotaLiberaRepository.lastIdState.postValue(p1 as String?)
                    if (isFirstPage.compareAndSet(true, false)) viewModel.loadMovements()
                }
            }

            26 -> {
                with(receiver as SarapassHeaderViewModel) {
                    // Returns the bene's policy name, or null when the bene or its policy is
                    // missing. p1 must be a non-null id.
                    val bene: AssetPrintableRrc? = walletRepository.getBene(p1 as String)
                    bene?.policy?.nomePolizza
                }
            }

            27 -> {
                with(receiver as SignUpConsentsFragment) {
                    // The given fragment is handed to the overlay view model to display.
                    overlayViewModel.showFragment(p1 as Fragment)
                }
            }

            28 -> {
                with(receiver as SignUpStep2ViewModel) {
                    val response = (p1 as EsitoDTO)
                    liveEventManager.loading.postValue(false)
                    // Codes 601 and 602 get a specific message and set the flags below. Every
                    // other code posts a generic error.
                    when (response.codice) {
                        602, 601 -> {
                            val message = when (response.codice) {
                                602 -> {
                                    // For code 602 the business text is used only when
                                    // businessFlag is exactly true; false or null picks the b2c
                                    // text.
                                    if (businessFlag.value == true) {
                                        getStringResource(R.string.signup_error_code_602)
                                    } else getStringResource(R.string.signup_error_code_602_b2c)
                                }

                                601 -> getStringResource(R.string.signup_error_code_601)
                                else -> ""
                            }
                            liveEventManager.errorMessage.postValue(message)
                            // All three flags are set to true together after the message is
                            // posted.
                            hasBirthDate.setValue(true)
                            fiscalCodeFlag.setValue(true)
                            isLoading.setValue(true)
                        }

                        else -> liveEventManager.errorEvent.postValue(NetworkError.GENERIC_ERROR)
                    }
                }
            }

            else -> {
                // Every caseId outside 0 to 28, including negative values, lands here.
                with(receiver as SinistroAccidentCircumstancePhotosFragment) {
                    val context = requireContext()
                    // When camera permission is already granted the camera opens directly.
                    // Otherwise getContentLauncher is launched with the CAMERA permission string.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        launchCamera()
                    } else {
                        getContentLauncher.launch(Manifest.permission.CAMERA)
                    }
                }
            }
        }
    }
}
